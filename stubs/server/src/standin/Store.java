/*
 * Keeps the whole in-memory state of a local test server: it loads a JSON seed, trying a system
 * property path, several relative paths and then the class path, and replaces the seed's fixed
 * base URL with the given one. From that seed it builds users, creators, looks and goods, while
 * client changes such as sessions, likes, carts, orders and bot state live in plain maps. Helper
 * methods mint ids, tokens and four-digit codes, and they resolve sessions, accepting a user uid
 * in place of a token. Other helpers render the domain objects as JSON in the shapes the client
 * reads.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All state of the stand-in server: the seed (creators, looks, goods, dictionaries) and what
 * clients change (users, sessions, likes, subscriptions, carts, orders, comments, bot messages).
 * Not thread-safe by itself; the server runs every request while holding this object's lock.
 */
final class Store {
    static final String SEED_BASE = "http://localhost:18080/";
    /** A spoken description as the app plays it: Base64 of audio bytes (the stand-in's voice, a beep). */
    static final String VOICE = java.util.Base64.getEncoder().encodeToString(Bot.tone());

    final String base;
    final JsonObject seed;
    final String currency;
    final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Creator> creators = new LinkedHashMap<>();
    final Map<String, Look> looks = new LinkedHashMap<>();
    final Map<String, Good> goods = new LinkedHashMap<>();

    /** token -> session; a session with a null userUid is anonymous. */
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Pending> registrations = new HashMap<>();
    final Map<String, Pending> recoveries = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** owner -> (good uid -> quantity), in insertion order. */
    final Map<String, Map<String, Integer>> carts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> reservations = new ArrayList<>();
    final List<JsonObject> appointments = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    final Map<String, String> trackerTokens = new HashMap<>();
    /** Every bot reply, by bundle uid (also stamped on each item as bundleUid). */
    final Map<String, JsonArray> botReplies = new LinkedHashMap<>();
    final Map<String, JsonObject> flightOffers = new HashMap<>();
    final Map<String, BotState> botStates = new HashMap<>();
    final Set<String> premium = new LinkedHashSet<>();
    private int seq = 100;

    static final class User {
        String uid, email, password, name, fullName, photoUrl, backgroundImageUrl, countryUid, city;
    }

    static final class Creator {
        String uid, name, photoUrl, backgroundImageUrl, description;
        int baseFollowers;
        JsonObject shortInfo;
        final Set<String> subscribers = new LinkedHashSet<>();
        final List<String> follows = new ArrayList<>();

        int followers() {
            return baseFollowers + subscribers.size();
        }
    }

    static final class Look {
        String uid, creatorUid, title, description, viewType;
        int likes, views, shareId;
        List<String> pictures, videos, tags;
        final List<Good> goods = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
        final Set<String> likedBy = new LinkedHashSet<>();
    }

    static final class Good {
        String uid, lookUid, brand, title, description, link;
        double cost, saleCost;
        boolean hasSize, canBuy;
        int likes, views, replacements;
        List<String> pictures, videos;
        List<JsonObject> sizes;
        final Set<String> likedBy = new LinkedHashSet<>();
        final Set<String> replacementBy = new LinkedHashSet<>();

        double price() {
            return saleCost > 0 ? saleCost : cost;
        }
    }

    static final class Comment {
        String uid, authorUid, text, created;
    }

    static final class Session {
        String token, userUid;
    }

    static final class Pending {
        String token, email, code;
        boolean verified;
    }

    static final class Order {
        String uid, owner, kind, date, status, delivery;
        final List<String[]> lines = new ArrayList<>(); // {goodUid, qty, unit price}
    }

    /** What the bot remembers per owner: the current tape, where the look rotation is, the figure. */
    static final class BotState {
        List<String> tape = new ArrayList<>();
        int tapePage;
        int lookCursor;
        List<String> figure = new ArrayList<>();
        /** Filter value uids chosen last time, shown as selected in the menu. */
        Set<String> selected = new LinkedHashSet<>();
        /** The look whose goods were viewed last: the one whose menu asks for makeup, rent or resale. */
        String look;
    }

