// A stand-in for the app's backend (not a copy of it): the data it holds, kept in memory.
// Loaded at start from seed.json (or a file given with --seed); nothing is written to disk.
// Seed dates are relative ("_day": days from today, "_time": "HH:mm") so the data always has
// work for today and other days. JSON helpers shared by the other classes live here too.
package fielder.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
  static final Gson GSON = new Gson();
  static final ZoneId ZONE = ZoneId.systemDefault();
  private static final DateTimeFormatter TASK_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

  /** A business error: answered with HTTP 200, success false and this errorCode. */
  static final class Fail extends RuntimeException {
    final int code;

    Fail(int code) {
      super("errorCode " + code, null, false, false);
      this.code = code;
    }
  }

  /** A stored upload, served at /files/{name}. */
  record StoredFile(String mime, byte[] bytes) {}

  final JsonObject db;
  final Map<String, StoredFile> files = new HashMap<>();
  private long nextId;

  Store(Path seed) throws IOException {
    if (seed != null) {
      db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
    } else {
      try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
      }
    }
    nextId = 1000 + maxId(db);
    resolveDates("tasks", "startTime");
    resolveDates("routes", "executionDate");
    resolveDates("groups", "executionDateTime");
    resolveDates("notifications", "date");
    resolveDates("congratulations", "date");
    for (JsonObject p : objs(obj(db, "account").getAsJsonArray("funcionalityPurchases"))) {
      if (p.has("_expiresInDays")) p.addProperty("expirationDate", at(i(p, "_expiresInDays"), "23:59"));
    }
    for (JsonObject t : all("tasks")) {
      for (JsonElement id : arr(t, "_formIds")) arr(t, "forms").add(formFor(id.getAsLong(), l(t, "idTask")));
      for (JsonElement id : arr(t, "_inventoryIds")) arr(t, "inventory").add(find("inventories", "id", id.getAsLong()).deepCopy());
      for (JsonElement id : arr(t, "_assetIds")) arr(t, "assets").add(find("assets", "id", id.getAsLong()).deepCopy());
      t.remove("_formIds");
      t.remove("_inventoryIds");
      t.remove("_assetIds");
    }
  }

  // ---- collections ----

  List<JsonObject> all(String collection) {
    return objs(arr(db, collection));
  }

  JsonObject find(String collection, String idKey, long id) {
    for (JsonObject o : all(collection)) if (l(o, idKey) == id) return o;
    return null;
  }

  JsonObject need(String collection, String idKey, long id, int errorCode) {
    JsonObject o = find(collection, idKey, id);
    if (o == null) throw new Fail(errorCode);
    return o;
  }

  long newId() {
    return nextId++;
  }

  JsonObject account() {
    return obj(db, "account");
  }

  JsonObject agent(long idAgent) {
    return find("agents", "idAgent", idAgent);
  }

  JsonObject task(long idTask) {
    return need("tasks", "idTask", idTask, 580);
  }

  /** A task's copy of a form template, as a task holds it (its own idTaskForm, not yet answered). */
  JsonObject formFor(long idForm, long idTask) {
    JsonObject f = need("forms", "id", idForm, 104).deepCopy();
    f.addProperty("idTaskForm", idTask + "-" + idForm + "-" + newId());
    f.addProperty("originId", idTask);
    f.addProperty("originType", "TASK");
    f.addProperty("status", "CREATED");
    f.addProperty("creationDate", System.currentTimeMillis());
    return f;
  }

  /** True when one of the agent's roles holds the policy (e.g. "tasks") with that permission allowed. */
  boolean allowed(JsonObject agent, String policy, int type) {
    for (JsonObject role : roles(agent))
      for (JsonObject group : objs(arr(role, "permissions")))
        for (JsonObject p : objs(arr(group, "policies")))
          if (s(p, "name").equals(policy))
            for (JsonObject perm : objs(arr(p, "permissions")))
              if (i(perm, "type") == type && b(perm, "allowed")) return true;
    return false;
  }

  /** The agent's roles (the seed names them by id under "_roleIds"). */
  List<JsonObject> roles(JsonObject agent) {
    List<JsonObject> out = new ArrayList<>();
    for (long id : longs(agent, "_roleIds")) {
      JsonObject role = find("roles", "id", id);
      if (role != null) out.add(role);
    }
    return out;
  }

  void require(JsonObject agent, String policy, int type) {
    if (!allowed(agent, policy, type)) throw new Fail(990);
  }

  boolean preference(String name) {
    JsonObject p = obj(account(), "preferences");
    return p != null && b(p, name);
  }

  /** Keeps uploaded bytes and answers the absolute URL they are served at. */
  String saveFile(String base, String name, String mime, byte[] bytes) {
    String key = newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
    files.put(key, new StoredFile(mime == null || mime.isEmpty() ? "application/octet-stream" : mime, bytes));
    return base + "files/" + key;
  }

  // ---- time ----

  /** Milliseconds of today + dayOffset at "HH:mm" in the server's time zone. */
  static long at(int dayOffset, String hhmm) {
    return LocalDate.now(ZONE).plusDays(dayOffset).atTime(LocalTime.parse(hhmm)).atZone(ZONE).toInstant().toEpochMilli();
  }

  /** Start of the day year/month(0-based)/day, in the given zone. */
  static long dayStart(int year, int month0, int day, ZoneId zone) {
    return LocalDate.of(year, month0 + 1, day).atStartOfDay(zone).toInstant().toEpochMilli();
  }

  static long dayStart(long millis) {
    return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().atStartOfDay(ZONE).toInstant().toEpochMilli();
  }

  static long millis(int year, int month0, int day, int hour, int minute) {
    return LocalDateTime.of(year, month0 + 1, day, hour, minute).atZone(ZONE).toInstant().toEpochMilli();
  }

  /** The "dd-MM-yyyy HH:mm" form the app parses (TaskDetailRepository.isTaskForToday). */
  static String format(long millis) {
    return TASK_TIME.format(Instant.ofEpochMilli(millis).atZone(ZONE));
  }

  private void resolveDates(String collection, String key) {
    for (JsonObject o : all(collection)) {
      if (!o.has("_day")) continue;
      o.addProperty(key, at(i(o, "_day"), o.has("_time") ? s(o, "_time") : "09:00"));
      o.remove("_day");
      o.remove("_time");
    }
  }

  private static long maxId(JsonElement e) {
    long max = 0;
    if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
        JsonElement v = en.getValue();
        if (en.getKey().toLowerCase().startsWith("id") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber())
          max = Math.max(max, v.getAsLong());
        else max = Math.max(max, maxId(v));
      }
    } else if (e.isJsonArray()) {
      for (JsonElement x : e.getAsJsonArray()) max = Math.max(max, maxId(x));
    }
    return max;
  }

  // ---- JSON helpers ----

  static long l(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    if (e == null || !e.isJsonPrimitive()) return 0;
    try {
      return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
    } catch (NumberFormatException ex) {
      return 0;
    }
  }

  static int i(JsonObject o, String k) {
    return (int) l(o, k);
  }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
  }

  static boolean b(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
  }

  static boolean has(JsonObject o, String k) {
    return o != null && o.has(k) && !o.get(k).isJsonNull();
  }

  static JsonObject obj(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  /** The array under k, made (and stored) when missing. */
  static JsonArray arr(JsonObject o, String k) {
    JsonElement e = o.get(k);
    if (e != null && e.isJsonArray()) return e.getAsJsonArray();
    JsonArray a = new JsonArray();
    o.add(k, a);
    return a;
  }

  static List<JsonObject> objs(JsonArray a) {
    List<JsonObject> out = new ArrayList<>();
    if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
    return out;
  }

  static List<Long> longs(JsonObject o, String k) {
    List<Long> out = new ArrayList<>();
    JsonElement e = o.get(k);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsLong());
    return out;
  }

  static JsonArray array(List<JsonObject> items) {
    JsonArray a = new JsonArray();
    items.forEach(a::add);
    return a;
  }

  static boolean removeIf(JsonArray a, Predicate<JsonObject> p) {
    boolean removed = false;
    for (int n = a.size() - 1; n >= 0; n--) {
      if (a.get(n).isJsonObject() && p.test(a.get(n).getAsJsonObject())) {
        a.remove(n);
        removed = true;
      }
    }
    return removed;
  }

  /** limit/offset paging as the app's lists ask for it (limit 0 = all). */
  static <T> List<T> page(List<T> items, int limit, int offset) {
    int from = Math.min(Math.max(offset, 0), items.size());
    int to = limit <= 0 ? items.size() : Math.min(items.size(), from + limit);
    return items.subList(from, to);
  }

  /** Case-insensitive "text contains filter" over the given values; an empty filter matches. */
  static boolean matches(String filter, Object... values) {
    if (filter == null || filter.isBlank()) return true;
    String f = filter.trim().toLowerCase();
    for (Object v : values) if (v != null && String.valueOf(v).toLowerCase().contains(f)) return true;
    return false;
  }

  static JsonObject ok() {
    JsonObject o = new JsonObject();
    o.addProperty("success", true);
    o.addProperty("errorCode", 0);
    return o;
  }

  static JsonPrimitive str(String v) {
    return new JsonPrimitive(v);
  }

  static String sha(byte[] bytes) {
    try {
      return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
