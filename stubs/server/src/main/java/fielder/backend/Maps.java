// A stand-in for the app's backend (not a copy of it): the Google Directions call of
// MapsApi.getPolyline. GET json?origin=lat,lng&destination=lat,lng&key=... answers
// {"routes":[{"overview_polyline":{"points":...}}],"status":"OK"} (model/polyline/PolylineRes),
// the points being a straight path from origin to destination in Google's encoded polyline format.
package fielder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Maps {
  /** Points along the path, so the line follows the earth's curvature on the map at any zoom. */
  private static final int STEPS = 16;

  private Maps() {}

  /** The directions answer, or null when origin or destination is not "lat,lng". */
  static JsonObject directions(String rawQuery) {
    Map<String, String> q = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    double[] from = latLng(q.get("origin"));
    double[] to = latLng(q.get("destination"));
    // Google's service also accepts addresses and place names as origin and destination, and
    // answers a status such as NOT_FOUND when it cannot place them; this stub takes only
    // "lat,lng", returns null otherwise, and never reads the key that Google requires.
    if (from == null || to == null) return null;
    double[][] points = new double[STEPS + 1][];
    // Google's route follows roads and adds legs, distances and durations; this one is only a
    // great-circle line cut into STEPS equal parts.
    for (int n = 0; n <= STEPS; n++) points[n] = interpolate(from, to, (double) n / STEPS);
    JsonObject overview = new JsonObject();
    overview.addProperty("points", encode(points));
    JsonObject route = new JsonObject();
    route.add("overview_polyline", overview);
    JsonArray routes = new JsonArray();
    routes.add(route);
    JsonObject res = new JsonObject();
    res.add("routes", routes);
    res.addProperty("status", "OK");
    return res;
  }

  static double[] latLng(String text) {
    if (text == null) return null;
    String[] parts = text.split(",");
    if (parts.length != 2) return null;
    try {
      double lat = Double.parseDouble(parts[0].trim());
      double lng = Double.parseDouble(parts[1].trim());
      return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** The point at fraction f of the great circle from a to b. */
  private static double[] interpolate(double[] a, double[] b, double f) {
    double lat1 = Math.toRadians(a[0]), lng1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[0]), lng2 = Math.toRadians(b[1]);
    double d = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat2 - lat1) / 2), 2)
        + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2)));
    if (d < 1e-12) return a.clone();
    double x1 = Math.sin((1 - f) * d) / Math.sin(d), x2 = Math.sin(f * d) / Math.sin(d);
    double x = x1 * Math.cos(lat1) * Math.cos(lng1) + x2 * Math.cos(lat2) * Math.cos(lng2);
    double y = x1 * Math.cos(lat1) * Math.sin(lng1) + x2 * Math.cos(lat2) * Math.sin(lng2);
    double z = x1 * Math.sin(lat1) + x2 * Math.sin(lat2);
    return new double[] {Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x))};
  }

  /** Google's encoded polyline: deltas of lat/lng * 1e5, zig-zag signed, in 5-bit chunks + 63. */
  static String encode(double[][] points) {
    StringBuilder out = new StringBuilder();
    long lastLat = 0, lastLng = 0;
    for (double[] p : points) {
      long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
      chunk(lat - lastLat, out);
      chunk(lng - lastLng, out);
      lastLat = lat;
      lastLng = lng;
    }
    return out.toString();
  }

  private static void chunk(long value, StringBuilder out) {
    long v = value < 0 ? ~(value << 1) : value << 1;
    while (v >= 0x20) {
      out.append((char) ((0x20 | (v & 0x1f)) + 63));
      v >>= 5;
    }
    out.append((char) (v + 63));
  }
}
