/*
 * Maps request paths to handlers in two tables, one for GET and one for POST. handle uses the GET
 * table for GET and the POST table for any other method. When a path is missing there, it answers
 * with a 405 Status if the other table has it, and with null if neither does. Handlers read the
 * parsed body, look up the caller's session by its token and return JSON. The bot paths throw a
 * 401 Status for an unknown token, while handlers such as the profile, cart and comment routes
 * answer isValid false instead.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.Store.Creator;
import standin.Store.Good;
import standin.Store.Look;
import standin.Store.Order;
import standin.Store.Pending;
import standin.Store.Session;
import standin.Store.User;

/**
 * The app's REST endpoints (everything except the bot endpoint's dialogue, which is in Bot).
 * Paths are normalised: no leading slash, no trailing "/" or "/.". Each route gets the parsed
 * body and returns the JSON to send; Api.Status carries a non-200 answer.
 */
final class Api {
    interface Route {
        JsonElement run(JsonObject in, JsonElement raw);
    }

    /** Thrown to answer with an HTTP status other than 200. */
    static final class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final String SOCIAL = "api/v1.3/social/";
    private static final String CREATIVES = "api/v1.3/social/creatives/";

    private final Store st;
    private final Bot bot;
    private final Flights flights;
    private final Map<String, Route> getRoutes = new HashMap<>();
    private final Map<String, Route> postRoutes = new HashMap<>();

    Api(Store st, Bot bot, Flights flights) {
        this.st = st;
        this.bot = bot;
        this.flights = flights;
        getRoutes.put("api/v1.3/auth/token/new", (in, raw) -> J.obj("accessToken", st.newSession(null).token, "isValid", true));

        post("api/v1.3/auth/registration/start", this::regStart);
        post("api/v1.3/auth/registration/check-code", this::regCheckCode);
        post("api/v1.3/auth/registration/complete", this::regComplete);
        post("api/v1.3/auth/recovery/start", this::recStart);
        post("api/v1.3/auth/recovery/check-code", this::recCheckCode);
        post("api/v1.3/auth/recovery/resend-code", this::resendCode);
        post("api/v1.3/auth/recovery/complete", this::recComplete);
        post("api/v1.3/auth/login", this::login);
        post("api/v1.3/auth/logout", this::logout);

        post("api/v1.3/image/upload", this::imageUpload);
        post("api/v1.4/social/profile/upload", this::profileUpload);
        post(SOCIAL + "profile/own/edit", this::editProfile);
        post(SOCIAL + "profile/own/get", this::ownProfile);
        post(SOCIAL + "profile/own/cashback", this::purchases);
        post(CREATIVES + "liked", this::likedLooks);
        post(CREATIVES + "goods/liked", this::likedGoods);

        post(SOCIAL + "profile/search", this::creatorSearch);
        post("api/v1.4/social/profile/search", this::creatorsFriends);
        post(SOCIAL + "profile/get", this::creatorProfile);
        post(SOCIAL + "profile/tape/get", this::creatorTape);
        post(SOCIAL + "profile/subscribe", (in, raw) -> subscribe(in, true));
        post(SOCIAL + "profile/unsubscribe", (in, raw) -> subscribe(in, false));
        post("api/v1.4/social/profile/subscribe", (in, raw) -> subscribe(in, true));
        post("api/v1.4/social/profile/unsubscribe", (in, raw) -> subscribe(in, false));

        post(CREATIVES + "get", this::getLook);
        post(CREATIVES + "like/add", (in, raw) -> likeLook(in, true));
        post(CREATIVES + "like/remove", (in, raw) -> likeLook(in, false));
        post(CREATIVES + "view", this::viewLook);
        post(CREATIVES + "goods/view", this::viewGood);
        post(CREATIVES + "goods/like/add", (in, raw) -> markGood(in, true, false));
        post(CREATIVES + "goods/like/remove", (in, raw) -> markGood(in, false, false));
        post(CREATIVES + "goods/replacement/add", (in, raw) -> markGood(in, true, true));
        post(CREATIVES + "goods/replacement/remove", (in, raw) -> markGood(in, false, true));
        post(CREATIVES + "comments/search", this::comments);
        post(CREATIVES + "comments/do", this::doComment);
        post(CREATIVES + "goods/sizes", this::sizes);
        post(CREATIVES + "goods/order/schedule", (in, raw) -> schedule(in, "deliveryPeriods"));
        post(SOCIAL + "appointment/schedule", (in, raw) -> schedule(in, "stylistSchedule"));
        post(CREATIVES + "goods/order", this::orderGood);

        post("api/v1.4/cart/get", (in, raw) -> cart(in, null, 0));
        post("api/v1.4/cart/add", (in, raw) -> cart(in, "add", 1));
        post("api/v1.4/cart/item/remove", (in, raw) -> cart(in, "remove", 0));
        post("api/v1.4/cart/item/increase-quantity", (in, raw) -> cart(in, "add", Math.max(1, J.i(in, "units", 1))));
        post("api/v1.4/cart/item/decrease-quantity", (in, raw) -> cart(in, "add", -Math.max(1, J.i(in, "units", 1))));
        post("api/v1.4/cart/dict/delivery/options", (in, raw) -> dictionary(in, "deliveryOptions"));
        post("api/v1.4/cart/dict/delivery/courier/schedule", (in, raw) -> dictionary(in, "courierSchedule"));
        post("api/v1.4/cart/order", this::cartOrder);
        post("api/v1.4/reservation/order", this::reservation);

        post("api/v1.5/travel/place/search", (in, raw) -> flights.placeSearch(J.str(in, "query")));
        post("api/v1.5/travel/flight/data", (in, raw) -> session(in) == null ? invalid() : flights.info());
        post("api/v1.5/travel/flight/url", this::flightUrl);

        post("api/v1.5/tracker/refresh-token", (in, raw) -> storeToken(in, "trackerToken", st.trackerTokens));
        post("api/v1.3/push/refresh-token", (in, raw) -> storeToken(in, "pushToken", st.pushTokens));
        post("api/v1/menu", (in, raw) -> {
            Session s = session(in);
            if (s == null) return invalid();
            JsonObject menu = st.menu(Store.owner(s));
            menu.addProperty("isValid", true);
            return menu;
        });
        post("api/v1.3/app/message", this::messages);
        post("api/v1.3/app/message/list", this::messages);
        post("mobile/recognize", (in, raw) -> bot.reply(botSession(in), in));
    }