    Store(String base) {
        this.base = base;
        this.seed = loadSeed(base);
        this.currency = J.str(seed, "currency").isEmpty() ? "RUB" : J.str(seed, "currency");
        for (JsonObject u : J.objects(J.a(seed, "users"))) {
            User user = new User();
            user.uid = J.str(u, "uid");
            user.email = J.str(u, "email");
            user.password = J.str(u, "password");
            user.name = J.str(u, "name");
            user.fullName = J.str(u, "fullName");
            user.photoUrl = J.str(u, "photoUrl");
            user.backgroundImageUrl = J.str(u, "backgroundImageUrl");
            user.countryUid = J.str(u, "countryUid");
            user.city = J.str(u, "city");
            users.put(user.uid, user);
        }
        for (JsonObject c : J.objects(J.a(seed, "creators"))) {
            Creator cr = new Creator();
            cr.uid = J.str(c, "uid");
            cr.name = J.str(c, "name");
            cr.photoUrl = J.str(c, "photoUrl");
            cr.backgroundImageUrl = J.str(c, "backgroundImageUrl");
            cr.description = J.str(c, "description");
            cr.baseFollowers = J.i(c, "followersCount", 0);
            cr.shortInfo = J.o(c, "shortInfo");
            cr.follows.addAll(J.strings(J.a(c, "follows")));
            creators.put(cr.uid, cr);
        }
        for (JsonObject u : J.objects(J.a(seed, "users"))) {
            for (String cr : J.strings(J.a(u, "subscriptions"))) {
                if (creators.containsKey(cr)) creators.get(cr).subscribers.add(J.str(u, "uid"));
            }
        }
        for (JsonObject l : J.objects(J.a(seed, "looks"))) {
            Look look = new Look();
            look.uid = J.str(l, "uid");
            look.creatorUid = J.str(l, "creatorUid");
            look.title = J.str(l, "title");
            look.description = J.str(l, "description");
            look.viewType = J.str(l, "creativeViewType");
            look.likes = J.i(l, "likesCount", 0);
            look.views = J.i(l, "viewsCount", 0);
            look.pictures = J.strings(J.a(l, "pictures"));
            look.videos = J.strings(J.a(l, "videos"));
            look.tags = J.strings(J.a(l, "tags"));
            for (JsonObject c : J.objects(J.a(l, "comments"))) {
                Comment cm = new Comment();
                cm.uid = J.str(c, "uid");
                cm.authorUid = J.str(c, "author");
                cm.text = J.str(c, "text");
                cm.created = J.str(c, "created");
                look.comments.add(cm);
            }
            for (JsonObject g : J.objects(J.a(l, "goods"))) {
                Good good = new Good();
                good.uid = J.str(g, "uid");
                good.lookUid = look.uid;
                good.brand = J.str(g, "brand");
                good.title = J.str(g, "title");
                good.description = J.str(g, "description");
                good.link = J.str(g, "link");
                good.cost = J.d(g, "cost", 0);
                good.saleCost = J.d(g, "saleCost", 0);
                good.hasSize = J.b(g, "hasSize", false);
                good.canBuy = J.b(g, "canBuy", true);
                good.likes = J.i(g, "likesCount", 0);
                good.views = J.i(g, "viewsCount", 0);
                good.pictures = J.strings(J.a(g, "pictures"));
                good.videos = J.strings(J.a(g, "videos"));
                good.sizes = J.objects(J.a(g, "sizes"));
                look.goods.add(good);
                goods.put(good.uid, good);
            }
            look.shareId = 101 + looks.size();
            looks.put(look.uid, look);
        }
    }

    /** A look by its uid, or by the number its shared links carry (eqvi://?id=N). */
    Look look(String key) {
        if (looks.containsKey(key)) return looks.get(key);
        for (Look l : looks.values()) if (String.valueOf(l.shareId).equals(key)) return l;
        return null;
    }

    /** The link a look is shared by, in the form the app's start screen reads its number from. */
    static String shareLink(Look l) {
        return "https://share.example" + l.shareId;
    }

    // ---------------------------------------------------------------- seed file

