/*
 * STAND-IN BACKEND. This is not the app's real server (which cannot be had): it is a small
 * replacement written from the app's own calls (IApiVoiceBotTextRecognise, the repositories and
 * the DTOs' JSON keys), keeping all state in memory and starting from stubs/server/seed.json.
 * It exists to run and test the app on this machine: the app's base_url points at
 * http://localhost:18080/, and tests start it in-process with StandInServer.start(port).
 *
 *   java -cp target/test-classes:gson-2.8.5.jar standin.StandInServer [port]
 *
 * Test hooks: lastCode(email) / GET /stub/code?email=... give the last e-mail code handed out;
 * failNext() / POST /stub/fail-next make the next request answer HTTP 500.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

public final class StandInServer {
    public static final int DEFAULT_PORT = 18080;
    private static final Map<Integer, StandInServer> RUNNING = new HashMap<>();

    private final int port;
    private final HttpServer http;
    private final ExecutorService threads;
    private final Store store;
    private final Api api;
    private final AtomicBoolean failNext = new AtomicBoolean();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StandInServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.port = http.getAddress().getPort();
        this.store = new Store("http://localhost:" + this.port + "/");
        Flights flights = new Flights(store);
        this.api = new Api(store, new Bot(store, flights), flights);
        http.createContext("/", this::handle);
        this.threads = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(threads);
        http.start();
    }

    /** Starts a server on the port, or returns the one already running there (port 0: a new one on any free port). */
    public static synchronized StandInServer start(int port) {
        StandInServer running = RUNNING.get(port);
        if (running != null) return running;
        try {
            StandInServer s = new StandInServer(port);
            RUNNING.put(s.port, s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot listen on port " + port, e);
        }
    }

    public void stop() {
        synchronized (StandInServer.class) {
            RUNNING.values().removeIf(s -> s == this);
        }
        http.stop(0);
        threads.shutdownNow();
    }

    public int port() {
        return port;
    }

    /** e.g. http://localhost:18080/ */
    public String baseUrl() {
        return store.base;
    }

    /** The last registration or recovery code handed out for this e-mail, or null. */
    public String lastCode(String email) {
        synchronized (store) {
            return email == null ? null : store.lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** The next request (any path except /stub/...) answers HTTP 500. */
    public void failNext() {
        failNext.set(true);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer s = start(port);
        System.out.println("[stand-in] backend stand-in listening on " + s.baseUrl() + " (in-memory, seed stubs/server/seed.json)");
    }

    // ---------------------------------------------------------------- HTTP

    /** "/api/v1.3/auth/login/" -> "api/v1.3/auth/login"; "/mobile/recognize/." -> "mobile/recognize". */
    static String normalise(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        boolean changed = true;
        while (changed) {
            changed = false;
            if (p.endsWith("/.")) {
                p = p.substring(0, p.length() - 2);
                changed = true;
            }
            if (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
                changed = true;
            }
        }
        return p;
    }

    private void handle(HttpExchange ex) {
        try {
            String path = normalise(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            byte[] body = Store.readAll(ex.getRequestBody()).getBytes(StandardCharsets.UTF_8);
            if (path.equals("stub/fail-next")) {
                failNext();
                send(ex, 200, "application/json; charset=utf-8", "{\"ok\":true}");
                return;
            }
            if (path.equals("stub/code")) {
                String email = query(ex, "email");
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(J.obj("email", email, "code", lastCode(email))));
                return;
            }
            if (failNext.getAndSet(false)) {
                send(ex, 500, "application/json; charset=utf-8", "{\"error\":\"failure requested with failNext\"}");
                return;
            }
            if (path.startsWith("img/")) {
                servePicture(ex, path.substring(4));
                return;
            }
            if (path.startsWith("video/") && path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", emptyMp4());
                return;
            }
            if (path.startsWith("audio/") && path.endsWith(".wav")) {
                send(ex, 200, "audio/wav", Bot.tone());
                return;
            }
            if (path.startsWith("travel/book/")) {
                servePage(ex, path);
                return;
            }
            JsonElement in = body.length == 0 ? JsonNull.INSTANCE : parse(new String(body, StandardCharsets.UTF_8));
            JsonElement out;
            synchronized (store) {
                out = api.handle(method, path, in);
            }
            if (out == null) {
                send(ex, 404, "application/json; charset=utf-8", "{\"error\":\"no such endpoint: /" + path + "\"}");
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out));
        } catch (Api.Status s) {
            sendQuietly(ex, s.code, "{\"isValid\":false,\"message\":" + gson.toJson(s.getMessage()) + "}");
        } catch (Exception e) {
            e.printStackTrace();
            sendQuietly(ex, 500, "{\"error\":" + gson.toJson(String.valueOf(e)) + "}");
        } finally {
            ex.close();
        }
    }

    private static JsonElement parse(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            throw new Api.Status(400, "The body is not JSON");
        }
    }

    private static String query(HttpExchange ex, String key) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static void sendQuietly(HttpExchange ex, int status, String json) {
        try {
            send(ex, status, "application/json; charset=utf-8", json);
        } catch (IOException | RuntimeException ignored) {
            // headers already sent or client gone
        }
    }

    /** /img/uploaded/<n>: what was uploaded; any other /img/<name>: a solid-colour PNG picked by the name. */
    private void servePicture(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("uploaded/")) {
            byte[] bytes;
            synchronized (store) {
                bytes = store.uploads.get(name.substring("uploaded/".length()));
            }
            if (bytes == null) {
                send(ex, 404, "application/json; charset=utf-8", "{\"error\":\"no such upload\"}");
                return;
            }
            boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            boolean jpeg = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
            send(ex, 200, png ? "image/png" : jpeg ? "image/jpeg" : "application/octet-stream", bytes);
            return;
        }
        byte[] png;
        synchronized (pictures) {
            png = pictures.get(name);
            if (png == null) {
                png = solidPng(name);
                pictures.put(name, png);
            }
        }
        send(ex, 200, "image/png", png);
    }

    static byte[] solidPng(String name) throws IOException {
        int h = name.hashCode();
        Color c = Color.getHSBColor((h & 0xff) / 255f, 0.35f + ((h >> 8) & 0x3f) / 255f, 0.65f + ((h >> 16) & 0x3f) / 255f);
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The placeholder behind every /video/<name>.mp4: an MP4 file (ftyp and a movie header) that
     * holds no track, so players open it and play nothing.
     */
    static byte[] emptyMp4() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(24 + 8 + 108);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        // mvhd version 0: times, time scale 1000, duration 0, rate 1.0, volume 1.0, the unity matrix, next track id 1
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0)
                .putInt(0x00010000).putShort((short) 0x0100).put(new byte[10])
                .putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x40000000)
                .put(new byte[24]).putInt(1);
        return b.array();
    }

    /** A tiny HTML page behind the link the server hands out for a flight offer. */
    private void servePage(HttpExchange ex, String path) throws IOException {
        String html;
        synchronized (store) {
            com.google.gson.JsonObject f = store.flightOffers.get(path.substring("travel/book/".length()));
            html = f == null ? null : "<h1>Flight to " + esc(J.str(f, "location")) + "</h1><p>" + esc(J.str(f, "departureDate"))
                    + ", " + esc(J.str(f, "priceStr")) + "</p><p>This is the stand-in server: nothing is booked.</p>";
        }
        if (html == null) {
            send(ex, 404, "text/html; charset=utf-8", "<h1>Not found</h1>");
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", "<!doctype html><meta charset=\"utf-8\"><title>Beldaza stand-in</title>" + html);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
