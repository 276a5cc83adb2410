// Stand-in for the monitoring platform's server: its in-memory store of records by kind, loaded from the seed file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Records by kind ("user", "station", "inverter", ...), each a JSON object with a string "id". */
public class Store {
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    /** token -> user id of the session it opened. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone, e-mail or account -> the last verification code sent to it. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** upload path -> the bytes of the uploaded file. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long nextId = 1000;

    public Store(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(dated(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) add(e.getKey(), r.getAsJsonObject());
        }
    }

    /**
     * Dates in the seed follow the day it is loaded: ${today}, ${month} and ${year} become 2024-06-01, 2024-06
     * and 2024, ${today+1} and ${month-1} the day after and the month before; then "${ms:2024-06-01 10:00}" (or a
     * day or month alone) becomes that time in the stations' zone (the seed's first "timeZone", in hours) in epoch ms.
     */
    static String dated(String seed) {
        LocalDate d = LocalDate.now();
        seed = Pattern.compile("\\$\\{(today|month)([-+]\\d+)}").matcher(seed).replaceAll(m -> m.group(1).equals("today")
                ? d.plusDays(Long.parseLong(m.group(2))).toString() : d.plusMonths(Long.parseLong(m.group(2))).toString().substring(0, 7));
        seed = seed.replace("${today}", d.toString()).replace("${month}", d.toString().substring(0, 7)).replace("${year}", d.toString().substring(0, 4));
        Matcher tz = Pattern.compile("\"timeZone\":\\s*(-?\\d+)").matcher(seed);
        ZoneOffset zone = ZoneOffset.ofHours(tz.find() ? Integer.parseInt(tz.group(1)) : 0);
        return Pattern.compile("\"\\$\\{ms:([^}]*)}\"").matcher(seed).replaceAll(m -> {
            String t = m.group(1) + "2000-01-01 00:00".substring(m.group(1).length());
            return String.valueOf(LocalDateTime.parse(t.replace(' ', 'T')).toInstant(zone).toEpochMilli());
        });
    }

    /** The live list of records of one kind (empty and kept when the kind is new). */
    public synchronized List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized JsonObject get(String kind, String id) {
        for (JsonObject r : all(kind)) if (id != null && id.equals(str(r, "id"))) return r;
        return null;
    }

    /** The first record of a kind whose field holds the value, or null. */
    public synchronized JsonObject find(String kind, String field, String value) {
        for (JsonObject r : all(kind)) if (value != null && value.equalsIgnoreCase(str(r, field))) return r;
        return null;
    }

    /** Adds a record, giving it a new id when it has none; returns it. */
    public synchronized JsonObject add(String kind, JsonObject r) {
        if (str(r, "id") == null) r.addProperty("id", String.valueOf(++nextId));
        all(kind).add(r);
        return r;
    }

    public synchronized boolean delete(String kind, String id) {
        return all(kind).removeIf(r -> id != null && id.equals(str(r, "id")));
    }

    /** A field as a string (numbers and booleans in their JSON form), null when absent, null or not a scalar. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A copy of a list of records, safe to hand out while the store changes. */
    public static JsonArray copy(List<JsonObject> rs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rs) a.add(r.deepCopy());
        return a;
    }
}
