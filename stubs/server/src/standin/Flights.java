package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Flight places and flight search over the seed. Seeded flights are used when they connect the
 * asked places; otherwise plausible direct flights are made up from the pair (the same pair
 * always gives the same flights). Every offer found is kept so /travel/flight/url can find it.
 */
final class Flights {
    /** Times as the app reads them (Utils.getDateFromStringZ): the instant in UTC, written with offset +0000. */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);
    private final Store st;

    Flights(Store st) {
        this.st = st;
    }

    /** FlightSearchInfoResponse: flightTimes, flightTypes, comfortClasses (uid, name). */
    JsonObject info() {
        JsonObject info = J.o(st.seed, "flightInfo");
        JsonObject out = J.obj("isValid", true);
        for (String key : new String[]{"flightTimes", "flightTypes", "comfortClasses"}) {
            JsonArray list = new JsonArray();
            for (JsonObject o : J.objects(J.a(info, key))) list.add(J.obj("uid", J.str(o, "uid"), "name", J.str(o, "name")));
            out.add(key, list);
        }
        return out;
    }

    /** TextRecogniseResponse.FlightSearch with the seed defaults. */
    JsonObject defaults() {
        JsonObject d = Store.copy(J.o(st.seed, "flightDefaults")).getAsJsonObject();
        d.addProperty("uid", st.nextId("fs-"));
        return d;
    }

    static String display(JsonObject p) {
        return J.str(p, "city") + ", " + J.str(p, "airport") + " (" + J.str(p, "code") + ")";
    }

    /** FlightPlaceSearchResponse {list: [FlightPlaceSearch]}: query of 2+ letters, by city, airport or code prefix. */
    JsonObject placeSearch(String query) {
        JsonArray list = new JsonArray();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.length() >= 2) {
            for (JsonObject p : J.objects(J.a(st.seed, "flightPlaces"))) {
                boolean hit = false;
                for (String f : new String[]{"city", "airport", "code", "cityCode", "country"}) {
                    for (String word : J.str(p, f).toLowerCase(Locale.ROOT).split("[\\s-]+")) hit |= word.startsWith(q);
                    hit |= J.str(p, f).toLowerCase(Locale.ROOT).startsWith(q);
                }
                if (hit) {
                    list.add(J.obj("stateCode", "", "mainAirportName", J.str(p, "airport"), "cityCode", J.str(p, "cityCode"),
                            "city", J.str(p, "city"), "code", J.str(p, "code"), "name", display(p),
                            "countryCode", J.str(p, "countryCode"), "country", J.str(p, "country"), "type", "airport"));
                }
            }
        }
        return J.obj("list", list);
    }

    /** Airports for a key: an airport code, a city code, a display name, or a city/airport name. */
    List<JsonObject> places(String key) {
        List<JsonObject> out = new ArrayList<>();
        String k = key == null ? "" : key.trim();
        if (k.matches(".*\\(([A-Za-z]{3})\\)\\s*$")) k = k.replaceAll(".*\\(([A-Za-z]{3})\\)\\s*$", "$1");
        String lk = k.toLowerCase(Locale.ROOT);
        if (lk.isEmpty()) return out;
        for (JsonObject p : J.objects(J.a(st.seed, "flightPlaces"))) {
            if (J.str(p, "code").equalsIgnoreCase(k) || J.str(p, "cityCode").equalsIgnoreCase(k)
                    || J.str(p, "city").equalsIgnoreCase(k) || J.str(p, "airport").equalsIgnoreCase(k)) {
                out.add(p);
            }
        }
        if (out.isEmpty() && lk.length() >= 2) {
            for (JsonObject p : J.objects(J.a(st.seed, "flightPlaces"))) {
                if (J.str(p, "city").toLowerCase(Locale.ROOT).startsWith(lk) || J.str(p, "airport").toLowerCase(Locale.ROOT).startsWith(lk)) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private JsonObject place(String code) {
        for (JsonObject p : J.objects(J.a(st.seed, "flightPlaces"))) if (J.str(p, "code").equals(code)) return p;
        return J.obj("code", code, "city", code, "airport", code, "country", "", "terminal", "");
    }

    private JsonObject airline(String code) {
        for (JsonObject a : J.objects(J.a(st.seed, "airlines"))) if (J.str(a, "code").equals(code)) return a;
        return J.obj("code", code, "name", code);
    }

    private static boolean contains(List<JsonObject> places, String code) {
        for (JsonObject p : places) if (J.str(p, "code").equals(code)) return true;
        return false;
    }

    /** Seeded itineraries from one place set to another, else made-up direct ones. */
    private List<JsonObject> itineraries(List<JsonObject> from, List<JsonObject> to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : J.objects(J.a(st.seed, "flights"))) {
            List<JsonObject> legs = J.objects(J.a(f, "legs"));
            if (!legs.isEmpty() && contains(from, J.str(legs.get(0), "from")) && contains(to, J.str(legs.get(legs.size() - 1), "to"))) out.add(f);
        }
        if (!out.isEmpty()) return out;
        String a = J.str(from.get(0), "code");
        String b = J.str(to.get(0), "code");
        int h = Math.abs((a + b).hashCode());
        boolean domestic = J.str(from.get(0), "countryCode").equals(J.str(to.get(0), "countryCode"))
                && "RU".equals(J.str(from.get(0), "countryCode"));
        String[] carriers = domestic ? new String[]{"SU", "S7"} : new String[]{"TK", "EK", "SU"};
        int minutes = 70 + h % 240;
        String[] deps = {"06:40", "13:15", "20:05"};
        for (int i = 0; i < 2 + h % 2; i++) {
            String al = carriers[(h + i) % carriers.length];
            String number = al + " " + (100 + (h / 7 + i * 37) % 900);
            JsonObject leg = J.obj("number", number, "from", a, "to", b, "dep", deps[i], "minutes", minutes + i * 10,
                    "plane", i % 2 == 0 ? "A320" : "B738", "planeName", i % 2 == 0 ? "Airbus A320" : "Boeing 737-800");
            double price = Math.round((2500 + minutes * 42 + i * 600) / 100.0) * 100;
            out.add(J.obj("airline", al, "price", price, "baggage", i == 0 ? "1 bag, 23 kg" : "Hand luggage only", "legs", J.arr(leg)));
        }
        return out;
    }

    private static String duration(long minutes) {
        return (minutes / 60) + " h " + (minutes % 60) + " min";
    }

    private static String dow(LocalDateTime t) {
        return t.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    /** FlightItem legs of one itinerary on a date; returns {legs, dep, arr}. */
    private Object[] legs(JsonObject itinerary, LocalDate date, String className) {
        JsonArray out = new JsonArray();
        JsonObject al = airline(J.str(itinerary, "airline"));
        LocalDateTime first = null;
        LocalDateTime prevArr = null;
        List<JsonObject> legs = J.objects(J.a(itinerary, "legs"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject leg : legs) {
            LocalDateTime dep = LocalDateTime.of(prevArr == null ? date : prevArr.toLocalDate(), LocalTime.parse(J.str(leg, "dep")));
            if (prevArr != null && dep.isBefore(prevArr.plusMinutes(45))) dep = dep.plusDays(1);
            int minutes = J.i(leg, "minutes", 90);
            LocalDateTime arr = dep.plusMinutes(minutes);
            JsonObject from = place(J.str(leg, "from"));
            JsonObject to = place(J.str(leg, "to"));
            JsonObject item = J.obj("flightTimeStr", duration(minutes), "serviceClass", className, "flightNumber", J.str(leg, "number"),
                    "flightTime", String.valueOf(minutes), "planeCode", J.str(leg, "plane"), "planeName", J.str(leg, "planeName"),
                    "departureCode", J.str(from, "code"), "departureCountry", J.str(from, "country"), "departureCity", J.str(from, "city"),
                    "departureAirport", J.str(from, "airport"), "departureTerminal", J.str(from, "terminal"),
                    "departureDateTime", DT.format(dep.atOffset(ZoneOffset.UTC)), "departureDayOfWeek", dow(dep),
                    "arrivalCode", J.str(to, "code"), "arrivalCountry", J.str(to, "country"), "arrivalCity", J.str(to, "city"),
                    "arrivalAirport", J.str(to, "airport"), "arrivalTerminal", J.str(to, "terminal"),
                    "arrivalDateTime", DT.format(arr.atOffset(ZoneOffset.UTC)), "arrivalDayOfWeek", dow(arr),
                    "airlineCode", J.str(al, "code"), "airlineName", J.str(al, "name"), "airlineLogoUrl", J.str(al, "logoUrl"),
                    "baggageInfo", J.str(itinerary, "baggage"));
            if (prevArr != null) {
                // the wait before this leg belongs to the previous one
                long wait = java.time.Duration.between(prevArr, dep).toMinutes();
                JsonObject prev = items.get(items.size() - 1);
                prev.addProperty("transferTime", String.valueOf(wait));
                prev.addProperty("transferTimeStr", "Transfer in " + J.str(prev, "arrivalCity") + ", " + duration(wait));
            }
            items.add(item);
            if (first == null) first = dep;
            prevArr = arr;
        }
        for (JsonObject i : items) out.add(i);
        return new Object[]{out, first, prevArr};
    }

    private static boolean inTime(String key, LocalDateTime dep) {
        int h = dep.getHour();
        if ("morning".equals(key)) return h >= 5 && h < 12;
        if ("day".equals(key)) return h >= 12 && h < 17;
        if ("evening".equals(key)) return h >= 17 && h < 23;
        if ("night".equals(key)) return h >= 23 || h < 5;
        return true;
    }

    /**
     * Searches for FlightSearchData (fromKey, toKey, startDate, startTimeKey, endDate, classKey,
     * adults, kids, babies, flightTypeKey). Returns {flights: [Flight], summary} or {error}.
     */
    JsonObject search(JsonObject d) {
        List<JsonObject> from = places(J.str(d, "fromKey"));
        List<JsonObject> to = places(J.str(d, "toKey"));
        if (from.isEmpty()) return J.obj("error", "I don't know the departure place \"" + J.str(d, "fromKey") + "\".");
        if (to.isEmpty()) return J.obj("error", "I don't know the destination \"" + J.str(d, "toKey") + "\".");
        if (J.str(from.get(0), "cityCode").equals(J.str(to.get(0), "cityCode"))) return J.obj("error", "The departure and the destination are the same city.");
        LocalDate start = J.str(d, "startDate").isEmpty() ? LocalDate.now().plusDays(1) : Api.parseDate(J.str(d, "startDate"));
        if (start == null || start.isBefore(LocalDate.now())) return J.obj("error", "Choose a departure date from today on.");
        boolean round = "roundtrip".equals(J.str(d, "flightTypeKey"));
        LocalDate back = round ? Api.parseDate(J.str(d, "endDate")) : null;
        if (round && (back == null || back.isBefore(start))) return J.obj("error", "Choose a return date after the departure.");
        int adults = Math.max(1, J.i(d, "adults", 1));
        int kids = Math.max(0, J.i(d, "kids", 0));
        int babies = Math.max(0, J.i(d, "babies", 0));
        if (babies > adults) return J.obj("error", "Each baby needs an adult.");
        JsonObject cls = null;
        for (JsonObject c : J.objects(J.a(J.o(st.seed, "flightInfo"), "comfortClasses"))) {
            if (J.str(c, "uid").equals(J.str(d, "classKey"))) cls = c;
        }
        if (cls == null) cls = J.objects(J.a(J.o(st.seed, "flightInfo"), "comfortClasses")).get(0);
        double factor = J.d(cls, "factor", 1.0) * (adults + kids * 0.75 + babies * 0.1);
        String timeKey = J.str(d, "startTimeKey");

        List<JsonObject> backOptions = round ? itineraries(to, from) : new ArrayList<JsonObject>();
        JsonArray flights = new JsonArray();
        for (JsonObject it : itineraries(from, to)) {
            Object[] out = legs(it, start, J.str(cls, "name"));
            LocalDateTime dep = (LocalDateTime) out[1];
            LocalDateTime arr = (LocalDateTime) out[2];
            if (!inTime(timeKey, dep)) continue;
            double price = J.d(it, "price", 0);
            JsonArray returnLegs = null;
            String returnDate = null;
            if (round) {
                JsonObject cheapest = null;
                for (JsonObject b : backOptions) if (cheapest == null || J.d(b, "price", 0) < J.d(cheapest, "price", 0)) cheapest = b;
                Object[] r = legs(cheapest, back, J.str(cls, "name"));
                returnLegs = (JsonArray) r[0];
                returnDate = back.toString();
                price += J.d(cheapest, "price", 0);
            }
            double total = J.money(price * factor);
            double pct = st.cashbackPercent();
            String uid = st.nextId("fl-");
            JsonObject lastLeg = J.objects((JsonArray) out[0]).get(((JsonArray) out[0]).size() - 1);
            JsonObject flight = J.obj("uid", uid,
                    "uniqueKey", J.str(J.objects((JsonArray) out[0]).get(0), "departureCode") + "-" + J.str(lastLeg, "arrivalCode")
                            + "-" + start + "-" + J.str(J.objects((JsonArray) out[0]).get(0), "flightNumber").replace(" ", "") + "-" + J.str(cls, "uid"),
                    "departureDate", start.toString(), "returnDepartureDate", returnDate,
                    "generalTimeDec", J.money(java.time.Duration.between(dep, arr).toMinutes() / 60.0),
                    "price", total, "location", J.str(lastLeg, "arrivalCity"), "priceStr", String.format(Locale.ENGLISH, "%,.0f %s", total, st.currency),
                    "currencyCode", st.currency, "returnLocation", round ? J.str(J.objects((JsonArray) out[0]).get(0), "departureCity") : null,
                    "link", st.base + "travel/book/" + uid, "cashbackSum", J.money(total * pct / 100.0), "cashback", pct,
                    "cashbackStr", String.format(Locale.ENGLISH, "%.0f%% back, %,.0f %s", pct, total * pct / 100.0, st.currency),
                    "validFor", DT.format(java.time.Instant.now().plusSeconds(30 * 60)), "flights", out[0], "returnFlights", returnLegs);
            st.flightOffers.put(uid, flight);
            flights.add(flight);
        }
        String passengers = (adults + kids + babies) + (adults + kids + babies == 1 ? " passenger" : " passengers");
        String summary = J.str(from.get(0), "city") + " → " + J.str(to.get(0), "city") + " on " + start
                + (round ? ", back on " + back : "") + ", " + J.str(cls, "name").toLowerCase(Locale.ROOT) + ", " + passengers;
        return J.obj("flights", flights, "summary", summary);
    }
}