    /**
     * Reads stubs/server/seed.json relative to the working directory, else seed.json on the
     * class path, else the file next to the compiled classes' project (target/test-classes/../..).
     */
    static JsonObject loadSeed(String base) {
        String text = null;
        String override = System.getProperty("standin.seed");
        List<File> files = new ArrayList<>();
        if (override != null) files.add(new File(override));
        files.add(new File("stubs/server/seed.json"));
        files.add(new File("seed.json"));
        try {
            URL here = Store.class.getProtectionDomain().getCodeSource().getLocation();
            File classes = new File(here.toURI());
            files.add(new File(classes, "../../stubs/server/seed.json"));
            files.add(new File(classes, "../seed.json"));
        } catch (Exception ignored) {
            // no code source; rely on the other places
        }
        for (File f : files) {
            if (text == null && f.isFile()) {
                try {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                } catch (IOException ignored) {
                    // try the next place
                }
            }
        }
        if (text == null) {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null) in = Store.class.getResourceAsStream("seed.json");
            if (in != null) text = readAll(in);
        }
        if (text == null) throw new IllegalStateException("stand-in server: seed.json not found (looked for stubs/server/seed.json)");
        return new JsonParser().parse(text.replace(SEED_BASE, base)).getAsJsonObject();
    }

    static String readAll(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- ids, sessions

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    Session newSession(String userUid) {
        Session s = new Session();
        s.token = newToken();
        s.userUid = userUid;
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token.trim());
    }

    /** A session for a token, or for a user uid (some app calls send the user uid in "token"). */
    Session sessionOrUser(String token) {
        Session s = session(token);
        if (s == null && token != null && users.containsKey(token.trim())) {
            s = new Session();
            s.token = token.trim();
            s.userUid = token.trim();
        }
        return s;
    }

    User user(Session s) {
        return s == null || s.userUid == null ? null : users.get(s.userUid);
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** Who owns likes, carts and bot state: the user when logged in, else the token. */
    static String owner(Session s) {
        return s.userUid != null ? s.userUid : "t:" + s.token;
    }

    BotState botState(String owner) {
        BotState st = botStates.get(owner);
        if (st == null) {
            st = new BotState();
            botStates.put(owner, st);
        }
        return st;
    }

    Map<String, Integer> cart(String owner) {
        Map<String, Integer> c = carts.get(owner);
        if (c == null) {
            c = new LinkedHashMap<>();
            carts.put(owner, c);
        }
        return c;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- lookups

    JsonObject seedItem(String list, String uid) {
        for (JsonObject o : J.objects(J.a(seed, list))) if (uid != null && uid.equals(J.str(o, "uid"))) return o;
        return null;
    }

    List<Look> looksOf(String creatorUid) {
        List<Look> out = new ArrayList<>();
        for (Look l : looks.values()) if (l.creatorUid.equals(creatorUid)) out.add(l);
        return out;
    }

    double cashbackPercent() {
        return J.d(seed, "cashbackPercent", 5);
    }

    // ---------------------------------------------------------------- JSON views (DTO keys)

    /** ShortProfileInfo of a creator or a user: uid, name, photoUrl, backgroundImageUrl, followersCount, shortInfo. */
    JsonObject shortProfile(String uid) {
        Creator c = creators.get(uid);
        if (c != null) {
            return J.obj("uid", c.uid, "name", c.name, "photoUrl", c.photoUrl, "backgroundImageUrl", c.backgroundImageUrl,
                    "followersCount", c.followers(), "shortInfo", c.shortInfo);
        }
        User u = users.get(uid);
        if (u != null) {
            JsonObject country = seedItem("countries", u.countryUid);
            String place = u.city + (country == null ? "" : (u.city.isEmpty() ? "" : ", ") + J.str(country, "name"));
            return J.obj("uid", u.uid, "name", u.name, "photoUrl", u.photoUrl, "backgroundImageUrl", u.backgroundImageUrl,
                    "followersCount", 0, "shortInfo", J.obj("uid", u.countryUid, "name", place));
        }
        return J.obj("uid", uid, "name", "Guest", "followersCount", 0);
    }

    /** CommentPreviewInfo: uid, text, creator (ShortProfileInfo), created. */
    JsonObject commentJson(Comment c) {
        return J.obj("uid", c.uid, "text", c.text, "creator", shortProfile(c.authorUid), "created", c.created);
    }

    JsonArray lastComments(Look l, int n) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, l.comments.size() - n); i < l.comments.size(); i++) a.add(commentJson(l.comments.get(i)));
        return a;
    }

    JsonArray dataUrls(List<String> pictures, List<String> videos) {
        JsonArray a = new JsonArray();
        for (String p : pictures) a.add(J.obj("type", "Image", "url", p, "oldImageUrls", new JsonArray(), "preview", p));
        if (videos != null) {
            for (String v : videos) a.add(J.obj("type", "Video", "url", v, "oldImageUrls", new JsonArray(), "preview", pictures.isEmpty() ? null : pictures.get(0)));
        }
        return a;
    }

    /** A good's videos first (the goods page plays the first one), then its pictures. */
    JsonArray goodUrls(Good g) {
        JsonArray a = dataUrls(java.util.Collections.<String>emptyList(), g.videos);
        a.addAll(dataUrls(g.pictures, null));
        return a;
    }

    JsonArray contentUrls(List<String> pictures, List<String> videos) {
        JsonArray a = new JsonArray();
        for (String p : pictures) a.add(J.obj("url", p, "preview", p, "type", "Image"));
        if (videos != null) for (String v : videos) a.add(J.obj("url", v, "preview", pictures.isEmpty() ? null : pictures.get(0), "type", "Video"));
        return a;
    }

    int cartQty(String owner, String goodUid) {
        Integer q = cart(owner).get(goodUid);
        return q == null ? 0 : q;
    }

    /** TextRecogniseResponse.Item: a good inside a Slider look. */
    JsonObject itemJson(Good g, String owner) {
        JsonArray buttons = new JsonArray();
        if (g.canBuy) buttons.add(J.obj("text", "Buy", "uid", "buy:" + g.uid, "link", g.link, "type", "Buy"));
        buttons.add(J.obj("text", "Open in shop", "uid", "link:" + g.uid, "link", g.link, "type", "Link"));
        return J.obj("uid", g.uid, "liked", g.likedBy.contains(owner), "description", g.description,
                "descriptionVoice", VOICE, "dataUrls", goodUrls(g),
                "icons", J.arr(J.obj("uid", "LIKE"), J.obj("uid", "VIEW")), "buttons", buttons,
                "viewsCount", g.views, "likesCount", g.likes, "needReplacement", g.replacementBy.contains(owner),
                "replacementsCount", g.replacements, "cost", g.cost, "saleCost", g.saleCost, "brand", g.brand,
                "title", g.title, "link", g.link, "currency", currency, "hasSize", g.hasSize, "canBuy", g.canBuy,
                "cartQty", cartQty(owner, g.uid));
    }

    /** TextRecogniseResponse.Data of parameter "Slider": one look with its goods as items. */
    JsonObject sliderData(Look l, String owner) {
        Creator c = creators.get(l.creatorUid);
        JsonArray buttons = J.arr(
                J.obj("text", "Comments", "uid", "comments:" + l.uid, "type", "Comments"),
                J.obj("text", "More from " + (c == null ? "the creator" : c.name), "uid", "creator:" + l.creatorUid, "type", "Creator"),
                J.obj("text", "Similar looks", "uid", "similar:" + l.uid, "type", "Similar"));
        JsonArray items = new JsonArray();
        for (Good g : l.goods) items.add(itemJson(g, owner));
        return J.obj("uid", l.uid, "liked", l.likedBy.contains(owner), "description", l.title + ". " + l.description,
                "descriptionVoice", VOICE, "viewsCount", l.views, "likesCount", l.likes,
                "commentsCount", l.comments.size(), "hideGoods", false, "creativeViewType", l.viewType,
                "link", shareLink(l), "shareable", true, "viewable", true, "creator", shortProfile(l.creatorUid),
                "buttons", buttons, "comments", lastComments(l, 3), "dataUrls", dataUrls(l.pictures, l.videos),
                "icons", J.arr(J.obj("uid", "LIKE"), J.obj("uid", "VIEW")), "items", items);
    }

    /** TextRecogniseResponse.Good: a good inside a tape entry. */
    JsonObject goodJson(Good g, String owner) {
        return J.obj("uid", g.uid, "liked", g.likedBy.contains(owner), "description", g.description, "viewsCount", g.views,
                "likesCount", g.likes, "needReplacement", g.replacementBy.contains(owner), "replacementsCount", g.replacements,
                "cost", g.cost, "saleCost", g.saleCost, "brand", g.brand, "title", g.title, "link", g.link,
                "currency", currency, "hasSize", g.hasSize, "canBuy", g.canBuy, "contentUrls", contentUrls(g.pictures, null));
    }

    /** TextRecogniseResponse.TapeEntryData of a look. */
    JsonObject tapeEntryData(Look l, String owner) {
        JsonArray gs = new JsonArray();
        for (Good g : l.goods) gs.add(goodJson(g, owner));
        return J.obj("uid", l.uid, "description", l.title + ". " + l.description, "creativeViewType", l.viewType,
                "link", shareLink(l), "liked", l.likedBy.contains(owner), "hideGoods", false, "shareable", true,
                "viewable", true, "likesCount", l.likes, "viewsCount", l.views, "commentsCount", l.comments.size(),
                "creator", shortProfile(l.creatorUid), "contentUrls", contentUrls(l.pictures, l.videos),
                "comments", lastComments(l, 3), "goods", gs);
    }

    JsonObject tapeEntry(Look l, String owner) {
        return J.obj("tapeEntryData", tapeEntryData(l, owner));
    }

    /** A tape entry holding one good: its look's entry narrowed to that good and its pictures. */
    JsonObject goodTapeEntry(Good g, String owner) {
        JsonObject d = tapeEntryData(looks.get(g.lookUid), owner);
        d.addProperty("description", g.brand + ", " + g.title + ". " + g.description);
        d.add("contentUrls", contentUrls(g.pictures, null));
        d.add("goods", J.arr(goodJson(g, owner)));
        return J.obj("tapeEntryData", d);
    }

    /** CartResponse: cart {items [CartItem], reserved, totals [TotalsItem]}, isValid. */
    JsonObject cartJson(String owner) {
        JsonArray items = new JsonArray();
        Map<String, double[]> totals = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : cart(owner).entrySet()) {
            Good g = goods.get(e.getKey());
            int q = e.getValue();
            double sale = g.price();
            items.add(J.obj("uid", g.uid, "name", g.title, "brand", g.brand,
                    "imageUrl", g.pictures.isEmpty() ? null : g.pictures.get(0), "price", g.cost, "salePrice", sale,
                    "quantity", q, "totalPrice", J.money(g.cost * q), "totalSalePrice", J.money(sale * q), "currency", currency));
            double[] t = totals.get(currency);
            if (t == null) {
                t = new double[2];
                totals.put(currency, t);
            }
            t[0] += g.cost * q;
            t[1] += sale * q;
        }
        JsonArray tot = new JsonArray();
        for (Map.Entry<String, double[]> e : totals.entrySet()) {
            tot.add(J.obj("price", J.money(e.getValue()[0]), "salePrice", J.money(e.getValue()[1]), "currency", e.getKey()));
        }
        if (tot.size() == 0) tot.add(J.obj("price", 0.0, "salePrice", 0.0, "currency", currency));
        return J.obj("cart", J.obj("items", items, "reserved", false, "totals", tot), "isValid", true);
    }

    /**
     * GetMenuSettingsResponse: the seed menu, with the owner's last filter choice marked. Every node
     * carries readyButtonSettings, as the app reads them when it saves a menu (hidden where the seed has none).
     */
    JsonObject menu(String owner) {
        JsonObject m = copy(J.o(seed, "menu")).getAsJsonObject();
        markSelected(J.a(m, "nodes"), botState(owner).selected);
        return m;
    }

    private static void markSelected(JsonArray nodes, Set<String> selected) {
        for (JsonObject n : J.objects(nodes)) {
            boolean any = false;
            for (JsonObject v : J.objects(J.a(n, "values"))) {
                boolean on = selected.contains(J.str(v, "uid"));
                v.addProperty("selected", on);
                any |= on;
            }
            n.addProperty("select", any);
            if (!n.has("readyButtonSettings")) n.add("readyButtonSettings", J.obj("hide", true, "text", "", "actionUid", ""));
            markSelected(J.a(n, "nodes"), selected);
        }
    }

    static JsonElement copy(JsonElement e) {
        return new JsonParser().parse(e.toString());
    }
}
