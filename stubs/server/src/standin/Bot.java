package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.Store.BotState;
import standin.Store.Creator;
import standin.Store.Good;
import standin.Store.Look;
import standin.Store.Session;

/**
 * The bot endpoint (POST mobile/recognize/). The app tells its requests apart by the body: "type"
 * (Text, Data, ...), "parameter" (FlightSearch, Filter[:group], ButtonClick, Page, End, Select,
 * Skip, Register, a permission answer) and a few shapes without a type (figure selection end,
 * payment, image info, flow start). Every answer is built from what came in and the state.
 */
final class Bot {
    private static final int TAPE_PAGE = 3;
    private static final List<String> MAIN_KEYS = Arrays.asList("Looks", "Feed", "Creators", "|", "Menu", "Flights", "Pay");

    private final Store st;
    private final Flights flights;

    Bot(Store st, Flights flights) {
        this.st = st;
        this.flights = flights;
    }

    /** Answers one request and keeps the reply under a new bundle uid (for app/message). */
    JsonArray reply(Session s, JsonObject in) {
        List<JsonObject> items = dispatch(s, in);
        String bundle = st.nextId("b-");
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            item.addProperty("bundleUid", bundle);
            out.add(item);
        }
        st.botReplies.put(bundle, Store.copy(out).getAsJsonArray());
        return out;
    }

    private List<JsonObject> dispatch(Session s, JsonObject in) {
        String type = J.str(in, "type");
        String param = J.str(in, "parameter");
        JsonObject data = J.o(in, "data");
        String owner = Store.owner(s);

        if (type.isEmpty() && "End".equals(J.str(in, "text"))) return figureEnd(owner);
        if ("Text".equals(type)) return text(s, J.str(in, "text"));
        if ("FlowStart".equals(type) || (in.has("uid") && in.has("context"))) {
            return flowItems(s, J.str(in, "uid"), J.str(in, "context"));
        }
        if (in.has("url") && !"Data".equals(type)) return imageInfo(owner, J.str(in, "url"), type);
        if (in.has("status") || (data != null && data.has("status") && (data.has("purchaseToken") || data.has("amount")))) {
            return payment(owner, data != null && data.has("status") ? data : in);
        }
        if ("Data".equals(type)) {
            if ("FlightSearch".equals(param)) return flightSearch(data);
            if (param.startsWith("Filter")) return filter(owner, J.a(in, "data"), param.length() > 7 ? param.substring(7) : "");
            if ("ButtonClick".equals(param)) return button(s, J.str(data, "uid"));
            if ("Page".equals(param)) return page(owner, data == null || !data.has("page") ? -1 : J.i(data, "page", -1));
            if ("End".equals(param)) return end();
            if (data != null && (data.has("customerName") || data.has("scheduleUid") || data.has("phone"))) {
                return appointment(owner, param, data);
            }
            if ("Select".equals(param) || "Skip".equals(param)) return figure(owner, param, data);
            return permission(param);
        }
        switch (type) {
            case "End":
            case "InstructionsEnd":
                return end();
            case "FigureSelectionEnd":
                return figureEnd(owner);
            case "TapeFetchNextPage":
                return page(owner, -1);
            case "GetCart":
                return items(textItem(cartSummary(owner), null, false, null));
            case "pushPermissionsResponse":
            case "MicroRecognitionPermissionResponse":
                return permission(J.str(in, "text").isEmpty() ? param : J.str(in, "text"));
            default:
                return items(textItem("I got a request of type \"" + type + "\" that I can't handle.", null, false, null));
        }
    }

    // ---------------------------------------------------------------- reply items

    /** A short 440 Hz beep as a WAV file: the stand-in's spoken voice. */
    static byte[] tone() {
        int rate = 8000, samples = rate * 3 / 10;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }

    private static List<JsonObject> items(JsonObject... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** keys: button texts, "|" starts a new row. */
    private static JsonArray keyboard(List<String> keys) {
        JsonArray rows = new JsonArray();
        JsonArray buttons = new JsonArray();
        for (String k : keys) {
            if ("|".equals(k)) {
                rows.add(J.obj("index", rows.size(), "buttons", buttons));
                buttons = new JsonArray();
            } else {
                buttons.add(J.obj("index", buttons.size(), "text", k));
            }
        }
        if (buttons.size() > 0) rows.add(J.obj("index", rows.size(), "buttons", buttons));
        return rows;
    }

    static JsonObject textItem(String text, List<String> keys, boolean forceOpen, String expectsLanguage) {
        return J.obj("type", "Text", "variants", J.arr(J.obj("uid", "MARKDOWN", "text", text)),
                "keyboard", keys == null ? null : keyboard(keys), "forceKeyboardOpen", forceOpen ? Boolean.TRUE : null,
                "parameters", expectsLanguage == null ? null : J.arr(J.obj("uid", "ExpectsLanguage", "value", expectsLanguage)));
    }

    private static JsonObject dataItem(String parameter, JsonObject data) {
        return J.obj("type", "Data", "parameter", parameter, "data", data);
    }

    private JsonObject slider(Look l, String owner) {
        return dataItem("Slider", st.sliderData(l, owner));
    }

    /** A Tape item with one page of the owner's current tape. */
    private JsonObject tape(String owner, int page) {
        BotState bs = st.botState(owner);
        JsonArray entries = new JsonArray();
        for (String uid : J.page(bs.tape, page, TAPE_PAGE)) entries.add(st.tapeEntry(st.looks.get(uid), owner));
        bs.tapePage = page;
        return dataItem("Tape", J.obj("tapeEntry", entries));
    }

    private int pages(List<?> all) {
        return Math.max(1, (all.size() + TAPE_PAGE - 1) / TAPE_PAGE);
    }

    /** One look as a Slider, several as the first page of a Tape. */
    private List<JsonObject> showLooks(String owner, List<Look> found, String intro) {
        if (found.size() == 1) {
            Look l = found.get(0);
            return items(textItem(intro + " " + describe(l), null, false, null), slider(l, owner));
        }
        BotState bs = st.botState(owner);
        bs.tape = new ArrayList<>();
        for (Look l : found) bs.tape.add(l.uid);
        return items(textItem(intro + " " + found.size() + " looks, page 1 of " + pages(bs.tape) + ".", null, false, null), tape(owner, 1));
    }

    private String describe(Look l) {
        Creator c = st.creators.get(l.creatorUid);
        double from = Double.MAX_VALUE;
        for (Good g : l.goods) from = Math.min(from, g.price());
        return "\"" + l.title + "\" by " + (c == null ? "a creator" : c.name) + ": " + l.goods.size() + " items from "
                + String.format(Locale.ENGLISH, "%.0f", from) + " " + st.currency + ".";
    }

    private Look nextLook(String owner, List<Look> among) {
        BotState bs = st.botState(owner);
        Look l = among.get(bs.lookCursor % among.size());
        bs.lookCursor++;
        return l;
    }

    // ---------------------------------------------------------------- Text

    private static boolean has(Set<String> words, String... any) {
        for (String w : any) if (words.contains(w)) return true;
        return false;
    }

    private List<JsonObject> text(Session s, String message) {
        String owner = Store.owner(s);
        String lower = message.toLowerCase(Locale.ROOT).trim();
        Set<String> words = new LinkedHashSet<>(Arrays.asList(lower.split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        if (words.isEmpty()) return items(textItem("Type or say something and I'll help.", MAIN_KEYS, true, null));

        if (has(words, "hi", "hello", "hey", "start", "привет", "здравствуйте")) {
            Store.User u = st.user(s);
            return items(textItem("Hello, " + (u == null ? "there" : u.name) + "! I'm your Beldaza stylist. "
                    + "I can show you looks and creators, open the menu, find flights or sell you a subscription.", MAIN_KEYS, true, null));
        }
        if (has(words, "tour", "begin")) {
            return items(J.obj("type", "FlowStart", "uid", "FLOW", "context", "tour"));
        }
        if (has(words, "voice", "say", "listen", "speak")) {
            String said = "Here is how I sound.";
            return items(J.obj("type", "Text", "variants", J.arr(J.obj("uid", "MARKDOWN", "text", said),
                    J.obj("uid", "AMAZON_POLLY", "voice", Base64.getEncoder().encodeToString(tone())))));
        }
        if (has(words, "menu", "меню")) {
            return items(textItem("Here is the menu.", null, false, null),
                    dataItem("CustomMenu", J.obj("menuSettingsResponse", st.menu(owner))));
        }
        if (has(words, "flight", "flights", "fly", "ticket", "tickets", "travel")) {
            return items(textItem("Where are we flying? Fill in the search and I'll find flights.", null, false, null),
                    dataItem("FlightSearch", J.obj("flightSearch", flights.defaults())));
        }
        if (has(words, "pay", "payment", "subscription", "subscribe", "premium")) {
            if (st.premium.contains(owner)) return items(textItem("Your Beldaza Premium is already active.", null, false, null));
            return items(textItem(J.str(st.seed, "paymentTitle") + ", " + J.str(st.seed, "paymentPrice") + " " + st.currency + ".", null, false, null),
                    J.obj("type", "Payment", "itemUid", J.str(st.seed, "paymentItemUid")));
        }
        if (has(words, "figure", "body", "shape")) {
            return items(textItem("Which figure type is closest to yours?", null, false, null), figureSelection(owner));
        }
        if (has(words, "tape", "feed", "all")) {
            List<Look> all = new ArrayList<>(st.looks.values());
            return showLooks(owner, all, "Here is the feed:");
        }
        if (has(words, "cart", "basket")) return items(textItem(cartSummary(owner), null, false, null));
        if (has(words, "stylist", "appointment")) return items(stylistSlots());
        if (has(words, "creators", "creator", "bloggers")) {
            List<String> keys = new ArrayList<>();
            StringBuilder sb = new StringBuilder("Our creators:");
            for (Creator c : st.creators.values()) {
                sb.append("\n- ").append(c.name).append(" (").append(c.followers()).append(" followers): ").append(c.description);
                keys.add(c.name);
            }
            return items(textItem(sb.toString(), keys, true, null));
        }
        if (has(words, "language", "english", "russian", "translate")) {
            boolean ru = words.contains("russian");
            return items(textItem(ru ? "Говорите, я слушаю по-русски." : "Go ahead, I'm listening in English.", null, false, ru ? "ru-RU" : "en-US"));
        }
        // a look's picture, video or spoken description, a shop's place or link: the look or shop named, else the next one
        Look named = named(words);
        if (has(words, "makeup", "rent", "resale")) return lookMenu(owner, words, named);
        if (has(words, "picture", "photo", "image")) {
            Look l = named != null ? named : nextLook(owner, new ArrayList<>(st.looks.values()));
            if (l.pictures.isEmpty()) return items(textItem("\"" + l.title + "\" has no picture yet.", null, false, null));
            return items(textItem(describe(l), null, false, null), J.obj("type", "Image", "url", l.pictures.get(0)));
        }
        if (has(words, "video", "videos", "clip")) {
            for (Look l : named != null ? items2(named) : new ArrayList<>(st.looks.values())) {
                for (Good g : l.goods) {
                    if (!g.videos.isEmpty()) return items(textItem("The " + g.brand + " " + g.title + " from \"" + l.title + "\" in motion.", null, false, null),
                            J.obj("type", "Video", "url", g.videos.get(0)));
                }
            }
            return items(textItem("There is no video of " + (named == null ? "a look" : "\"" + named.title + "\"") + " yet.", null, false, null));
        }
        if (has(words, "audio", "spoken", "recording")) {
            Look l = named != null ? named : nextLook(owner, new ArrayList<>(st.looks.values()));
            return items(textItem("Listen: " + describe(l), null, false, null), J.obj("type", "Audio", "url", st.base + "audio/" + l.uid + ".wav"));
        }
        boolean link = has(words, "link", "website", "site", "online");
        if (link || has(words, "where", "address", "shop", "store", "showroom", "map")) {
            JsonObject shop = shop(words, named);
            if (shop == null) {
                List<String> names = new ArrayList<>();
                for (JsonObject o : J.objects(J.a(st.seed, "shops"))) names.add(J.str(o, "brand"));
                return items(textItem("Which shop? I know " + String.join(", ", names) + ".", null, false, null));
            }
            if (link) {
                // the app shows a link button as its text followed by its url, and sends both when tapped
                JsonObject answer = textItem(J.str(shop, "name") + " online:", null, false, null);
                answer.add("keyboard", J.arr(J.obj("index", 0, "buttons", J.arr(J.obj("index", 0, "text", J.str(shop, "name") + ": ", "url", J.str(shop, "link"))))));
                return items(answer);
            }
            return items(textItem(J.str(shop, "name") + ", " + J.str(shop, "address") + ".", null, false, null),
                    J.obj("type", "Location", "lat", J.str(shop, "lat"), "lon", J.str(shop, "lon")));
        }
        // a look by a word of its title, a creator by a word of the name, looks by a tag
        if (named != null) return showLooks(owner, items2(named), "Here you go:");
        for (Creator c : st.creators.values()) {
            for (String w : c.name.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (words.contains(w)) {
                    List<Look> theirs = st.looksOf(c.uid);
                    if (theirs.isEmpty()) return items(textItem(c.name + " has no looks yet.", null, false, null));
                    return showLooks(owner, items2(nextLook(owner, theirs)), c.name + " (" + c.followers() + " followers) —");
                }
            }
        }
        for (String w : words) {
            List<Look> tagged = new ArrayList<>();
            for (Look l : st.looks.values()) if (l.tags.contains(w)) tagged.add(l);
            if (!tagged.isEmpty()) return showLooks(owner, tagged, "Looks for \"" + w + "\":");
        }
        if (has(words, "look", "looks", "outfit", "show", "more", "next")) {
            return showLooks(owner, items2(nextLook(owner, new ArrayList<>(st.looks.values()))), "How about this one?");
        }
        if (has(words, "thanks", "thank", "спасибо")) return items(textItem("You're welcome!", null, false, null));
        if (has(words, "bye", "goodbye", "пока")) return items(textItem("Bye! Come back for new looks.", null, false, null));
        return items(textItem("You said: \"" + message.trim() + "\". I don't know that one yet. "
                + "I can show looks, creators, the menu, flights or the subscription.", MAIN_KEYS, true, null));
    }

    /** The look menu's Makeup, Rent and Resale: about the look named, else the one whose goods were viewed last. */
    private List<JsonObject> lookMenu(String owner, Set<String> words, Look named) {
        Look l = named != null ? named : st.looks.get(st.botState(owner).look);
        if (l == null) return items(textItem("Which look? Open a look's goods and choose this in its menu.", null, false, null));
        List<String> goods = new ArrayList<>();
        Set<String> shops = new LinkedHashSet<>();
        for (Good g : l.goods) {
            goods.add(g.brand + " " + g.title + (words.contains("resale") ? ", " + String.format(Locale.ENGLISH, "%.0f", g.price()) + " " + st.currency + " new" : ""));
            JsonObject shop = shopOf(g.brand);
            if (shop != null) shops.add(J.str(shop, "name") + " (" + J.str(shop, "address") + ")");
        }
        String where = shops.isEmpty() ? "its shops" : String.join(", ", shops);
        if (words.contains("makeup")) {
            return items(textItem("Makeup for \"" + l.title + "\": a stylist matches it to " + String.join(", ", goods)
                    + ". Type \"stylist\" to book a time.", null, false, null));
        }
        if (words.contains("rent")) return items(textItem("Rent \"" + l.title + "\" at " + where + ": " + String.join(", ", goods) + ".", null, false, null));
        return items(textItem("Resale of \"" + l.title + "\": " + String.join("; ", goods) + ". Bring them to " + where + ".", null, false, null));
    }

    /** The look with a word of its title (3 letters or more) among the words, or null. */
    private Look named(Set<String> words) {
        for (Look l : st.looks.values()) {
            for (String w : l.title.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (w.length() >= 3 && words.contains(w)) return l;
            }
        }
        return null;
    }

    /** The seed shop with a word of its brand among the words, else the shop of the named look's first good, or null. */
    private JsonObject shop(Set<String> words, Look named) {
        for (JsonObject o : J.objects(J.a(st.seed, "shops"))) {
            for (String w : J.str(o, "brand").toLowerCase(Locale.ROOT).split("\\s+")) if (words.contains(w)) return o;
        }
        return named == null || named.goods.isEmpty() ? null : shopOf(named.goods.get(0).brand);
    }

    /** The seed shop of the brand, or null. */
    private JsonObject shopOf(String brand) {
        for (JsonObject o : J.objects(J.a(st.seed, "shops"))) if (J.str(o, "brand").equals(brand)) return o;
        return null;
    }

    private static List<Look> items2(Look l) {
        List<Look> one = new ArrayList<>();
        one.add(l);
        return one;
    }

    private String cartSummary(String owner) {
        Map<String, Integer> cart = st.cart(owner);
        if (cart.isEmpty()) return "Your cart is empty.";
        int n = 0;
        double total = 0;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : cart.entrySet()) {
            Good g = st.goods.get(e.getKey());
            n += e.getValue();
            total += g.price() * e.getValue();
            sb.append("\n- ").append(e.getValue()).append(" x ").append(g.brand).append(" ").append(g.title);
        }
        return "Your cart: " + n + (n == 1 ? " item" : " items") + ", " + String.format(Locale.ENGLISH, "%.2f", total) + " " + st.currency + "." + sb;
    }

    private JsonObject stylistSlots() {
        List<String> keys = new ArrayList<>();
        for (JsonObject o : J.objects(J.a(st.seed, "stylistSchedule"))) keys.add(J.str(o, "name"));
        return textItem("A stylist can see you at " + String.join(", ", keys) + ". Book a time in the appointment form.", null, false, null);
    }

    // ---------------------------------------------------------------- data requests

    private List<JsonObject> flightSearch(JsonObject data) {
        if (data == null) return items(textItem("Flight search cancelled.", MAIN_KEYS, false, null));
        JsonObject found = flights.search(data);
        if (found.has("error")) return items(textItem(J.str(found, "error"), null, false, null));
        JsonArray list = J.a(found, "flights");
        if (list.size() == 0) {
            return items(textItem("No flights " + J.str(found, "summary") + " at that time of day. Try another time.", null, false, null));
        }
        return items(textItem("Found " + list.size() + (list.size() == 1 ? " flight " : " flights ") + J.str(found, "summary") + ".", null, false, null),
                dataItem("Flights", J.obj("flights", list)));
    }

    private String valueName(String uid) {
        for (JsonObject n : allNodes(J.a(J.o(st.seed, "menu"), "nodes"))) {
            for (JsonObject v : J.objects(J.a(n, "values"))) if (J.str(v, "uid").equals(uid)) return J.str(v, "text");
        }
        return uid;
    }

    private static List<JsonObject> allNodes(JsonArray nodes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : J.objects(nodes)) {
            out.add(n);
            out.addAll(allNodes(J.a(n, "nodes")));
        }
        return out;
    }

    /** MenuFilter data: [{FilterUid, FilterValueUids}]; a look must carry one of the values of every filter. */
    private List<JsonObject> filter(String owner, JsonArray filters, String group) {
        List<List<String>> wanted = new ArrayList<>();
        Set<String> chosen = new LinkedHashSet<>();
        List<String> names = new ArrayList<>();
        for (JsonObject f : J.objects(filters)) {
            List<String> values = J.strings(J.a(f, "FilterValueUids"));
            if (values.isEmpty()) continue;
            wanted.add(values);
            chosen.addAll(values);
            List<String> vn = new ArrayList<>();
            for (String v : values) vn.add(valueName(v));
            String filterName = null;
            for (JsonObject n : allNodes(J.a(J.o(st.seed, "menu"), "nodes"))) {
                if (J.str(n, "uid").equals(J.str(f, "FilterUid"))) filterName = J.str(n, "text");
            }
            names.add((filterName == null ? "" : filterName + ": ") + String.join(" or ", vn));
        }
        st.botState(owner).selected = chosen;
        List<Look> found = new ArrayList<>();
        for (Look l : st.looks.values()) {
            boolean ok = true;
            for (List<String> values : wanted) {
                boolean any = false;
                for (String v : values) any |= l.tags.contains(v);
                ok &= any;
            }
            if (ok) found.add(l);
        }
        String what = names.isEmpty() ? "everything" : String.join("; ", names);
        String where = group.isEmpty() ? "" : " (menu " + group + ")";
        if (found.isEmpty()) return items(textItem("No looks for " + what + where + ". Try other filters.", null, false, null));
        return showLooks(owner, found, "Filtered by " + what + where + ":");
    }

    private List<JsonObject> button(Session s, String uid) {
        String owner = Store.owner(s);
        int colon = uid.indexOf(':');
        String kind = colon < 0 ? uid : uid.substring(0, colon);
        String arg = colon < 0 ? "" : uid.substring(colon + 1);
        Look look = st.looks.get(arg);
        if ("comments".equals(kind) && look != null) {
            if (look.comments.isEmpty()) return items(textItem("No comments on \"" + look.title + "\" yet. Be the first!", null, false, null));
            StringBuilder sb = new StringBuilder("Comments on \"" + look.title + "\":");
            for (Store.Comment c : look.comments) sb.append("\n- ").append(J.str(st.shortProfile(c.authorUid), "name")).append(": ").append(c.text);
            return items(textItem(sb.toString(), null, false, null));
        }
        if ("creator".equals(kind) && st.creators.containsKey(arg)) {
            Creator c = st.creators.get(arg);
            return showLooks(owner, items2(nextLook(owner, st.looksOf(c.uid))), c.name + ", " + c.description);
        }
        if ("similar".equals(kind) && look != null) {
            List<Look> similar = new ArrayList<>();
            for (Look l : st.looks.values()) {
                if (l == look) continue;
                int common = 0;
                for (String t : l.tags) if (look.tags.contains(t)) common++;
                if (common >= 2) similar.add(l);
            }
            if (similar.isEmpty()) return items(textItem("Nothing similar to \"" + look.title + "\" yet.", null, false, null));
            return showLooks(owner, similar, "Similar to \"" + look.title + "\":");
        }
        if ("buy".equals(kind) && st.goods.containsKey(arg)) {
            Good g = st.goods.get(arg);
            if (!g.canBuy) return items(textItem(g.title + " can't be bought right now.", null, false, null));
            Integer q = st.cart(owner).get(g.uid);
            st.cart(owner).put(g.uid, (q == null ? 0 : q) + 1);
            return items(textItem("Added " + g.brand + " " + g.title + " to the cart. " + cartSummary(owner), null, false, null));
        }
        if ("link".equals(kind) && st.goods.containsKey(arg)) {
            Good g = st.goods.get(arg);
            return items(textItem(g.brand + " " + g.title + ": " + g.link, null, false, null));
        }
        if (st.looks.containsKey(uid)) return showLooks(owner, items2(st.looks.get(uid)), "Here it is:");
        for (JsonObject n : allNodes(J.a(J.o(st.seed, "menu"), "nodes"))) {
            if (uid.equals(J.str(n, "uid")) && !J.str(n, "command").isEmpty()) return text(s, J.str(n, "command"));
        }
        return items(textItem("The button \"" + uid + "\" does nothing here.", null, false, null));
    }

    /** page: the page asked for, or -1 for the one after the last shown. */
    private List<JsonObject> page(String owner, int page) {
        BotState bs = st.botState(owner);
        if (bs.tape.isEmpty()) for (Look l : st.looks.values()) bs.tape.add(l.uid);
        int p = page > 0 ? page : bs.tapePage + 1;
        if (J.page(bs.tape, p, TAPE_PAGE).isEmpty()) return items(textItem("That's the whole feed. Type \"looks\" for more.", null, false, null));
        return items(textItem("Page " + p + " of " + pages(bs.tape) + ".", null, false, null), tape(owner, p));
    }

    private List<JsonObject> end() {
        return items(textItem("Thanks for looking! What next?", MAIN_KEYS, true, null));
    }

    private JsonObject figureSelection(String owner) {
        JsonObject def = Store.copy(J.o(st.seed, "figureSelection")).getAsJsonObject();
        List<String> chosen = st.botState(owner).figure;
        for (String list : new String[]{"options", "options2"}) {
            for (JsonObject o : J.objects(J.a(def, list))) o.addProperty("selected", chosen.contains(J.str(o, "uid")));
        }
        return dataItem("FigureSelection", J.obj("figureSelection", def));
    }

    private String optionName(String uid) {
        JsonObject def = J.o(st.seed, "figureSelection");
        for (String list : new String[]{"options", "options2"}) {
            for (JsonObject o : J.objects(J.a(def, list))) if (J.str(o, "uid").equals(uid)) return J.str(o, "name");
        }
        return null;
    }

    private List<JsonObject> figure(String owner, String param, JsonObject data) {
        List<String> uids = J.strings(J.a(data, "selectedUids"));
        if ("Skip".equals(param) || !(data != null && data.has("selectedUids"))) {
            return items(textItem("Skipped. Type \"figure\" whenever you want to choose your figure type.", null, false, null));
        }
        List<String> names = new ArrayList<>();
        List<String> known = new ArrayList<>();
        for (String uid : uids) {
            String n = optionName(uid);
            if (n != null) {
                names.add(n);
                known.add(uid);
            }
        }
        if (known.isEmpty()) return items(textItem("Nothing chosen" + (uids.isEmpty() ? "" : " I know (" + String.join(", ", uids) + ")") + ". Pick an option or skip.", null, false, null));
        st.botState(owner).figure = known;
        List<Look> fitting = new ArrayList<>();
        for (Look l : st.looks.values()) for (String k : known) if (l.tags.contains(k) && !fitting.contains(l)) fitting.add(l);
        String ack = "Got it: " + String.join(", ", names) + ".";
        if (fitting.isEmpty()) return items(textItem(ack, null, false, null));
        return showLooks(owner, items2(fitting.get(0)), ack + " This one suits you:");
    }

    private List<JsonObject> figureEnd(String owner) {
        List<String> names = new ArrayList<>();
        for (String uid : st.botState(owner).figure) names.add(optionName(uid));
        return items(textItem(names.isEmpty() ? "Figure selection closed. You can choose later from the menu."
                : "Figure selection done: " + String.join(", ", names) + ". I'll keep it in mind.", MAIN_KEYS, false, null));
    }

    /** StylistAppointmentRequest: parameter Register (with AppointmentData) or Skip. */
    private List<JsonObject> appointment(String owner, String param, JsonObject d) {
        if ("Skip".equals(param) || J.str(d, "customerName").isEmpty()) {
            return items(textItem("No appointment then. Ask for a stylist whenever you like.", null, false, null));
        }
        JsonObject slot = st.seedItem("stylistSchedule", J.str(d, "scheduleUid"));
        LocalDate date = Api.parseDate(J.str(d, "date"));
        String phoneDigits = J.str(d, "phone").replaceAll("\\D", "");
        if (phoneDigits.length() < 10) return items(textItem("I need a phone number to book the stylist.", null, false, null));
        if (slot == null) return items(stylistSlots());
        if (date == null || date.isBefore(LocalDate.now())) return items(textItem("Choose a date from today on.", null, false, null));
        for (JsonObject a : st.appointments) {
            if (J.str(a, "date").equals(date.toString()) && J.str(a, "scheduleUid").equals(J.str(slot, "uid"))) {
                return items(textItem("Sorry, " + date + " " + J.str(slot, "name") + " is already booked. Choose another time.", null, false, null));
            }
        }
        JsonObject a = Store.copy(d).getAsJsonObject();
        a.addProperty("date", date.toString());
        a.addProperty("owner", owner);
        st.appointments.add(a);
        return items(textItem("Appointment booked for " + date + " " + J.str(slot, "name") + ", " + J.str(d, "customerName")
                + ". The stylist will call " + J.str(d, "phone") + ".", null, false, null));
    }

    private List<JsonObject> permission(String answer) {
        String a = answer.toLowerCase(Locale.ROOT);
        boolean yes = a.contains("grant") || a.contains("allow") || a.contains("yes") || a.contains("true") || a.contains("accept");
        boolean no = a.contains("den") || a.contains("no") || a.contains("false") || a.contains("reject");
        String text = yes ? "Thanks, permission granted (" + answer + ")."
                : no ? "OK, no permission (" + answer + "). You can change it in the settings."
                : "Got your answer: \"" + answer + "\".";
        return items(textItem(text, null, false, null));
    }

    private List<JsonObject> payment(String owner, JsonObject p) {
        String status = J.str(p, "status");
        String amount = J.str(p, "priceStr");
        if (amount.isEmpty() && p.has("amount")) amount = String.format(Locale.ENGLISH, "%.2f %s", J.d(p, "amount", 0), J.str(p, "currencyCode"));
        if ("Success".equalsIgnoreCase(status)) {
            st.premium.add(owner);
            return items(textItem("Payment received" + (amount.isEmpty() ? "" : " (" + amount.trim() + ")")
                    + ". Beldaza Premium is active — enjoy your weekly picks!", MAIN_KEYS, false, null));
        }
        if ("Cancelled".equalsIgnoreCase(status) || "Canceled".equalsIgnoreCase(status)) {
            return items(textItem("Payment cancelled. Nothing was charged.", null, false, null));
        }
        if ("Fail".equalsIgnoreCase(status) || "Failed".equalsIgnoreCase(status)) {
            return items(textItem("The payment failed. Nothing was charged; you can try again.", Arrays.asList("Pay"), false, null));
        }
        return items(textItem("Payment status \"" + status + "\" received.", null, false, null));
    }

    /** SendImageInfoRequest: say what the picture is, when it is one of ours. */
    private List<JsonObject> imageInfo(String owner, String url, String type) {
        String what = type.isEmpty() ? "picture" : type.toLowerCase(Locale.ROOT);
        int up = url.indexOf("/img/uploaded/");
        if (up >= 0) {
            byte[] bytes = st.uploads.get(url.substring(up + "/img/uploaded/".length()));
            if (bytes != null) {
                String size = bytes.length + " bytes";
                try {
                    BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
                    if (img != null) size = img.getWidth() + "x" + img.getHeight() + " px, " + size;
                } catch (Exception ignored) {
                    // not a picture ImageIO knows
                }
                return items(textItem("I got your " + what + " (" + size + "). A stylist will look at it.", null, false, null));
            }
        }
        for (Look l : st.looks.values()) {
            if (l.pictures.contains(url)) return items(textItem("That's from " + describe(l), null, false, null), slider(l, owner));
            for (Good g : l.goods) {
                if (g.pictures.contains(url)) return items(textItem("That's the " + g.brand + " " + g.title + " from \"" + l.title + "\", "
                        + String.format(Locale.ENGLISH, "%.0f", g.price()) + " " + st.currency + ".", null, false, null));
            }
        }
        return items(textItem("I got the " + what + " at " + url + ", but I don't know it.", null, false, null));
    }

    /** The first message of a flow (seed "flows"); FLOW is the app's start-up flow. */
    private List<JsonObject> flowItems(Session s, String uid, String context) {
        JsonObject flow = st.seedItem("flows", uid);
        if (flow == null) {
            return items(textItem("There is no flow \"" + uid + "\"" + (context.isEmpty() ? "" : " (context " + context + ")") + ".", MAIN_KEYS, true, null));
        }
        List<JsonObject> out = items(textItem(J.str(flow, "text"), MAIN_KEYS, true, null));
        if ("figure".equals(J.str(flow, "then"))) out.add(figureSelection(Store.owner(s)));
        if ("stylist".equals(J.str(flow, "then"))) out.add(stylistSlots());
        return out;
    }

    /** For app/message: a flow's first message, as an array. */
    JsonArray flowStart(Session s, String uid, String context) {
        JsonArray a = new JsonArray();
        for (JsonObject o : flowItems(s, uid, context)) a.add(o);
        return a;
    }
}
