// A stand-in for the app's backend (not a copy of it): completes every answer to the shape the
// app's Gson models read (shapes.json), so no key the app holds as non-null arrives missing or
// null, and drops the server's internal keys (those starting with "_").
package fielder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Shapes {
  private static final JsonObject SHAPES = load();

  private Shapes() {}

  static boolean known(String shape) {
    return SHAPES.has(shape);
  }

  /** Fills o (in place) to the named shape, recursively; returns o. */
  static JsonObject fill(String shape, JsonObject o) {
    o.keySet().removeIf(k -> k.startsWith("_"));
    JsonObject spec = SHAPES.getAsJsonObject(shape);
    if (spec == null) return o;
    for (Map.Entry<String, JsonElement> e : spec.entrySet()) {
      String key = e.getKey();
      JsonElement def = e.getValue();
      JsonElement v = o.get(key);
      boolean missing = v == null || v.isJsonNull();
      if (def.isJsonArray()) {
        if (missing) {
          o.add(key, new JsonArray());
        } else if (v.isJsonArray() && def.getAsJsonArray().size() == 1) {
          String item = def.getAsJsonArray().get(0).getAsString();
          for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) fill(item, x.getAsJsonObject());
        }
      } else if (isRef(def)) {
        String ref = def.getAsString().substring(1);
        if (!missing && v.isJsonObject()) fill(ref, v.getAsJsonObject());
        else if (missing && def.getAsString().startsWith("@")) o.add(key, fill(ref, new JsonObject()));
      } else if (missing) {
        o.add(key, def.deepCopy());
      }
    }
    return o;
  }

  private static boolean isRef(JsonElement def) {
    if (!def.isJsonPrimitive() || !def.getAsJsonPrimitive().isString()) return false;
    String s = def.getAsString();
    return s.length() > 1 && (s.charAt(0) == '@' || s.charAt(0) == '?');
  }

  private static JsonObject load() {
    try (InputStream in = Shapes.class.getResourceAsStream("/shapes.json")) {
      return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
