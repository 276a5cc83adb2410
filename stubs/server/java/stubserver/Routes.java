// Stand-in for the monitoring platform's server: the route table (path -> kind + operation) and its few custom handlers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Most paths are one line: a kind of record and a generic operation (list, page, one, add, update, delete,
 * count, command). Reads keep the records whose fields equal the request's parameters of the same name
 * ("id" and "&lt;kind&gt;Id" name the record's own id; search words match any text field), then page them by
 * pageNo/pageSize. Log-in, codes, payment and uploads have their own handlers.
 */
public class Routes {
    interface Handler {
        Object handle(Req r);
    }

    static class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    /** Request parameters that never select records (paging, sorting, and the list screens' scope choice). */
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("pageNo", "pageSize", "pageNum", "current", "size", "page",
            "orderBy", "orderByAsc", "stationType"));
    private static final Set<String> WORDS = new HashSet<>(Arrays.asList("searchInfo", "keyword", "keyWord", "keywords", "searchKey", "search", "key"));
    private final Store store;
    private final Map<String, Route> table = new HashMap<>();
    private final Random random = new Random();
    /** How long a new order may be paid for: a day. */
    private static final long PAY_TIME = 86400000L;

    Route find(String path) {
        Route r = table.get(path);
        // upload/importFile/<n> and the like: the longest routed prefix
        for (String p = path; r == null && p.contains("/"); ) {
            p = p.substring(0, p.lastIndexOf('/'));
            r = table.get(p + "/*");
        }
        return r;
    }

    /** A path that needs a valid token. */
    private void on(String path, Handler h) {
        table.put(path, new Route(false, h));
    }

    /** A path open without a token (log-in, register, codes, version). */
    private void open(String path, Handler h) {
        table.put(path, new Route(true, h));
    }

    // ---------------------------------------------------------------- generic operations

    /** The records of a kind that the request's parameters select, in store order. */
    List<JsonObject> select(String kind, Req r) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            Set<String> known = known(kind);
            for (JsonObject rec : store.all(kind)) {
                if (!matches(kind, rec, r.p, known)) continue;
                JsonObject c = rec.deepCopy();
                c.remove("passWord");
                out.add(kind.equals("station") ? derived(c, r.host) : c);
            }
        }
        String by = r.s("orderBy");
        if (by != null) {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> dbl(Store.str(o, by)));
            out.sort("true".equals(r.s("orderByAsc")) ? c : c.reversed());
        }
        return out;
    }

    private static double dbl(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The field names the records of a kind carry. */
    private Set<String> known(String kind) {
        Set<String> k = new HashSet<>();
        for (JsonObject rec : store.all(kind)) k.addAll(rec.keySet());
        return k;
    }

    /**
     * A record matches when each parameter that names one of its kind's fields (or, plural, lists values of
     * one: "states": "1,2") holds its value; names match in part, search words in any text field; a field's
     * name with 1 or 2 after it is its lower or upper bound ("capacity1": 100); other parameters (language,
     * time zone...) don't select.
     */
    private static boolean matches(String kind, JsonObject rec, JsonObject p, Set<String> known) {
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (PAGING.contains(k) || v.isJsonNull() || v.isJsonObject() || v.isJsonPrimitive() && v.getAsString().isEmpty()) continue;
            if (WORDS.contains(k)) {
                boolean hit = false;
                for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
                    hit |= f.getValue().isJsonPrimitive() && f.getValue().getAsString().toLowerCase().contains(v.getAsString().toLowerCase());
                }
                if (!hit) return false;
                continue;
            }
            String base = k.substring(0, k.length() - 1);
            if (!known.contains(k) && known.contains(base) && (k.endsWith("1") || k.endsWith("2"))) {
                if (k.endsWith("1") ? dbl(Store.str(rec, base)) < dbl(v.getAsString()) : dbl(Store.str(rec, base)) > dbl(v.getAsString())) return false;
                continue;
            }
            String field = k.equals("id") || k.equals(kind + "Id") ? "id" : k;
            List<String> vals = new ArrayList<>();
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive()) vals.add(x.getAsString());
            } else if (!known.contains(field) && k.endsWith("s") && known.contains(k.substring(0, k.length() - 1))) {
                field = k.substring(0, k.length() - 1);
                vals.addAll(Arrays.asList(v.getAsString().split(",")));
            } else {
                vals.add(v.getAsString());
            }
            if (!known.contains(field) || vals.isEmpty()) continue;
            boolean hit = false;
            for (String x : vals) {
                hit |= k.toLowerCase().endsWith("name") ? String.valueOf(Store.str(rec, field)).toLowerCase().contains(x.trim().toLowerCase())
                        : same(rec.get(field), x.trim());
            }
            if (!hit) return false;
        }
        return true;
    }

    /** A field equals a request value: as numbers when both are numbers, else as text. */
    private static boolean same(JsonElement f, String val) {
        if (f == null || !f.isJsonPrimitive()) return false;
        String s = f.getAsString();
        try {
            return new BigDecimal(s).compareTo(new BigDecimal(val)) == 0;
        } catch (NumberFormatException e) {
            return s.equalsIgnoreCase(val);
        }
    }

    private static int num(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** One page of records: {records, total, size, current, pages}. */
    static JsonObject pageOf(List<JsonObject> all, Req r) {
        int size = Math.max(1, num(r.any("pageSize", "size"), 20));
        int page = Math.max(1, num(r.any("pageNo", "pageNum", "current", "page"), 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", page);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** data = the selected records as a JSON array (ApiRequests). */
    Handler list(String kind) {
        return r -> Store.copy(select(kind, r));
    }

    /** data = one page of the selected records. */
    Handler page(String kind) {
        return r -> pageOf(select(kind, r), r);
    }

    /**
     * data = {pageKey: page, countKey: counts} where the counts go by the state of the records the request
     * selects without its own state filter.
     */
    Handler page(String kind, String pageKey, String countKey) {
        return r -> {
            JsonObject o = new JsonObject();
            o.add(pageKey, pageOf(select(kind, r), r));
            if (countKey != null) {
                Req all = new Req();
                all.p = r.p.deepCopy();
                all.p.remove("state");
                all.p.remove("states");
                o.add(countKey, counts(select(kind, all)));
            }
            return o;
        };
    }

    /** Counts of records by state: {all, normal (1), offline (2), fault (3), building (4)}. */
    static JsonObject counts(List<JsonObject> rs) {
        int[] n = new int[5];
        for (JsonObject rec : rs) {
            int s = num(Store.str(rec, "state"), 0);
            n[0]++;
            if (s >= 1 && s <= 4) n[s]++;
        }
        JsonObject c = new JsonObject();
        String[] names = {"all", "normal", "offline", "fault", "building"};
        for (int i = 0; i < names.length; i++) c.addProperty(names[i], n[i]);
        return c;
    }

    /** data = the first selected record; a failure when there is none. */
    Handler one(String kind) {
        return r -> {
            List<JsonObject> l = select(kind, r);
            if (l.isEmpty()) throw new Fail("1", "Not found");
            return l.get(0);
        };
    }

    /** data = the number of selected records. */
    Handler count(String kind) {
        return r -> select(kind, r).size();
    }

    /** The record a write names by id, &lt;kind&gt;Id or sn. */
    JsonObject target(String kind, Req r) {
        String id = r.any("id", kind + "Id");
        JsonObject rec = id != null ? store.get(kind, id) : store.find(kind, "sn", r.s("sn"));
        if (rec == null) throw new Fail("1", "Not found");
        return rec;
    }

    /** Adds a record made of the request's parameters; data = its new id. */
    Handler add(String kind) {
        return r -> {
            JsonObject rec = r.p.deepCopy();
            rec.remove("id");
            rec.addProperty("createDate", System.currentTimeMillis());
            return Store.str(store.add(kind, rec), "id");
        };
    }

    /** Copies the request's parameters (and the fixed field values given as name, value pairs) into the record it names. */
    Handler update(String kind, Object... fixed) {
        return r -> {
            synchronized (store) {
                JsonObject rec = target(kind, r);
                for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals(kind + "Id")) rec.add(e.getKey(), e.getValue());
                }
                for (int i = 0; i < fixed.length; i += 2) rec.add((String) fixed[i], StubServer.GSON.toJsonTree(fixed[i + 1]));
            }
            return null;
        };
    }

    /** Sets fields of every selected record (e.g. all alarms read). */
    Handler updateAll(String kind, Object... fixed) {
        return r -> {
            synchronized (store) {
                Set<String> known = known(kind);
                for (JsonObject rec : store.all(kind)) {
                    if (!matches(kind, rec, r.p, known)) continue;
                    for (int i = 0; i < fixed.length; i += 2) rec.add((String) fixed[i], StubServer.GSON.toJsonTree(fixed[i + 1]));
                }
            }
            return null;
        };
    }

    /** Deletes the record named by id, &lt;kind&gt;Id, sn or a list "ids". */
    Handler delete(String kind) {
        return r -> {
            synchronized (store) {
                JsonElement ids = r.p.get("ids");
                if (ids != null && !ids.isJsonNull()) {
                    for (String id : (ids.isJsonArray() ? ids.toString().replaceAll("[\\[\\]\"]", "") : ids.getAsString()).split(",")) {
                        store.delete(kind, id.trim());
                    }
                } else {
                    store.delete(kind, Store.str(target(kind, r), "id"));
                }
            }
            return null;
        };
    }

    /** A command to a device: recorded as a "command" record and acknowledged; data = its id. */
    Handler command() {
        return r -> {
            JsonObject rec = r.p.deepCopy();
            rec.addProperty("path", r.path);
            rec.addProperty("result", "ok");
            rec.addProperty("createDate", System.currentTimeMillis());
            return Store.str(store.add("command", rec), "id");
        };
    }

    // ---------------------------------------------------------------- custom handlers

    /** A copy of a record as the app sees it (a user without its password). */
    private static JsonObject me(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("passWord");
        return u;
    }

    /** Opens a session for the user: data = the user, csrfToken = the new token. */
    private JsonObject session(Req r, JsonObject user) {
        r.issued = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(r.issued, Store.str(user, "id"));
        return me(user);
    }

    /** The user an account name (user name, mobile or e-mail) names, or null. */
    private JsonObject account(String name) {
        if (name == null) return null;
        for (String f : new String[]{"userName", "mobile", "email"}) {
            JsonObject u = store.find("user", f, name);
            if (u != null) return u;
        }
        return null;
    }

    private JsonObject login(Req r, String nameKey, String passKey) {
        JsonObject u = account(r.s(nameKey));
        if (u == null || !String.valueOf(r.s(passKey)).equalsIgnoreCase(Store.str(u, "passWord"))) {
            throw new Fail("1", "Wrong account or password");
        }
        return session(r, u);
    }

    /** Makes a verification code for the phone, e-mail or account the request names and prints it. */
    private Handler sendCode(String... targetKeys) {
        return r -> {
            String to = r.any(targetKeys);
            if (to == null) throw new Fail("1", "Enter a phone number or e-mail");
            String code = String.format("%06d", random.nextInt(1000000));
            store.codes.put(to, code);
            System.out.println("Verification code for " + to + ": " + code);
            return null;
        };
    }

    /** Checks the code the request carries against the one sent to its phone, e-mail or account. */
    private void checkCode(Req r, String codeKey, String... targetKeys) {
        String to = r.any(targetKeys);
        String code = r.s(codeKey);
        if (to == null || code == null || !code.equals(store.codes.get(to))) throw new Fail("1", "Wrong verification code");
        store.codes.remove(to);
    }

    /** Keeps an uploaded file (fetched back at its url); data = {filename, url, path}. */
    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new Fail("1", "No file");
        Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
        String name = UUID.randomUUID().toString().substring(0, 8) + "_" + f.getKey();
        String path = "upload/files/" + name;
        store.files.put(path, f.getValue());
        JsonObject o = new JsonObject();
        o.addProperty("filename", name);
        o.addProperty("url", "http://" + r.host + "/" + path);
        o.addProperty("path", path);
        return o;
    }

    /**
     * Readings ("reading" records) of one span ("day", "month", "year", "all") of the
     * device the request's id names (any device of that kind when none), dated by its time/month/year; as
     * rows, or (day charts) as one list per field.
     */
    private Handler readings(String span, String owner, boolean columns) {
        return r -> {
            String id = r.any("id", owner);
            String when = r.any("time", "month", "year", "beginTime");
            JsonArray rows = new JsonArray();
            JsonObject cols = new JsonObject();
            for (JsonObject rec : select("reading", new Req())) {
                String date = String.valueOf(Store.str(rec, "dateStr"));
                if (!span.equals(Store.str(rec, "span")) || !rec.has(owner) || id != null && !id.equals(Store.str(rec, owner))
                        || when != null && !span.equals("all") && !date.startsWith(when)) continue;
                rec.remove("span");
                rec.remove("id");
                rec.remove(owner);
                rows.add(rec);
                for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                    // a curve's unit and scale (xxStr, xxPec) and its time zone are one value, not a column
                    String k = e.getKey();
                    if (k.endsWith("Pec") || k.endsWith("Str") && !k.equals("dateStr") && !k.equals("timeStr") || k.equals("timeZone")) {
                        cols.add(k, e.getValue());
                        continue;
                    }
                    if (!cols.has(e.getKey())) cols.add(e.getKey(), new JsonArray());
                    cols.getAsJsonArray(e.getKey()).add(e.getValue());
                }
            }
            return columns ? cols : rows;
        };
    }

    private JsonObject energy(Req r) {
        return energy(r, "station");
    }

    /**
     * The energy of a period summed over the stations (or the inverter) the request's id names (all when none):
     * type 0 the day of beginTime ("2024-06-01" or "2024-6-1"), a reading of the month chart; 1 its month, of the year chart;
     * 2 its year and 3 all years, of the total chart. A hybrid station's split comes summed as well, with the
     * shares of its production and consumption that were not its own use (producePec, consumePec).
     */
    private JsonObject energy(Req r, String kind) {
        int type = num(r.s("type"), 0);
        String[] d = String.valueOf(r.any("beginTime", "time")).split("-");
        StringBuilder date = new StringBuilder();
        for (int i = 0; i < Math.min(d.length, 3 - type); i++) date.append(i > 0 ? "-" : "").append(d[i].length() == 1 ? "0" : "").append(d[i]);
        JsonObject st = r.s("id") != null ? store.get(kind, r.s("id")) : store.all(kind).isEmpty() ? null : store.all(kind).get(0);
        JsonObject o = obj("energy", 0, "energyStr", "kWh", "energyPec", 1, "money", 0, "moneyStr", Store.str(st, "money"), "moneyPec", 1);
        for (JsonObject rec : store.all("reading")) {
            if (!new String[]{"month", "year", "all", "all"}[type].equals(Store.str(rec, "span")) || !rec.has(kind + "Id")
                    || r.s("id") != null && !r.s("id").equals(Store.str(rec, kind + "Id")) || !String.valueOf(Store.str(rec, "dateStr")).startsWith(date.toString())) continue;
            for (String f : new String[]{"energy", "money", "produceEnergy", "consumeEnergy", "oneSelf", "gridSellEnergy", "gridPurchasedEnergy",
                    "batteryChargeEnergy", "batteryDischargeEnergy"}) {
                if (rec.has(f)) o.addProperty(f, BigDecimal.valueOf(dbl(Store.str(o, f))).add(BigDecimal.valueOf(dbl(Store.str(rec, f)))));
            }
        }
        for (String f : new String[]{"produce", "consume"}) {
            double all = dbl(Store.str(o, f + "Energy"));
            if (all > 0) o.addProperty(f + "Pec", 1 - dbl(Store.str(o, "oneSelf")) / all);
        }
        return o;
    }

    /** The readings of all stations as one: those of the same time summed (power, energy, money). */
    private Handler summed(Handler stations) {
        return r -> {
            Map<String, JsonObject> byTime = new LinkedHashMap<>();
            for (JsonElement e : (JsonArray) stations.handle(r)) {
                JsonObject o = e.getAsJsonObject();
                JsonObject sum = byTime.putIfAbsent(Store.str(o, "dateStr"), o);
                for (String f : new String[]{"power", "psum", "energy", "money"}) {
                    if (sum != null && sum.has(f) && o.has(f)) sum.addProperty(f, sum.get(f).getAsDouble() + o.get(f).getAsDouble());
                }
            }
            JsonArray out = new JsonArray();
            byTime.values().forEach(out::add);
            return out;
        };
    }

    /**
     * What the energy (kWh) of a station or of all stations spared: CO2 at 0.997 kg a kWh, in t (also the
     * station's "offset"), and the trees that take up as much in a year, 18.3 kg each.
     */
    private static void green(JsonObject o, double kWh) {
        BigDecimal co2 = BigDecimal.valueOf(kWh * 0.997 / 1000).setScale(3, RoundingMode.HALF_UP);
        for (String f : new String[]{"powerStationAvoidedCo2", "offset"}) o.addProperty(f, co2);
        o.addProperty("powerStationAvoidedCo2Unit", "t");
        o.addProperty("offsetStr", "t");
        o.addProperty("powerStationNumTree", Math.round(kWh * 0.997 / 18.3));
        o.addProperty("powerStationNumTreeUnit", "trees");
    }

    /** A station's fields as sent, without the blank ones; the angles are also shown as text. */
    private static JsonObject stationFields(JsonObject p) {
        p.entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
        if (p.has("azimuth")) p.add("azimuthStr", p.get("azimuth"));
        if (p.has("dip")) p.add("dipStr", p.get("dip"));
        return p;
    }

    /**
     * A station with what the platform derives for it, where the station does not hold it: its number, its creation
     * time, its capacity's unit and scale, its power (its last reading of today) and the share of its capacity that is,
     * its energy and income of the day, month, year and all years from its readings with its hours at full capacity,
     * its installer's name (the organisation of its code), its pictures' addresses and the weather of its city (the
     * seed's "weather" table); and the names of its country, region and city from their ids (the seed's "area" and
     * "city" records).
     */
    private JsonObject derived(JsonObject st, String host) {
        String id = Store.str(st, "id");
        double capacity = dbl(Store.str(st, "capacity"));
        JsonObject d = obj("sno", "ST" + String.format("%4s", id).replace(' ', '0'), "dateTime", st.get("createDate"),
                "capacityStr", "kWp", "capacityPec", "1", "powerStr", "kW", "power", 0, "fullHourStr", "h");
        for (JsonObject rec : store.all("reading")) {
            if ("day".equals(Store.str(rec, "span")) && id.equals(Store.str(rec, "stationId")) && rec.has("power")
                    && String.valueOf(Store.str(rec, "dateStr")).startsWith(LocalDate.now().toString())) d.add("power", rec.get("power"));
        }
        d.addProperty("porwerPercent", capacity == 0 ? 0 : d.get("power").getAsDouble() / capacity);
        String[] spans = {"day", "month", "year", "all"};
        for (int type = 0; type < spans.length; type++) {
            Req q = new Req();
            q.p = obj("id", id, "beginTime", LocalDate.now().toString(), "type", type);
            JsonObject e = energy(q);
            d.add(spans[type] + "Energy", e.get("energy"));
            d.addProperty(spans[type] + "EnergyStr", "kWh");
            d.add(spans[type] + "InCome", e.get("money"));
            d.add(spans[type] + "InComeUnit", st.get("money"));
        }
        d.addProperty("fullHour", BigDecimal.valueOf(d.get("dayEnergy").getAsDouble() / Math.max(capacity, 0.001)).setScale(2, RoundingMode.HALF_UP));
        List<String> urls = new ArrayList<>();
        if (Store.str(st, "picName") != null) for (String name : Store.str(st, "picName").split(",")) urls.add("http://" + host + "/upload/files/" + name);
        d.addProperty("picUrl", String.join(",", urls));
        JsonObject org = store.find("org", "code", Store.str(st, "orgCode"));
        if (org != null) d.add("installer", org.get("name"));
        JsonObject weather = store.find("weather", "city", Store.str(st, "city"));
        if (weather != null) for (String f : new String[]{"condTxtD", "condTxtN", "tmpMin", "tmpMax", "tmpUnit", "sr", "ss"}) d.add(f, weather.get(f));
        for (Map.Entry<String, JsonElement> e : d.entrySet()) if (!st.has(e.getKey()) && !e.getValue().isJsonNull()) st.add(e.getKey(), e.getValue());
        JsonArray places = new JsonArray();
        store.all("area").forEach(places::add);
        store.all("city").forEach(places::add);
        for (String f : new String[]{"country", "region", "city"}) {
            String name = place(places, Store.str(st, f));
            if (name != null) st.addProperty(f + "Str", name);
        }
        return st;
    }

    /** The name of the place an id names among places and their "child" places, null when none does. */
    private static String place(JsonArray places, String id) {
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            String name = id == null ? null : id.equals(Store.str(p, "id")) ? Store.str(p, "name") : p.has("child") ? place(p.getAsJsonArray("child"), id) : null;
            if (name != null) return name;
        }
        return null;
    }

    /** Makes the user the station's owner, with its name, phone and e-mail as the station shows them. */
    private static void owner(JsonObject st, JsonObject u) {
        st.addProperty("userId", Store.str(u, "id"));
        st.addProperty("userName", Store.str(u, "userName"));
        st.addProperty("userMobile", Store.str(u, "mobile"));
        st.addProperty("userEmail", Store.str(u, "email"));
    }

    /** Whether the user is a visitor of the station. */
    private boolean visitor(String stationId, JsonObject user) {
        for (JsonObject v : store.all("visitor")) {
            if (same(v.get("stationId"), String.valueOf(stationId)) && Store.str(user, "id").equals(Store.str(v, "userId"))) return true;
        }
        return false;
    }

    /** Refuses a command to the inverter (and inverter/atCheck) from a user who may not control it: a visitor of its station. */
    private void control(JsonObject inverter, JsonObject user) {
        if (visitor(Store.str(inverter, "stationId"), user)) throw new Fail("1", "No permission to control this inverter");
    }

    /** Makes the user a visitor of the station (none when no user has that id). */
    private void addVisitor(String stationId, String userId) {
        JsonObject u = store.get("user", userId);
        if (u != null) store.add("visitor", obj("stationId", stationId, "userId", userId, "userName", Store.str(u, "userName"),
                "mobile", Store.str(u, "mobile"), "email", Store.str(u, "email")));
    }

    /** Copies the request's parameters into the signed-in user; data = nothing. */
    private Object updateMe(Req r) {
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) r.user.add(e.getKey(), e.getValue());
        }
        return null;
    }

    /** Links a third-party id (account) of a platform (path) to a user and lists the link in its c3party. */
    private JsonObject bindParty(JsonObject user, String account, String path) {
        if (account == null || path == null) throw new Fail("1", "No third-party account");
        synchronized (store) {
            store.all("party").removeIf(p -> path.equals(Store.str(p, "path")) && account.equals(Store.str(p, "account")));
            JsonObject p = new JsonObject();
            p.addProperty("userId", Store.str(user, "id"));
            p.addProperty("account", account);
            p.addProperty("path", path);
            store.add("party", p);
            parties(user);
        }
        return me(user);
    }

    /** Writes the user's links into its c3party as the app reads it: a JSON array of {path, account, nickname, userInfo}. */
    private void parties(JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject p : store.all("party")) {
            if (!Store.str(user, "id").equals(Store.str(p, "userId"))) continue;
            a.add(obj("path", Store.str(p, "path"), "account", Store.str(p, "account"), "nickname", Store.str(p, "account"), "userInfo", Store.str(user, "userName")));
        }
        user.addProperty("c3party", a.toString());
    }

    /** A new user from the request: its account names, the password as sent and the given type. */
    private JsonObject newUser(Req r, String account, String pass, Object userType) {
        if (account == null || pass == null) throw new Fail("1", "Enter an account and a password");
        if (account(account) != null || account(r.s("userName")) != null) throw new Fail("B0011", "The account already exists");
        JsonObject u = new JsonObject();
        u.addProperty(account.contains("@") ? "email" : "mobile", account);
        u.addProperty("userName", r.s("userName") != null ? r.s("userName") : account);
        u.addProperty("passWord", pass);
        u.add("userType", StubServer.GSON.toJsonTree(userType));
        u.addProperty("loginFlag", 1);
        u.addProperty("language", r.s("language") != null ? r.s("language") : "2"); // the app's language codes: "1" Chinese, "2" English ...
        for (String f : new String[]{"name", "chargeName", "chargeName1", "orgId"}) if (r.s(f) != null) u.addProperty(f, r.s(f));
        if (r.user != null) u.addProperty("parentId", Store.str(r.user, "id"));
        return store.add("user", u);
    }

    /** An organisation as OrganizationData/OrgInfo read it, or a user with its organisation's name and code. */
    private JsonObject orgView(JsonObject user) {
        JsonObject o = me(user);
        JsonObject org = store.get("org", Store.str(user, "orgId"));
        o.addProperty("userId", Store.str(user, "id"));
        if (org != null) {
            o.addProperty("name", Store.str(org, "name"));
            o.addProperty("code", Store.str(org, "code"));
            o.add("type", org.get("type"));
        }
        return o;
    }

    /** The MD5 of a text in hex, as the app hashes passwords (MD5Util). */
    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) o.add((String) nameValues[i], StubServer.GSON.toJsonTree(nameValues[i + 1]));
        return o;
    }

    Routes(Store store) {
        this.store = store;
        // ---- log-in, sessions, the signed-in user
        open("user/login2", r -> {
            if (r.s("imageCode") != null && !r.s("imageCode").equalsIgnoreCase(store.codes.remove("image:" + r.s("uuid")))) {
                throw new Fail("B0020", "Wrong image code");
            }
            JsonObject u = account(r.s("userInfo"));
            if (u == null || !String.valueOf(r.s("passWord")).equalsIgnoreCase(Store.str(u, "passWord"))) {
                throw new Fail("A0001", "Wrong account or password");
            }
            if ("2".equals(Store.str(u, "loginFlag"))) throw new Fail("1", "This account may not log in");
            return session(r, u);
        });
        open("system/image", r -> captcha(r.s("uuid")));
        on("user/logout1", r -> {
            store.tokens.remove(r.token);
            return null;
        });
        on("user/find", r -> me(r.user));
        on("user/validate", r -> {
            if (!String.valueOf(r.s("passWord")).equalsIgnoreCase(Store.str(r.user, "passWord"))) throw new Fail("A0001", "Wrong password");
            return null;
        });
        on("user/updatePhoto", r -> {
            r.user.addProperty("photoUrl", r.s("photo"));
            return me(r.user);
        });
        on("user/updateUserName", r -> {
            JsonObject other = account(r.s("userName"));
            if (r.s("userName") == null || other != null && other != r.user) throw new Fail("B0011", "The user name is taken");
            return updateMe(r);
        });
        on("user/temp", r -> { // sent as "C" / "F", kept and read back as 1 / 2
            r.user.addProperty("temperatureUnit", "F".equals(r.s("temperatureUnit")) ? 2 : 1);
            return null;
        });
        on("user/changeLang", this::updateMe);
        on("user/changeTimeZone", this::updateMe);
        on("user/apply", r -> {
            add("suggest").handle(r);
            return me(r.user);
        });
        on("user/qrcodeLogin", r -> {
            store.add("qrLogin", obj("code", r.s("code"), "userId", Store.str(r.user, "id")));
            return null;
        });
        on("user/list", list("user"));
        on("user/nameList", r -> {
            JsonArray a = new JsonArray();
            JsonObject u = account(r.any("userInfo", "userName"));
            if (u != null) a.add(me(u));
            return a;
        });
        on("user/add", r -> Store.str(newUser(r, r.any("mobile", "email", "userName"), r.s("password"), r.s("userType")), "id"));
        on("user/del", delete("user"));
        on("system/function/user/temp/list", list("function"));
        // ---- third-party and fingerprint log-in
        open("user/find3party", r -> {
            for (JsonObject p : store.all("party")) {
                if (String.valueOf(r.s("account")).equals(Store.str(p, "account")) && String.valueOf(r.s("path")).equals(Store.str(p, "path"))) {
                    return new StubServer.Answer("B0053", session(r, store.get("user", Store.str(p, "userId"))));
                }
            }
            // not linked yet: the app offers to link the third-party account it names
            return new StubServer.Answer("B0054", obj("account", r.s("account"), "nickname", r.s("account")));
        });
        on("user/bind3party", r -> bindParty(r.user, r.s("account"), r.s("path")));
        open("user/bind3party1", r -> {
            JsonObject u = account(r.s("userInfo"));
            if (u == null) throw new Fail("B0011", "No such account");
            if (r.s("smsCode") != null) checkCode(r, "smsCode", "userInfo");
            else if (!String.valueOf(r.s("passWord")).equalsIgnoreCase(Store.str(u, "passWord"))) throw new Fail("A0001", "Wrong account or password");
            bindParty(u, r.s("account"), r.s("path"));
            return session(r, u);
        });
        on("user/del3party", r -> {
            synchronized (store) {
                store.all("party").removeIf(p -> Store.str(r.user, "id").equals(Store.str(p, "userId")) && String.valueOf(r.s("path")).equals(Store.str(p, "path")));
                parties(r.user);
            }
            return me(r.user);
        });
        open("user/register", r -> {
            JsonObject u = newUser(r, r.s("userInfo"), r.s("passWord"), 0);
            bindParty(u, r.s("account"), r.s("path"));
            return session(r, u);
        });
        // ---- registration, codes, passwords
        open("register/sendCode", sendCode("userInfo"));
        open("register/appValidate", sendCode("userInfo"));
        open("register/validate", r -> {
            if (account(r.s("userInfo")) != null) throw new Fail("B0011", "This number or e-mail is already in use");
            return sendCode("userInfo").handle(r);
        });
        open("register/vSendCode", r -> {
            checkCode(r, "smsCode", "userInfo");
            store.codes.put("verified:" + r.s("userInfo"), "1");
            JsonObject u = account(r.s("userInfo"));
            return u == null ? null : me(u);
        });
        open("register/user", r -> {
            // the owner form sends its code and expects the new id; the installer form verified its code first
            // (register/vSendCode) and expects the user with a session
            boolean owner = r.s("smsCode") != null;
            if (owner) checkCode(r, "smsCode", "emailOrMobile");
            else if (store.codes.remove("verified:" + r.s("emailOrMobile")) == null) throw new Fail("1", "Verify the code first");
            JsonObject u = newUser(r, r.s("emailOrMobile"), r.s("pwd"), r.s("installerType") != null ? num(r.s("installerType"), 0) : 0);
            if (r.s("name") != null) {
                JsonObject org = store.add("org", obj("name", r.s("name"), "code", "ORG" + (100 + store.all("org").size()), "type", 1, "level", 1, "stop", 0,
                        "addr", r.s("addr"), "chargeName", Store.str(u, "userName"), "userId", Store.str(u, "id")));
                u.addProperty("orgId", Store.str(org, "id"));
                u.addProperty("orgName", r.s("name"));
                u.addProperty("orgCode", Store.str(org, "code"));
            }
            return owner ? Store.str(u, "id") : session(r, u);
        });
        open("register/installerApply", r -> {
            checkCode(r, "smsCode", "mobile", "email");
            add("installerApply").handle(r);
            return null;
        });
        open("register/sendMessage", r -> {
            store.add("sentMessage", r.p.deepCopy());
            System.out.println("Message to " + r.any("mobile", "email") + ": account " + r.s("userName"));
            return null;
        });
        open("register/appForgetPassword", r -> {
            JsonObject u = account(r.s("userInfo"));
            if (u == null) throw new Fail("1", "No such account");
            // an account flagged for update on its first log-in (loginFlag 4) sets its password without a code, then logs in
            boolean first = "4".equals(Store.str(u, "loginFlag"));
            if (r.user != u && !first && store.codes.remove("verified:" + r.s("userInfo")) == null) throw new Fail("1", "Verify the code first");
            u.addProperty("passWord", r.s("password"));
            if (!first) return me(u);
            u.addProperty("loginFlag", 1);
            return session(r, u);
        });
        on("register/modifyPassword", r -> {
            JsonObject u = r.s("userId") != null ? store.get("user", r.s("userId")) : r.user;
            if (u == null) throw new Fail("1", "No such user");
            if (r.s("userId") == null && !String.valueOf(r.s("oldPassword")).equalsIgnoreCase(Store.str(u, "passWord"))) {
                throw new Fail("A0001", "Wrong old password");
            }
            if (r.s("newPassword") == null) throw new Fail("1", "Enter a new password");
            u.addProperty("passWord", r.s("newPassword"));
            return null;
        });
        on("register/modifyEmail", r -> {
            checkCode(r, "smsCode", "email");
            r.user.addProperty("email", r.s("email"));
            return null;
        });
        on("register/modifyMobile", r -> {
            checkCode(r, "smsCode", "mobile");
            r.user.addProperty("mobile", r.s("mobile"));
            return null;
        });
        // data migration from an old-platform account (accounts of this store stand for it)
        // (the old platform takes the password in plain text)
        open("yingZhen/validateLogin", r -> {
            r.p.addProperty("passWord", md5(r.s("passWord")));
            return login(r, "userName", "passWord");
        });
        on("yingZhen/validateLogin1", r -> {
            JsonObject u = account(r.s("userName"));
            if (u == null || !md5(r.s("passWord")).equalsIgnoreCase(Store.str(u, "passWord"))) throw new Fail("A0001", "Wrong account or password");
            store.add("migration", obj("from", Store.str(u, "id"), "to", Store.str(r.user, "id"), "type", r.s("type")));
            return me(r.user);
        });
        open("system/ver", one("version"));
        // ---- organisations and members
        on("userOrg/findOrg", one("org"));
        Handler byCode = r -> { // the organisation: FindOrgCodeActivity reads its code, name, userName, mobile and email
            JsonObject o = store.find("org", "code", r.s("orgCode"));
            if (o == null) throw new Fail("1", "No organisation has this code");
            return me(o);
        };
        on("userOrg/findOrgByCode", byCode);
        on("userOrg/orgFind", r -> { // an unknown code: no organisation, and the screen says so
            JsonObject o = store.find("org", "code", r.s("orgCode"));
            return o == null ? null : me(o);
        });
        Handler lowOrgs = r -> {
            JsonArray a = new JsonArray();
            Req q = new Req(); // the search words select; orgId names the parent
            q.p = r.p.deepCopy();
            q.p.remove("orgId");
            for (JsonObject o : select("org", q)) if (String.valueOf(r.s("orgId")).equals(Store.str(o, "parentId"))) a.add(o);
            return a;
        };
        on("userOrg/getLowOrg", lowOrgs);
        on("userOrg/findLowOrg", lowOrgs);
        Handler addOrg = r -> Store.str(store.add("org", obj("parentId", r.s("id"), "name", r.s("name"), "type", num(r.s("type"), 0), "level", 2, "stop", 0,
                "code", r.s("orgCode"), "orgLogo", r.s("orgLogo"), "chargeName", r.s("chargeName"), "chargeName1", r.s("chargeName1"), "mobile", r.s("mobile"), "email", r.s("email"))), "id");
        on("userOrg/addOrg", addOrg);
        on("userOrg/addOrgByParent", addOrg);
        on("userOrg/delOrg", delete("org"));
        on("userOrg/stopOrg", r -> {
            update("org").handle(r);
            return me(target("org", r));
        });
        on("userOrg/randomOrgCode", r -> {
            String code;
            do code = "ORG" + (1000 + random.nextInt(9000)); while (store.find("org", "code", code) != null);
            return code;
        });
        on("userOrg/addUser", r -> Store.str(newUser(r, r.any("mobile", "email", "userName"), r.s("password"), num(r.s("userType"), 3)), "id"));
        on("userOrg/orgUserList", r -> {
            Req q = new Req();
            q.p = obj("orgId", r.s("orgId"), "pageNo", r.s("pageNo"), "pageSize", r.s("pageSize"));
            return page("user").handle(q);
        });
        on("userOrg/orgUserDetail", r -> orgView(target("user", r)));
        on("userOrg/updateUser", r -> {
            JsonObject u = target("user", r);
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                if (e.getKey().equals("id")) continue;
                if ("-1".equals(Store.str(r.p, e.getKey()))) u.remove(e.getKey());
                else u.add(e.getKey(), e.getValue());
            }
            return orgView(u);
        });
        on("userOrg/conOrg", r -> {
            JsonObject o = store.find("org", "code", r.s("orgCode"));
            if (o == null) throw new Fail("1", "No organisation has this code");
            JsonObject org = target("org", r); // the organisation that gets o as its parent
            org.addProperty("parentId", Store.str(o, "id"));
            return me(org);
        });
        on("userOrg/ckeckUser", r -> {
            JsonObject u = target("user", r);
            // the app shows the contact's surname (chargeName) and asks for the given name (chargeName1)
            if (!String.valueOf(r.s("name")).equals(Store.str(u, "chargeName1"))) throw new Fail("1", "The name does not match");
            return null;
        });
        on("userOrg/addUserInStation1", r -> {
            JsonObject u = account(r.s("userInfo"));
            return Store.str(u != null ? u : newUser(r, r.s("userInfo"), "e10adc3949ba59abbe56e057f20f883e", 0), "id");
        });
        // ---- stations, visitors, sharing
        on("station/list", r -> {
            JsonObject o = (JsonObject) page("station", "page", "stationStatusVo").handle(r);
            o.add("mpptSwitch", r.user.get("mpptSwitch"));
            return o;
        });
        on("station/detailMix", r -> {
            JsonObject st = (JsonObject) one("station").handle(r);
            int visitors = 0;
            for (JsonObject v : store.all("visitor")) if (same(v.get("stationId"), Store.str(st, "id"))) visitors++;
            st.addProperty("visitorCount", String.valueOf(visitors));
            green(st, dbl(Store.str(st, "allEnergy")));
            return st;
        });
        on("station/update", r -> {
            stationFields(r.p); // a blank field keeps its value
            return update("station").handle(r);
        });
        on("station/findById", one("station"));
        on("station/del", delete("station"));
        on("station/getStationArea", list("area"));
        on("station/getStationAreaNational", list("area"));
        on("station/findBindCollector", r -> obj("all", select("collector", r).size()).toString());
        on("station/stationUser", r -> visitor(r.s("stationId"), r.user) ? "2" : "1");
        on("station/stationVisitor", list("visitor"));
        on("station/list/connect", list("visitor"));
        on("station/delVisitor", r -> {
            store.all("visitor").removeIf(v -> same(v.get("stationId"), String.valueOf(r.s("stationId"))) && same(v.get("userId"), String.valueOf(r.s("userId"))));
            return null;
        });
        on("station/updateVisitorV2", r -> {
            synchronized (store) {
                for (String id : String.valueOf(r.s("delId")).split(",")) {
                    store.all("visitor").removeIf(v -> same(v.get("stationId"), String.valueOf(r.s("id"))) && id.equals(Store.str(v, "userId")));
                }
                for (String id : String.valueOf(r.s("addId")).split(",")) addVisitor(r.s("id"), id);
            }
            return null;
        });
        on("station/updateStationUser", r -> {
            if ("-1".equals(r.s("userId"))) {
                // "-1" removes the station's owner
                JsonObject st = target("station", r);
                for (String f : new String[]{"userId", "userName", "userMobile", "userEmail"}) st.remove(f);
                return null;
            }
            JsonObject u = store.get("user", r.s("userId"));
            if (u == null) throw new Fail("1", "No such user");
            owner(target("station", r), u);
            return null;
        });
        on("station/sharing", r -> {
            JsonObject to = account(r.s("acceptName"));
            JsonObject st = target("station", r);
            if (to == null) throw new Fail("1", "No such user");
            store.add("share", obj("deviceNewId", Store.str(st, "id"), "deviceNewName", Store.str(st, "stationName"), "sharedName", r.s("acceptName"),
                    "sharedId", Store.str(to, "id"), "sharingId", Store.str(r.user, "id"), "sharingName", Store.str(r.user, "userName"),
                    "state", "0", "sharingHasRead", 0, "capacity", st.get("capacity"), "capacityStr", Store.str(st, "capacityStr"), "createDate", System.currentTimeMillis()));
            return null;
        });
        on("station/sharing/list", page("share"));
        on("station/sharing/cancel", delete("share"));
        on("station/sharingDel", delete("share"));
        on("station/sharingReadPush", update("share", "sharingHasRead", 1));
        on("station/stationReport", r -> { // each station's hours at full capacity: its energy of the day ("2024-6-1") or month asked
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : select("station", new Req())) {
                Req q = new Req();
                q.p = obj("id", Store.str(st, "id"), "beginTime", r.s("time"), "type", String.valueOf(r.s("time")).split("-").length > 2 ? 0 : 1);
                double hours = energy(q).get("energy").getAsDouble() / Math.max(dbl(Store.str(st, "capacity")), 0.001);
                rows.add(obj("stationId", Store.str(st, "id"), "stationName", Store.str(st, "stationName"),
                        "dayPowerGeneration", BigDecimal.valueOf(hours).setScale(2, RoundingMode.HALF_UP).toPlainString()));
            }
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> dbl(Store.str(o, "dayPowerGeneration")));
            rows.sort("true".equals(r.s("orderByAsc")) ? c : c.reversed());
            return pageOf(rows, r);
        });
        on("distributor/detail", r -> {
            List<JsonObject> sts = select("station", new Req());
            JsonObject o = counts(sts);
            for (String[] f : new String[][]{{"power", "power"}, {"energyToday", "dayEnergy"}, {"monthEnergy", "monthEnergy"},
                    {"yearEnergy", "yearEnergy"}, {"energyTotal", "allEnergy"}, {"capacity", "capacity"}, {"incomeToday", "dayInCome"},
                    {"incomeMonth", "monthInCome"}, {"incomeYear", "yearInCome"}, {"incomeTotal", "allInCome"}}) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject st : sts) sum = sum.add(new BigDecimal(String.valueOf(dbl(Store.str(st, f[1])))));
                o.addProperty(f[0], sum.toPlainString());
                // the unit beside each sum: the stations' own, or the money unit for income
                o.addProperty(f[0] + "Str", f[0].startsWith("income") ? (sts.isEmpty() ? "" : Store.str(sts.get(0), "money"))
                        : f[0].equals("power") ? "kW" : f[0].equals("capacity") ? "kWp" : "kWh");
            }
            int faults = 0;
            for (JsonObject a : store.all("alarm")) if ("0".equals(Store.str(a, "state"))) faults++;
            o.addProperty("faultNum", faults);
            // stations whose untreated alarms include an MPPT ("H" code) alarm, and power over capacity
            int mppt = 0;
            for (JsonObject st : sts) {
                for (JsonObject a : store.all("alarm")) {
                    if (Objects.equals(Store.str(a, "stationId"), Store.str(st, "id")) && "0".equals(Store.str(a, "state"))
                            && String.valueOf(Store.str(a, "alarmCode")).contains("H")) {
                        mppt++;
                        break;
                    }
                }
            }
            o.addProperty("mppt", mppt);
            green(o, o.get("energyTotal").getAsDouble());
            double capacity = o.get("capacity").getAsDouble();
            o.addProperty("porwerPercent", capacity == 0 ? 0 : o.get("power").getAsDouble() / capacity);
            return o;
        });
        on("distributor/map", list("station"));
        // ---- readings (charts) and energy sums
        on("chart/station/day/v2", readings("day", "stationId", true));
        on("chart/station/month", readings("month", "stationId", false));
        on("chart/station/year", readings("year", "stationId", false));
        on("chart/station/all", readings("all", "stationId", false));
        on("chart/installer/day", summed(readings("day", "stationId", false)));
        on("chart/installer/month", summed(readings("month", "stationId", false)));
        on("chart/installer/year", summed(readings("year", "stationId", false)));
        on("chart/installer/all", summed(readings("all", "stationId", false)));
        on("chart/inverter/day/v2", readings("day", "inverterId", true));
        on("chart/inverter/month", readings("month", "inverterId", false));
        on("chart/inverter/year", readings("year", "inverterId", false));
        on("chart/inverter/all", readings("all", "inverterId", false));
        on("chart/epm/day", readings("day", "meterId", true));
        on("chart/epm/month", readings("month", "meterId", false));
        on("chart/epm/year", readings("year", "meterId", false));
        on("chart/epm/all", readings("all", "meterId", false));
        on("collector/collector/day", readings("day", "collectorId", false));
        on("station/epmStationAllEnergy", this::energy);
        on("chart/installerAllEnergy", this::energy);
        on("chart/inverterAllEnergy", r -> energy(r, "inverter"));
        // ---- collectors
        on("collector/list", page("collector", "page", "collectionStatusVo"));
        on("collector/detail", one("collector"));
        on("collector/queryDeviceDetail", r -> {
            JsonObject c = (JsonObject) one("collector").handle(r);
            // an online collector is seen now; another was last seen at its last report
            long seen = "1".equals(Store.str(c, "state")) ? System.currentTimeMillis() : (long) dbl(Store.str(c, "dataTimestamp"));
            if (seen > 0) c.addProperty("gmtOnline", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seen)));
            return c;
        });
        on("collector/shelfTime", shelf("collector"));
        on("collector/updateName", update("collector"));
        on("collector/updateCollectorSn", r -> {
            synchronized (store) {
                JsonObject c = target("collector", r);
                JsonObject spare = store.find("collector", "sn", r.s("sn"));
                if (spare != null && spare != c) store.delete("collector", Store.str(spare, "id"));
                c.addProperty("sn", r.s("sn"));
            }
            return null;
        });
        on("collector/del", r -> {
            if (!"0".equals(r.s("type"))) return delete("collector").handle(r);
            // type 0 unbinds the collector from its station
            JsonObject c = target("collector", r);
            c.remove("stationId");
            c.remove("stationName");
            return null;
        });
        on("collector/conSim", r -> {
            update("collector", "iccid", r.s("simNo")).handle(r);
            return new JsonObject();
        });
        // the collector joins the new Wi-Fi and comes online
        on("collector/wifiUpdateState", update("collector", "configuration", 1, "state", 1));
        on("collector/updateForwardRule", r -> {
            JsonObject c = store.find("collector", "sn", r.s("sn"));
            if (c == null) throw new Fail("B0028", "This SN is not a known device");
            if (Store.str(c, "stationId") != null) throw new Fail("B0029", "This device is already bound to a station");
            return command().handle(r);
        });
        Handler checkSn = r -> {
            JsonObject c = store.find("collector", "sn", r.s("sn"));
            if (c == null) throw new Fail("B0028", "This SN is not a known device");
            if (Store.str(c, "stationId") != null) throw new Fail("B0029", "This device is already bound to a station");
            return obj("latitude", Store.str(c, "latitude"), "longitude", Store.str(c, "longitude"));
        };
        on("collector/checkExist", checkSn);
        on("collector/checkExist1", r -> {
            JsonObject c = store.find("collector", "sn", r.s("sn"));
            if (c == null) throw new Fail("B0028", "This SN is not a known device");
            return obj("latitude", Store.str(c, "latitude"), "longitude", Store.str(c, "longitude"));
        });
        on("collector/bind", r -> {
            if (r.s("sn") != null) checkSn.handle(r);
            JsonObject st = store.get("station", r.s("stationId"));
            if (st == null) {
                if (r.s("stationName") == null) throw new Fail("1", "Enter the station name");
                st = stationFields(r.p.deepCopy());
                st.remove("sn");
                st.remove("visitorId");
                st.addProperty("state", 4);
                st.addProperty("createDate", System.currentTimeMillis());
                JsonObject u = store.get("user", Store.str(st, "userId"));
                owner(st, u != null ? u : r.user);
                store.add("station", st);
                for (String id : String.valueOf(r.s("visitorId")).split(",")) addVisitor(Store.str(st, "id"), id);
            }
            JsonObject c = store.find("collector", "sn", r.s("sn"));
            if (c != null) {
                c.addProperty("stationId", Store.str(st, "id"));
                c.addProperty("stationName", Store.str(st, "stationName"));
            }
            return Store.str(st, "id");
        });
        on("collector/wifiList", r -> {
            JsonArray param = new JsonArray();
            int done = 0;
            for (JsonObject c : select("collector", r)) {
                int conf = num(Store.str(c, "configuration"), 0);
                done += conf == 1 ? 1 : 0;
                param.add(obj("sn", Store.str(c, "sn"), "configuration", conf));
            }
            return obj("count", param.size(), "configurationCount", done, "param", param);
        });
        // ---- inverters and commands to them
        on("inverter/list", page("inverter", "page", "inverterStatusVo"));
        on("inverter/index/list", page("inverter", "page", "inverterStatusVo"));
        on("inverter/detail", one("inverter"));
        on("inverter/shelfTime", shelf("inverter"));
        on("inverter/updateName", update("inverter"));
        on("inverter/del", delete("inverter"));
        on("inverter/count", r -> {
            r.p.add("states", r.p.remove("state")); // "1,3": any of the states
            return select("inverter", r).size();
        });
        on("inverter/sameModel", r -> {
            JsonObject inv = target("inverter", r);
            JsonArray a = new JsonArray();
            for (JsonObject o : store.all("inverter")) {
                if (Objects.equals(Store.str(o, "productModel"), Store.str(inv, "productModel"))) { // itself included
                    a.add(obj("id", Store.str(o, "id"), "inverId", Store.str(o, "id"), "nationalStandardsName", Store.str(o, "name"), "code", 0));
                }
            }
            return a;
        });
        on("inverter/atCommandNew", r -> { // one command and one result for each inverter of "id1,id2"
            JsonArray a = new JsonArray();
            for (String id : String.valueOf(r.s("inverterId")).split(",")) control(store.get("inverter", id), r.user);
            for (String id : String.valueOf(r.s("inverterId")).split(",")) {
                r.p.addProperty("inverterId", id);
                JsonObject inv = store.get("inverter", id);
                a.add(obj("id", command().handle(r), "inverId", id, "nationalStandardsName", inv == null ? id : Store.str(inv, "name"), "code", 0));
            }
            return a;
        });
        on("inverter/atCommandV3", r -> {
            JsonArray a = new JsonArray();
            try {
                control(target("inverter", r), r.user);
            } catch (Fail f) { // the refusal in the list item, where the control screens read its message
                a.add(obj("code", f.code, "msg", f.getMessage()));
                return new StubServer.Answer(f.code, a);
            }
            a.add(obj("code", "0", "msg", "", "data", command().handle(r)));
            return a;
        });
        on("inverter/atCheck", r -> {
            control(target("inverter", r), r.user);
            return null;
        });
        on("inverter/devStatus", r -> { // "4100": off, as the last on/off command sent to it left it
            String sw = null;
            for (JsonObject c : store.all("command")) {
                if (Objects.equals(Store.str(c, "inverterId"), r.s("inverterId")) && Store.str(c, "deviceSwitch") != null) sw = Store.str(c, "deviceSwitch");
            }
            return "2".equals(sw) ? "4100" : "0";
        });
        on("system/inveterNational", list("standard"));
        // ---- meters (EPM / ammeter)
        on("epm/list", page("meter", "page", "epmStatusVo"));
        on("epm/detail", one("meter"));
        on("epm/updateName", update("meter"));
        on("epm/del", delete("meter"));
        on("ammeter/detail", one("meter"));
        // ---- alarms and their push settings
        on("alarm/list", page("alarm"));
        on("alarm/alarmByInverter", page("alarm"));
        on("alarm/detail", one("alarm"));
        on("alarm/del", delete("alarm"));
        on("alarm/ignore", update("alarm", "state", "1"));
        on("alarm/alarmReadPush", update("alarm", "hasRead", 1));
        on("alarm/fixStationAlarm", updateAll("alarm", "state", "1"));
        on("alarm/updateMppt", r -> { // "false alarm": the MPPT ("H" code) alarms of the station's device are processed
            for (JsonObject a : store.all("alarm")) {
                if (same(a.get("stationId"), String.valueOf(r.s("stationId"))) && String.valueOf(r.s("deviceSn")).equals(Store.str(a, "alarmDeviceSn"))
                        && String.valueOf(Store.str(a, "alarmCode")).contains("H")) a.addProperty("state", "1");
            }
            return null;
        });
        Handler push = r -> {
            JsonObject p = store.find("push", "userId", Store.str(r.user, "id"));
            if (p == null) p = store.add("push", obj("userId", Store.str(r.user, "id"), "totalSwitch", 1, "allTotalSwitch", 1, "mobileSwitch", 0, "emailSwitch", 0, "alarmLevel", "1,2,3", "pushInterval", "0"));
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) p.add(e.getKey(), e.getValue());
            if (r.s("mpptSwitch") != null) {
                r.user.addProperty("mpptSwitch", r.s("mpptSwitch"));
                return null;
            }
            return me(p);
        };
        on("alarm/findLevel", push);
        on("alarm/alarmUpdateLevel", push);
        on("alarm/pushInterval", r -> {
            push.handle(r);
            return null;
        });
        // ---- messages, notices, work orders, red points
        on("message/list", r -> {
            r.p.addProperty("orderBy", "beginTime"); // newest first: the message centre takes the first as the latest
            return page("message").handle(r);
        });
        on("message/realtime", r -> {
            List<JsonObject> l = select("message", new Req());
            return l.isEmpty() ? null : l.get(l.size() - 1);
        });
        on("message/appPoint", r -> {
            int n = 0;
            for (JsonObject m : store.all("message")) if (dbl(Store.str(m, "beginTime")) > dbl(r.s("time"))) n++;
            return n;
        });
        on("notice/list", page("notice"));
        on("notice/detail", one("notice"));
        on("workOrder/list", page("workOrder"));
        on("workOrder/detail", one("workOrder"));
        on("workOrder/update", update("workOrder"));
        on("workOrder/readPush", update("workOrder", "hasRead", "1"));
        on("workOrder/count", r -> {
            // the signed-in user's orders (applied for or handled) by state: 0 waiting, 1 processing, 2 processed, 3 back, 4 closed
            int[] n = new int[5];
            int all = 0;
            for (JsonObject w : store.all("workOrder")) {
                String me = Store.str(r.user, "userName");
                if (!me.equals(Store.str(w, "applyUserName")) && !me.equals(Store.str(w, "processingName"))) continue;
                all++;
                int s = num(Store.str(w, "state"), -1);
                if (s >= 0 && s < n.length) n[s]++;
            }
            return obj("all", all, "waiting", n[0], "processing", n[1], "processed", n[2], "back", n[3], "closed", n[4]);
        });
        on("workOrder/redPointAll", r -> {
            int alarms = 0, works = 0, shares = 0;
            for (JsonObject a : store.all("alarm")) alarms += "0".equals(Store.str(a, "hasRead")) ? 1 : 0;
            for (JsonObject w : store.all("workOrder")) works += "0".equals(Store.str(w, "hasRead")) ? 1 : 0;
            for (JsonObject s : store.all("share")) shares += "0".equals(Store.str(s, "sharingHasRead")) ? 1 : 0;
            return obj("count", alarms, "hasAllRead", alarms > 0 ? 0 : 1, "hasAllRead1", shares > 0 ? 0 : 1, "hasAllRead2", works > 0 ? 0 : 1,
                    "allRead", alarms + works + shares > 0 ? 0 : 1);
        });
        // ---- SIM cards of collectors (the carrier's service)
        on("move/simInfo", r -> me(sim(r)));
        on("move/simState", r -> Store.str(sim(r), "state"));
        on("move/balance", r -> Store.str(sim(r), "balance"));
        on("move/silentActivation", r -> {
            sim(r).addProperty("state", "00");
            return command().handle(r);
        });
        on("move/diagnose", r -> "00".equals(Store.str(sim(r), "state"))
                ? obj("CHECK_FLAG", "0", "CHECK_MESSAGE", "Normal", "DEAL_MESSAGE", "")
                : obj("CHECK_FLAG", "1", "CHECK_MESSAGE", "The card is not active", "DEAL_MESSAGE", "Activate the card"));
        // ---- data recharge, orders, payment (always unpaid), invoices
        on("pay/product", one("product"));
        on("pay/collectorFlowPayPage", r -> { // searched by station name, owner's phone, collector SN or SIM, or a collector's id
            List<JsonObject> rows = new ArrayList<>();
            JsonArray prices = store.all("product").isEmpty() ? new JsonArray() : store.all("product").get(0).getAsJsonArray("money");
            for (JsonObject st : select("station", new Req())) {
                if (!has(st, "stationName", r.s("stationName")) || !has(st, "userMobile", r.s("mobile"))) continue;
                JsonArray cs = new JsonArray();
                for (JsonObject c : store.all("collector")) {
                    if (Objects.equals(Store.str(c, "stationId"), Store.str(st, "id")) && Store.str(c, "iccid") != null && has(c, "sn", r.s("sn"))
                            && has(c, "iccid", r.s("sim")) && (r.s("id") == null || r.s("id").equals(Store.str(c, "id")))) {
                        cs.add(obj("id", Store.str(c, "id"), "sn", Store.str(c, "sn"), "sim", Store.str(c, "iccid"), "stationId", Store.str(st, "id"),
                                "stationName", Store.str(st, "stationName"),
                                "flowType", c.get("flowType"), "msg", Store.str(c, "gprsPackage"),
                                // a year's price and the most years the product sells
                                "money", prices.size() > 0 ? prices.get(0) : null, "flowMaxYear", prices.size()));
                    }
                }
                if (cs.size() > 0) rows.add(obj("stationId", Store.str(st, "id"), "stationName", Store.str(st, "stationName"), "collector", cs));
            }
            return pageOf(rows, r);
        });
        on("pay/addOrder", r -> {
            JsonArray items = new JsonArray();
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) if (e.getValue().isJsonArray() && items.size() == 0) items = e.getValue().getAsJsonArray();
            if (items.size() == 0) throw new Fail("1", "The order is empty");
            JsonObject o = obj("state", 0, "type", 1, "createDate", System.currentTimeMillis(), "list", items, "deviceTotal", items.size(),
                    "payDeadline", System.currentTimeMillis() + PAY_TIME);
            double money = sum(r.p, "money");
            o.addProperty("totalMoney", money);
            o.addProperty("realMoney", money);
            o.addProperty("subtractMoney", 0);
            store.add("order", o);
            o.addProperty("orderNum", "NO" + Store.str(o, "id"));
            return Store.str(o, "id");
        });
        on("pay/orderPage", r -> {
            List<JsonObject> l = select("order", r);
            l.forEach(Routes::due);
            return pageOf(l, r);
        });
        on("pay/orderDetail", r -> due((JsonObject) one("order").handle(r)));
        on("pay/orderDel", delete("order"));
        on("pay/updateOrder", update("order"));
        on("pay/orderBill", one("order"));
        Handler bill = r -> {
            // orderNum: the invoiced orders' ids (or numbers), comma-separated
            for (String n : String.valueOf(r.s("orderNum")).split(",")) {
                JsonObject o = store.get("order", n.trim());
                if (o == null) o = store.find("order", "orderNum", n.trim());
                if (o == null) throw new Fail("1", "No such order");
                for (Map.Entry<String, JsonElement> e : r.p.entrySet()) if (!e.getKey().equals("orderNum")) o.add(e.getKey(), e.getValue());
                o.addProperty("billType", r.path.endsWith("addBill") ? 1 : 2);
                o.addProperty("billTime", System.currentTimeMillis());
            }
            return new JsonObject();
        };
        on("pay/addBill", bill);
        on("pay/addPageBill", bill);
        on("pay/orderPay", r -> {
            JsonObject o = target("order", r);
            if (!"0".equals(Store.str(o, "state"))) throw new Fail("1", "This order cannot be paid");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // the payment request for the payment app; the order stays unpaid until a payment service confirms it
            return "1".equals(r.s("payType"))
                    ? obj("appid", "stub-app", "partnerid", "stub-partner", "prepayid", "prepay-" + Store.str(o, "id"), "packageValue", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.substring(0, 16))
                    : "orderNum=" + Store.str(o, "orderNum") + "&total_amount=" + Store.str(o, "realMoney") + "&nonce=" + nonce;
        });
        // ---- small lists and uploads
        on("system/cityM", list("city"));
        on("system/ginlongVideo", list("video"));
        on("system/qrUrl", r -> { // each image's address on this server, where a plain image is served
            JsonArray a = Store.copy(select("qrUrl", r));
            for (JsonElement e : a) {
                String path = Store.str(e.getAsJsonObject(), "url");
                store.files.putIfAbsent(path, png(160, 160, "QR"));
                e.getAsJsonObject().addProperty("url", "http://" + r.host + "/" + path);
            }
            return a;
        });
        on("upload/importFile/*", this::upload);
        open("upload/importFile1/*", this::upload); // photos of a registration, sent before its log-in
        open("upload/files/*", r -> {
            byte[] b = store.files.get(r.path);
            if (b == null) throw new Fail("1", "No such file");
            return b;
        });
    }

    /** A page of the devices a search names, each with its warranty in years and shelfState 0 (in warranty) or 1 (ended). */
    private Handler shelf(String kind) {
        return r -> {
            List<JsonObject> l = select(kind, r);
            for (JsonObject d : l) {
                double begin = dbl(Store.str(d, "shelfBeginTime")), end = dbl(Store.str(d, "shelfEndTime"));
                if (end == 0) continue;
                d.addProperty("shelfState", end < System.currentTimeMillis() ? "1" : "0");
                d.addProperty("shelfTime", Math.round((end - begin) / (365.25 * 86400000)));
            }
            return pageOf(l, r);
        };
    }

    /** The SIM record an iccid names. */
    private JsonObject sim(Req r) {
        JsonObject s = store.find("sim", "iccid", r.s("iccid"));
        if (s == null) throw new Fail("1", "Unknown SIM card");
        return s;
    }

    /** An order as the app reads it: while unpaid, dueTime = the milliseconds left until its pay deadline. */
    private static JsonObject due(JsonObject o) {
        if ("0".equals(Store.str(o, "state"))) o.addProperty("dueTime", Math.max(0, (long) dbl(Store.str(o, "payDeadline")) - System.currentTimeMillis()));
        return o;
    }

    /** Whether a record's field holds the text searched for (any record when none is). */
    private static boolean has(JsonObject o, String field, String part) {
        return part == null || String.valueOf(Store.str(o, field)).toLowerCase().contains(part.toLowerCase());
    }

    /** The sum of every number named field inside a JSON value. */
    private static double sum(JsonElement e, String field) {
        double s = 0;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) s += sum(x, field);
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                s += f.getKey().equals(field) && f.getValue().isJsonPrimitive() ? dbl(f.getValue().getAsString()) : sum(f.getValue(), field);
            }
        }
        return s;
    }

    /** A captcha image of four digits for the uuid (the code is also printed). */
    private byte[] captcha(String uuid) {
        String code = String.format("%04d", random.nextInt(10000));
        store.codes.put("image:" + uuid, code);
        System.out.println("Image code for " + uuid + ": " + code);
        return png(90, 36, code);
    }

    /** A plain PNG: dark text in the middle of white. */
    private static byte[] png(int w, int h, String text) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(text, (w - g.getFontMetrics().stringWidth(text)) / 2, h / 2 + 9);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new Fail("1", e.toString());
        }
        return out.toByteArray();
    }
}