    private void post(String path, Route r) {
        postRoutes.put(path, r);
    }

    /** The JSON answer for a path, or null when nothing lives there. */
    JsonElement handle(String method, String path, JsonElement raw) {
        Route r = ("GET".equals(method) ? getRoutes : postRoutes).get(path);
        if (r == null) {
            if (getRoutes.containsKey(path) || postRoutes.containsKey(path)) throw new Status(405, "Method not allowed");
            return null;
        }
        return r.run(J.asObj(raw), raw);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject invalid() {
        return J.obj("isValid", false);
    }

    private Session session(JsonObject in) {
        return st.session(J.s(in, "token"));
    }

    /** Bot calls answer an array; an unknown token is an HTTP 401 there. */
    private Session botSession(JsonObject in) {
        Session s = session(in);
        if (s == null) throw new Status(401, "Unknown token");
        return s;
    }

    private static boolean validEmail(String e) {
        return e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean validPhone(String p) {
        String digits = p == null ? "" : p.replaceAll("\\D", "");
        return digits.length() >= 10 && digits.length() <= 15;
    }

    /** null when the password is acceptable, else why not. */
    private static String passwordProblem(String password, String rePassword) {
        if (!password.equals(rePassword)) return "The passwords do not match";
        if (password.length() < 6 || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            return "The password needs at least 6 characters, with a letter and a digit";
        }
        return null;
    }

    private static JsonObject fail(String message, String validationCode) {
        return J.obj("success", false, "message", message, "validationCode", validationCode, "isValid", true);
    }

    private void sendCode(String what, Pending p) {
        st.lastCodes.put(p.email.toLowerCase(Locale.ROOT), p.code);
        System.out.println("[stand-in] " + what + " code for " + p.email + ": " + p.code);
    }

    static byte[] decodeBase64(String data) {
        if (data == null) return null;
        String d = data.trim();
        int comma = d.indexOf(',');
        if (d.startsWith("data:") && comma > 0) d = d.substring(comma + 1);
        d = d.replaceAll("\\s", "");
        if (d.isEmpty()) return null;
        try {
            return Base64.getDecoder().decode(d);
        } catch (IllegalArgumentException e) {
            try {
                return Base64.getUrlDecoder().decode(d);
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
    }

    private String storeUpload(byte[] bytes) {
        String id = st.nextId("");
        st.uploads.put(id, bytes);
        return id;
    }

    static LocalDate parseDate(String s) {
        if (J.empty(s)) return null;
        String t = s.trim();
        if (t.length() > 10) t = t.substring(0, 10);
        try {
            return t.matches("\\d{2}\\.\\d{2}\\.\\d{4}") ? LocalDate.parse(t, DateTimeFormatter.ofPattern("dd.MM.yyyy")) : LocalDate.parse(t);
        } catch (Exception e) {
            return null;
        }
    }

    private static LocalDateTime parseDateTime(String s) {
        if (J.empty(s)) return null;
        String t = s.trim().replace('T', ' ');
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy HH:mm"};
        for (String p : patterns) {
            try {
                return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(p));
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- auth

    private JsonElement regStart(JsonObject in, JsonElement raw) {
        String email = J.str(in, "email");
        if (!validEmail(email)) return fail("Enter a valid email", "902");
        if (st.userByEmail(email) != null) return J.obj("success", false, "validationCode", "800", "isValid", true);
        Pending p = new Pending();
        p.token = st.newToken();
        p.email = email;
        p.code = st.newCode();
        st.registrations.put(p.token, p);
        sendCode("registration", p);
        return J.obj("success", true, "message", "We sent a 4-digit code to " + email, "regToken", p.token, "isValid", true);
    }

    private JsonElement checkCode(Map<String, Pending> pendings, JsonObject in) {
        Pending p = pendings.get(J.str(in, "token"));
        if (p == null) return J.obj("success", false, "message", "This code request has expired, start again", "isValid", false);
        if (!p.code.equals(J.str(in, "code"))) return J.obj("success", false, "message", "Wrong code", "isValid", true);
        p.verified = true;
        return J.obj("success", true, "message", "Code accepted", "isValid", true);
    }

    private JsonElement regCheckCode(JsonObject in, JsonElement raw) {
        return checkCode(st.registrations, in);
    }

    private JsonElement recCheckCode(JsonObject in, JsonElement raw) {
        return checkCode(st.recoveries, in);
    }

    private JsonElement regComplete(JsonObject in, JsonElement raw) {
        if (session(in) == null) return invalid();
        Pending p = st.registrations.get(J.str(in, "regToken"));
        if (p == null) return fail("Registration not found, start again", "804");
        if (!p.verified) return fail("Confirm the code from the email first", "805");
        String nickname = J.str(in, "nickname");
        if (nickname.isEmpty()) return fail("Enter a nickname", "806");
        for (User u : st.users.values()) {
            if (u.name.equalsIgnoreCase(nickname)) return J.obj("success", false, "validationCode", "801", "isValid", true);
        }
        for (Creator c : st.creators.values()) {
            if (c.name.equalsIgnoreCase(nickname)) return J.obj("success", false, "validationCode", "801", "isValid", true);
        }
        if (st.userByEmail(p.email) != null) return J.obj("success", false, "validationCode", "808", "isValid", true);
        String password = J.str(in, "password");
        String problem = passwordProblem(password, J.str(in, "rePassword"));
        if (problem != null) return fail(problem, password.equals(J.str(in, "rePassword")) ? "803" : "802");
        String country = J.str(in, "countryUid");
        User u = new User();
        u.uid = st.nextId("u-");
        u.email = p.email;
        u.password = password;
        u.name = nickname;
        u.fullName = "";
        u.photoUrl = st.base + "img/" + u.uid + ".png";
        u.backgroundImageUrl = st.base + "img/" + u.uid + "-bg.png";
        u.countryUid = country;
        u.city = J.str(in, "city");
        st.users.put(u.uid, u);
        st.registrations.remove(p.token);
        Session s = st.newSession(u.uid);
        return J.obj("success", true, "message", "Welcome, " + nickname + "!", "accessToken", s.token, "isValid", true);
    }

    private JsonElement recStart(JsonObject in, JsonElement raw) {
        String email = J.str(in, "email");
        if (!validEmail(email)) return fail("Enter a valid email", "902");
        if (st.userByEmail(email) == null) return fail("There is no account with this email", "804");
        Pending p = new Pending();
        p.token = st.newToken();
        p.email = st.userByEmail(email).email;
        p.code = st.newCode();
        st.recoveries.put(p.token, p);
        sendCode("recovery", p);
        return J.obj("success", true, "message", "We sent a 4-digit code to " + email, "recoveryToken", p.token, "isValid", true);
    }

    /** Both resend-code calls: the token is a recovery token or a registration token. */
    private JsonElement resendCode(JsonObject in, JsonElement raw) {
        String token = J.str(in, "token");
        Pending p = st.recoveries.get(token);
        if (p == null) p = st.registrations.get(token);
        if (p == null) return invalid();
        p.code = st.newCode();
        p.verified = false;
        sendCode(st.recoveries.containsKey(token) ? "recovery" : "registration", p);
        return J.obj("isValid", true);
    }

    private JsonElement recComplete(JsonObject in, JsonElement raw) {
        Pending p = st.recoveries.get(J.str(in, "recoveryToken"));
        if (p == null) return J.obj("success", false, "message", "Recovery not found, start again", "isValid", false);
        if (!p.verified) return J.obj("success", false, "message", "Confirm the code from the email first", "isValid", true);
        String problem = passwordProblem(J.str(in, "password"), J.str(in, "rePassword"));
        if (problem != null) return J.obj("success", false, "message", problem, "isValid", true);
        st.userByEmail(p.email).password = J.str(in, "password");
        st.recoveries.remove(p.token);
        return J.obj("success", true, "message", "The password has been changed", "isValid", true);
    }

    private JsonElement login(JsonObject in, JsonElement raw) {
        Session old = session(in);
        if (old == null) return invalid();
        User u = st.userByEmail(J.str(in, "email"));
        if (u == null || !u.password.equals(J.s(in, "password"))) return fail("Wrong email or password", "805");
        Session s = st.newSession(u.uid);
        // what the guest put in the cart comes along
        Map<String, Integer> guestCart = st.carts.remove(Store.owner(old));
        if (guestCart != null && old.userUid == null) {
            for (Map.Entry<String, Integer> e : guestCart.entrySet()) {
                Integer q = st.cart(u.uid).get(e.getKey());
                st.cart(u.uid).put(e.getKey(), (q == null ? 0 : q) + e.getValue());
            }
        }
        return J.obj("success", true, "message", "Hello, " + u.name + "!", "accessToken", s.token, "isValid", true);
    }

    private JsonElement logout(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        if (s.userUid != null) st.sessions.remove(s.token);
        return J.obj("success", true, "message", "Logged out", "accessToken", st.newSession(null).token, "isValid", true);
    }

    // ---------------------------------------------------------------- images, own profile

    private JsonElement imageUpload(JsonObject in, JsonElement raw) {
        if (session(in) == null) return invalid();
        byte[] bytes = decodeBase64(J.s(in, "data"));
        if (bytes == null || bytes.length == 0) {
            return J.obj("name", J.str(in, "name"), "isValid", false, "message", "The image data is not valid base64");
        }
        String id = storeUpload(bytes);
        return J.obj("name", J.str(in, "name"), "url", st.base + "img/uploaded/" + id, "externalKey", "img-" + id,
                "isValid", true, "message", "Uploaded " + bytes.length + " bytes");
    }

    /** type 2 replaces the background picture, any other type the photo. */
    private JsonElement profileUpload(JsonObject in, JsonElement raw) {
        User u = st.user(session(in));
        byte[] bytes = decodeBase64(J.s(in, "data"));
        if (u == null || bytes == null || bytes.length == 0) return invalid();
        String url = st.base + "img/uploaded/" + storeUpload(bytes);
        if (J.i(in, "type", 1) == 2) u.backgroundImageUrl = url;
        else u.photoUrl = url;
        return J.obj("isValid", true);
    }

    private JsonElement editProfile(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        User u = st.user(s);
        if (u == null) return fail("Log in to edit your profile", null);
        String name = J.str(in, "name");
        String email = J.str(in, "email");
        for (User other : st.users.values()) {
            if (other == u) continue;
            if (!name.isEmpty() && other.name.equalsIgnoreCase(name)) return J.obj("success", false, "validationCode", "801", "isValid", true);
            if (!email.isEmpty() && other.email.equalsIgnoreCase(email)) return J.obj("success", false, "validationCode", "808", "isValid", true);
        }
        if (!email.isEmpty() && !validEmail(email)) return fail("Enter a valid email", "902");
        String newPassword = J.str(in, "newPassword");
        if (!newPassword.isEmpty()) {
            if (!u.password.equals(J.str(in, "password"))) return fail("The current password is wrong", "805");
            String problem = passwordProblem(newPassword, newPassword);
            if (problem != null) return fail(problem, "803");
        }
        String country = J.str(in, "countryUid");
        if (!name.isEmpty()) u.name = name;
        if (!email.isEmpty()) u.email = email;
        if (!newPassword.isEmpty()) u.password = newPassword;
        u.fullName = J.str(in, "fullName");
        u.countryUid = country;
        u.city = J.str(in, "city");
        return J.obj("success", true, "message", "Profile saved", "isValid", true);
    }

    private int subscriptionsCount(String owner) {
        int n = 0;
        for (Creator c : st.creators.values()) if (c.subscribers.contains(owner)) n++;
        return n;
    }

    private List<JsonObject> purchaseList(String owner) {
        List<JsonObject> out = new ArrayList<>();
        double pct = st.cashbackPercent();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Order o = st.orders.get(i);
            if (!o.owner.equals(owner)) continue;
            int n = 0;
            for (String[] line : o.lines) {
                Good g = st.goods.get(line[0]);
                double price = J.money(Double.parseDouble(line[2]) * Integer.parseInt(line[1]));
                out.add(J.obj("uid", o.uid + "-" + (++n), "orderUid", o.uid, "goodUid", g.uid, "title", g.title, "brand", g.brand,
                        "imageUrl", g.pictures.isEmpty() ? null : g.pictures.get(0), "quantity", Integer.parseInt(line[1]),
                        "price", price, "cashback", J.money(price * pct / 100.0), "currency", st.currency,
                        "date", o.date, "status", o.status));
            }
        }
        return out;
    }

    private double cashbackTotal(String owner) {
        double sum = 0;
        for (JsonObject p : purchaseList(owner)) sum += J.d(p, "cashback", 0);
        return J.money(sum);
    }

    private JsonElement ownProfile(JsonObject in, JsonElement raw) {
        Session s = st.sessionOrUser(J.s(in, "token"));
        if (s == null) return J.obj("isValid", false, "logged", false);
        User u = st.user(s);
        String owner = Store.owner(s);
        if (u == null) {
            return J.obj("isValid", true, "logged", false, "uid", "", "name", "", "fullName", "", "email", "", "photoUrl", "",
                    "backgroundImageUrl", "", "countryUid", "", "city", "", "followersCount", 0,
                    "subscriptionsCount", subscriptionsCount(owner), "cashback", 0.0, "currency", st.currency);
        }
        return J.obj("isValid", true, "logged", true, "uid", u.uid, "name", u.name, "fullName", u.fullName, "email", u.email,
                "photoUrl", u.photoUrl, "backgroundImageUrl", u.backgroundImageUrl, "countryUid", u.countryUid, "city", u.city,
                "followersCount", 0, "subscriptionsCount", subscriptionsCount(owner), "cashback", cashbackTotal(owner),
                "currency", st.currency, "premium", st.premium.contains(owner));
    }

    /** text filters by title, brand or status; pages are 1-based. */
    private JsonElement purchases(JsonObject in, JsonElement raw) {
        Session s = st.sessionOrUser(J.s(in, "token"));
        if (s == null) return invalid();
        String owner = Store.owner(s);
        String text = J.str(in, "text").toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : purchaseList(owner)) {
            String hay = (J.str(p, "title") + " " + J.str(p, "brand") + " " + J.str(p, "status")).toLowerCase(Locale.ROOT);
            if (text.isEmpty() || hay.contains(text)) all.add(p);
        }
        int pageSize = J.i(in, "pageSize", 10);
        return J.obj("isValid", true, "purchases", J.page(all, J.i(in, "page", 1), pageSize), "total", all.size(),
                "pageSize", pageSize, "cashbackTotal", cashbackTotal(owner), "currency", st.currency);
    }

    private JsonElement likedLooks(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        String owner = Store.owner(s);
        List<JsonObject> all = new ArrayList<>();
        for (Look l : st.looks.values()) if (l.likedBy.contains(owner)) all.add(st.tapeEntry(l, owner));
        return J.obj("isValid", true, "tapeEntryList", J.page(all, J.i(in, "page", 1), J.i(in, "pageSize", 10)), "total", all.size());
    }

    private JsonElement likedGoods(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        String owner = Store.owner(s);
        List<JsonObject> all = new ArrayList<>();
        for (Good g : st.goods.values()) if (g.likedBy.contains(owner)) all.add(st.goodTapeEntry(g, owner));
        return J.obj("isValid", true, "tapeEntryList", J.page(all, J.i(in, "page", 1), J.i(in, "pageSize", 10)), "total", all.size());
    }

    // ---------------------------------------------------------------- creators

    private List<Creator> matchingCreators(String text, boolean onlySubscribed, String owner) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Creator> out = new ArrayList<>();
        for (Creator c : st.creators.values()) {
            if (onlySubscribed && !c.subscribers.contains(owner)) continue;
            if (q.isEmpty() || c.name.toLowerCase(Locale.ROOT).contains(q)) out.add(c);
        }
        return out;
    }

    /**
     * v1.3: searchType "subscribed" (or "1") keeps subscribed creators only; "Popular" puts the
     * most followed first, "New" the newest (last in the seed) first.
     */
    private JsonElement creatorSearch(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        String owner = Store.owner(s);
        String type = J.str(in, "searchType");
        List<Creator> all = matchingCreators(J.s(in, "text"), "subscribed".equalsIgnoreCase(type) || "1".equals(type), owner);
        if ("Popular".equalsIgnoreCase(type)) all.sort((a, b) -> Integer.compare(b.followers(), a.followers()));
        if ("New".equalsIgnoreCase(type)) Collections.reverse(all);
        int pageSize = J.i(in, "pageSize", 10);
        JsonArray out = new JsonArray();
        for (Creator c : J.page(all, J.i(in, "page", 1), pageSize)) {
            JsonArray tape = new JsonArray();
            for (Look l : st.looksOf(c.uid)) tape.add(st.tapeEntry(l, owner));
            out.add(J.obj("uid", c.uid, "name", c.name, "photoUrl", c.photoUrl, "tapeEntryList", tape));
        }
        return J.obj("isValid", true, "creatorProfiles", out, "total", all.size(), "pageSize", pageSize);
    }

    /** v1.4: filter 1 = subscribed only; sort 1 = by name, 2 = by followers (most first), 3 = newest first. */
    private JsonElement creatorsFriends(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        String owner = Store.owner(s);
        List<Creator> all = matchingCreators(J.s(in, "text"), J.i(in, "filter", 0) == 1, owner);
        int sort = J.i(in, "sort", 0);
        if (sort == 1) all.sort(Comparator.comparing(c -> c.name.toLowerCase(Locale.ROOT)));
        if (sort == 2) all.sort((a, b) -> Integer.compare(b.followers(), a.followers()));
        if (sort == 3) Collections.reverse(all);
        int pageSize = J.i(in, "pageSize", 33);
        JsonArray out = new JsonArray();
        for (Creator c : J.page(all, J.i(in, "page", 1), pageSize)) {
            out.add(J.obj("uid", c.uid, "name", c.name, "photoUrl", c.photoUrl, "backgroundImageUrl", c.backgroundImageUrl,
                    "followersCount", c.followers(), "shortInfo", c.shortInfo, "subscribed", c.subscribers.contains(owner)));
        }
        return J.obj("isValid", true, "profiles", out, "total", all.size(), "pageSize", pageSize);
    }

    private JsonElement creatorProfile(JsonObject in, JsonElement raw) {
        Session s = session(in);
        Creator c = st.creators.get(J.str(in, "uid"));
        if (s == null || c == null) return invalid();
        String owner = Store.owner(s);
        JsonArray followers = new JsonArray();
        for (Creator other : st.creators.values()) if (other.follows.contains(c.uid)) followers.add(st.shortProfile(other.uid));
        for (String sub : c.subscribers) if (st.users.containsKey(sub)) followers.add(st.shortProfile(sub));
        return J.obj("isValid", true, "uid", c.uid, "name", c.name, "photoUrl", c.photoUrl, "backgroundImageUrl", c.backgroundImageUrl,
                "description", c.description, "shortInfo", c.shortInfo, "followersCount", c.followers(),
                "looksCount", st.looksOf(c.uid).size(), "subscribed", c.subscribers.contains(owner), "followers", followers);
    }

    private JsonElement creatorTape(JsonObject in, JsonElement raw) {
        Session s = session(in);
        Creator c = st.creators.get(J.str(in, "uid"));
        if (s == null || c == null) return invalid();
        List<JsonObject> all = new ArrayList<>();
        for (Look l : st.looksOf(c.uid)) all.add(st.tapeEntry(l, Store.owner(s)));
        return J.obj("isValid", true, "tapeEntryList", J.page(all, J.i(in, "page", 1), J.i(in, "pageSize", 10)), "total", all.size());
    }

    private JsonElement subscribe(JsonObject in, boolean on) {
        Session s = session(in);
        Creator c = st.creators.get(J.str(in, "uid"));
        if (s == null || c == null) return invalid();
        if (on) c.subscribers.add(Store.owner(s));
        else c.subscribers.remove(Store.owner(s));
        return J.obj("isValid", true, "subscribed", on, "followersCount", c.followers());
    }

    // ---------------------------------------------------------------- looks, goods, comments

    private JsonElement getLook(JsonObject in, JsonElement raw) {
        Session s = session(in);
        Look l = st.look(J.str(in, "creativeUid"));
        if (s == null || l == null) return invalid();
        return J.obj("isValid", true, "data", st.tapeEntryData(l, Store.owner(s)));
    }

    private JsonElement likeLook(JsonObject in, boolean on) {
        Session s = session(in);
        Look l = st.looks.get(J.str(in, "creativeUid"));
        if (s == null || l == null) return invalid();
        String owner = Store.owner(s);
        if (on && l.likedBy.add(owner)) l.likes++;
        if (!on && l.likedBy.remove(owner)) l.likes--;
        return J.obj("isValid", true, "liked", on, "likesCount", l.likes);
    }

    private JsonElement viewLook(JsonObject in, JsonElement raw) {
        Look l = st.looks.get(J.str(in, "creativeUid"));
        if (session(in) == null || l == null) return invalid();
        l.views++;
        return J.obj("isValid", true);
    }

    private Good good(JsonObject in) {
        Good g = st.goods.get(J.str(in, "goodUid"));
        String look = J.str(in, "creativeUid");
        if (g == null || (!look.isEmpty() && !look.equals(g.lookUid))) return null;
        return g;
    }

    private JsonElement viewGood(JsonObject in, JsonElement raw) {
        Session s = session(in);
        Good g = good(in);
        if (s == null || g == null) return invalid();
        g.views++;
        st.botState(Store.owner(s)).look = g.lookUid;
        return J.obj("isValid", true);
    }

    private JsonElement markGood(JsonObject in, boolean on, boolean replacement) {
        Session s = session(in);
        Good g = good(in);
        if (s == null || g == null) return invalid();
        String owner = Store.owner(s);
        if (replacement) {
            if (on && g.replacementBy.add(owner)) g.replacements++;
            if (!on && g.replacementBy.remove(owner)) g.replacements--;
            return J.obj("isValid", true, "needReplacement", on, "replacementsCount", g.replacements);
        }
        if (on && g.likedBy.add(owner)) g.likes++;
        if (!on && g.likedBy.remove(owner)) g.likes--;
        return J.obj("isValid", true, "liked", on, "likesCount", g.likes);
    }

    private JsonElement comments(JsonObject in, JsonElement raw) {
        Look l = st.looks.get(J.str(in, "creativeUid"));
        if (session(in) == null || l == null) return invalid();
        List<JsonObject> all = new ArrayList<>();
        for (Store.Comment c : l.comments) all.add(st.commentJson(c));
        return J.obj("isValid", true, "comments", J.page(all, J.i(in, "page", 1), J.i(in, "pageSize", 20)), "total", all.size());
    }

    private JsonElement doComment(JsonObject in, JsonElement raw) {
        Session s = session(in);
        Look l = st.looks.get(J.str(in, "creativeUid"));
        if (s == null || l == null) return invalid();
        String text = J.str(in, "text");
        if (text.isEmpty()) return J.obj("isValid", false, "message", "The comment is empty");
        Store.Comment c = new Store.Comment();
        c.uid = st.nextId("cm-");
        c.authorUid = Store.owner(s);
        c.text = text;
        c.created = Store.now();
        l.comments.add(c);
        return J.obj("isValid", true, "comment", st.commentJson(c), "commentsCount", l.comments.size());
    }

    private JsonElement sizes(JsonObject in, JsonElement raw) {
        Good g = good(in);
        if (session(in) == null) return invalid();
        JsonArray list = new JsonArray();
        if (g != null) for (JsonObject size : g.sizes) list.add(J.obj("uid", J.str(size, "uid"), "name", J.str(size, "name")));
        return J.obj("isValid", true, "sizeInfoList", list);
    }

    private JsonElement schedule(JsonObject in, String list) {
        if (session(in) == null) return invalid();
        JsonArray out = new JsonArray();
        for (JsonObject o : J.objects(J.a(st.seed, list))) out.add(J.obj("uid", J.str(o, "uid"), "name", J.str(o, "name")));
        return J.obj("isValid", true, "scheduleInfoList", out);
    }

    /** Orders one good straight from a look; validation codes are the app's 900-910. */
    private JsonElement orderGood(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        Good g = good(in);
        if (g == null || !g.canBuy) return fail("This item is no longer available", "910");
        if (J.str(in, "customerName").isEmpty()) return fail("Enter your name", "900");
        if (!validPhone(J.str(in, "phone"))) return fail("The phone number is not valid", "901");
        String email = J.str(in, "email");
        if (!email.isEmpty() && !validEmail(email)) return fail("The email is not valid", "902");
        if (st.seedItem("countries", J.str(in, "countryUid")) == null) return fail("Choose a country", "903");
        if (J.str(in, "city").isEmpty()) return fail("Enter the city", "904");
        if (J.str(in, "street").isEmpty() || J.str(in, "house").isEmpty()) return fail("Enter the street and house", "905");
        String size = J.str(in, "sizeUid");
        if (g.hasSize) {
            boolean known = false;
            for (JsonObject o : g.sizes) known |= J.str(o, "uid").equals(size);
            if (!known) return fail("Choose a size", "906");
        }
        JsonObject period = st.seedItem("deliveryPeriods", J.str(in, "scheduleUid"));
        if (period == null) return fail("Choose the delivery time", "907");
        LocalDate date = parseDate(J.str(in, "deliveryDate"));
        if (date == null || date.isBefore(LocalDate.now())) return fail("Choose a delivery date from today on", "908");
        int count = Math.max(1, J.i(in, "count", 1));
        Order o = new Order();
        o.uid = st.nextId("ord-");
        o.owner = Store.owner(s);
        o.kind = "goods";
        o.date = Store.now();
        o.status = "Processing";
        o.delivery = date + ", " + J.str(period, "name") + ", " + J.str(in, "city") + ", " + J.str(in, "street") + " " + J.str(in, "house");
        o.lines.add(new String[]{g.uid, String.valueOf(count), String.valueOf(g.price())});
        st.orders.add(o);
        return J.obj("success", true, "message", "Order " + o.uid + " placed: " + count + " x " + g.title + (size.isEmpty() ? "" : " (" + size + ")")
                + ", delivery " + o.delivery, "isValid", true);
    }

    // ---------------------------------------------------------------- cart, orders

    /** action null = read, "add" = change quantity by delta (removing at 0), "remove" = drop the line. */
    private JsonElement cart(JsonObject in, String action, int delta) {
        Session s = session(in);
        if (s == null) return invalid();
        Map<String, Integer> cart = st.cart(Store.owner(s));
        Good g = st.goods.get(J.str(in, "uid"));
        if ("remove".equals(action) && g != null) cart.remove(g.uid);
        if ("add".equals(action) && g != null && (g.canBuy || delta < 0)) {
            Integer q = cart.get(g.uid);
            int n = (q == null ? 0 : q) + delta;
            if (q == null && delta < 0) n = 0;
            if (n <= 0) cart.remove(g.uid);
            else cart.put(g.uid, n);
        }
        return st.cartJson(Store.owner(s));
    }

    private JsonElement dictionary(JsonObject in, String list) {
        if (session(in) == null) return J.obj("page", 1, "pageSize", 0, "total", 0, "result", new JsonArray(), "isValid", false);
        JsonArray out = new JsonArray();
        for (JsonObject o : J.objects(J.a(st.seed, list))) out.add(J.obj("uid", J.str(o, "uid"), "text", J.str(o, "text")));
        return J.obj("page", 1, "pageSize", out.size(), "total", out.size(), "result", out, "isValid", true);
    }

    private static JsonObject orderFail(int code, String message) {
        return J.obj("success", false, "code", code, "message", message, "isValid", true);
    }

    private JsonElement cartOrder(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        String owner = Store.owner(s);
        Map<String, Integer> cart = st.cart(owner);
        if (cart.isEmpty()) return orderFail(910, "The cart is empty");
        for (String uid : cart.keySet()) {
            if (!st.goods.get(uid).canBuy) return orderFail(910, st.goods.get(uid).title + " is no longer available");
        }
        if (J.str(in, "customerName").isEmpty()) return orderFail(900, "Enter your name");
        // the courier calls the number with its country code
        if (!validPhone(J.str(in, "phone")) || !J.str(in, "phone").startsWith("+")) return orderFail(901, "The phone number is not valid");
        JsonObject delivery = J.o(in, "delivery");
        JsonObject option = st.seedItem("deliveryOptions", J.str(delivery, "optionUid"));
        if (option == null) return orderFail(907, "Choose the delivery");
        JsonObject data = J.o(delivery, "data");
        JsonObject address = J.o(data, "address");
        String where = J.str(option, "text");
        if (J.b(option, "needsAddress", false)) {
            if (st.seedItem("countries", J.str(address, "country")) == null) return orderFail(903, "Choose a country from the list");
            if (J.str(address, "city").isEmpty()) return orderFail(904, "Enter the city");
            if (J.str(address, "street").isEmpty() || J.str(address, "house").isEmpty()) return orderFail(905, "Enter the street and house");
            where += ", " + J.str(address, "city") + ", " + J.str(address, "street") + " " + J.str(address, "house")
                    + (J.str(address, "flat").isEmpty() ? "" : ", flat " + J.str(address, "flat"));
        }
        if (J.b(option, "needsSchedule", false)) {
            JsonObject slot = st.seedItem("courierSchedule", J.str(data, "scheduleUid"));
            LocalDate date = parseDate(J.str(data, "date"));
            if (slot == null || date == null || date.isBefore(LocalDate.now())) return orderFail(908, "Choose the delivery date and time");
            where += ", " + date + " " + J.str(slot, "text");
        }
        Order o = new Order();
        o.uid = st.nextId("ord-");
        o.owner = owner;
        o.kind = "cart";
        o.date = Store.now();
        o.status = "Processing";
        o.delivery = where;
        double total = 0;
        for (Map.Entry<String, Integer> e : cart.entrySet()) {
            Good g = st.goods.get(e.getKey());
            o.lines.add(new String[]{g.uid, String.valueOf(e.getValue()), String.valueOf(g.price())});
            total += g.price() * e.getValue();
        }
        st.orders.add(o);
        cart.clear();
        return J.obj("success", true, "code", 0, "message", "Order " + o.uid + " created, " + String.format(Locale.ENGLISH, "%.2f", total) + " " + st.currency + ", " + where,
                "isValid", true, "orderUid", o.uid);
    }

    /** The reservation screen reads only isValid, so a refused reservation is not valid. */
    private static JsonObject reservationFail(int code, String message) {
        return J.obj("success", false, "code", code, "message", message, "isValid", false);
    }

    private JsonElement reservation(JsonObject in, JsonElement raw) {
        Session s = session(in);
        if (s == null) return invalid();
        if (J.str(in, "name").isEmpty()) return reservationFail(900, "Enter your name");
        if (!validPhone(J.str(in, "phone"))) return reservationFail(901, "The phone number is not valid");
        if (J.i(in, "guestsQty", 0) < 1) return reservationFail(905, "How many guests?");
        LocalDateTime start = parseDateTime(J.str(in, "startDateTime"));
        if (start == null || start.isBefore(LocalDateTime.now())) return reservationFail(908, "Choose a date and time in the future");
        LocalDateTime end = parseDateTime(J.str(in, "endDateTime"));
        if (!J.str(in, "endDateTime").isEmpty() && (end == null || end.isBefore(start))) return reservationFail(908, "The end is before the start");
        for (JsonObject r : st.reservations) {
            if (J.str(r, "uid").equals(J.str(in, "uid")) && J.str(r, "start").equals(start.toString())) {
                return reservationFail(908, "This time is already booked");
            }
        }
        String uid = st.nextId("res-");
        JsonObject r = J.obj("reservationUid", uid, "uid", J.str(in, "uid"), "owner", Store.owner(s), "name", J.str(in, "name"),
                "type", J.str(in, "type"), "guests", J.i(in, "guestsQty", 1), "children", J.i(in, "childrenQty", 0),
                "start", start.toString(), "phone", J.str(in, "phone"));
        st.reservations.add(r);
        return J.obj("success", true, "code", 0, "message", "Reservation " + uid + " for " + J.i(in, "guestsQty", 1) + " on "
                + start.toString().replace('T', ' '), "isValid", true);
    }

    // ---------------------------------------------------------------- travel, tokens, messages

    private JsonElement flightUrl(JsonObject in, JsonElement raw) {
        if (session(in) == null) return J.obj("url", "", "isValid", false);
        JsonObject offer = st.flightOffers.get(J.str(in, "uid"));
        if (offer == null) return J.obj("url", "", "isValid", false);
        return J.obj("url", J.str(offer, "link"), "isValid", true);
    }

    private JsonElement storeToken(JsonObject in, String key, Map<String, String> into) {
        Session s = session(in);
        String value = J.str(in, key);
        if (s == null || value.isEmpty()) return invalid();
        into.put(Store.owner(s), value);
        return J.obj("isValid", true);
    }

    /** A stored bot reply by its bundle uid, or the first message of a flow ("FLOW" and others). */
    private JsonElement messages(JsonObject in, JsonElement raw) {
        Session s = botSession(in);
        String uid = J.str(in, "uid");
        JsonArray stored = st.botReplies.get(uid);
        if (stored != null) return Store.copy(stored);
        if (st.seedItem("flows", uid) != null) return bot.flowStart(s, uid, "");
        return new JsonArray();
    }
}
