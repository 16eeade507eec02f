// A stand-in for the app's backend (not a copy of it): routes — an agent's ordered stops (tasks
// whose idRoute is the route). Lists filtered like tasks; status changes by request type
// (accept 2, execute 3, cancel 4, finish 5, reject 6; the app's model/RouteStatus); the return
// to base; emergencies reported on a route.
package fielder.backend;

import static fielder.backend.Store.arr;
import static fielder.backend.Store.i;
import static fielder.backend.Store.l;
import static fielder.backend.Store.s;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Routes {
  static final int WAITING = 1, ACCEPTED = 2, EXECUTING = 3, CANCELED = 4, FINISHED = 5, REJECTED = 6;
  private static final Map<String, Integer> TARGET = Map.of("DO_ACCEPT_ROUTE", ACCEPTED, "DO_REJECT_ROUTE", REJECTED,
      "DO_EXECUTE_ROUTE", EXECUTING, "DO_FINISH_ROUTE", FINISHED, "DO_CANCEL_ROUTE", CANCELED);
  /** The statuses each change may start from. */
  private static final Map<Integer, Set<Integer>> FROM = Map.of(ACCEPTED, Set.of(WAITING), REJECTED, Set.of(WAITING),
      EXECUTING, Set.of(WAITING, ACCEPTED), FINISHED, Set.of(EXECUTING), CANCELED, Set.of(WAITING, ACCEPTED, EXECUTING));

  private Routes() {}

  static void register(BackendServer server) {
    server.add(List.of("GET_ROUTES_BY_FILTER", "GET_ROUTES_BY_FILTER_OPTIMIZED"), "RoutesRes", Routes::list);
    server.add("GET_ROUTE_BY_ID", "RouteRes", c -> {
      JsonObject res = Agents.executionIds(c);
      res.add("route", render(c.store, own(c, c.l("idRoute"))));
      return res;
    });
    server.add(List.copyOf(TARGET.keySet()), "CommonRes", Routes::status);
    server.add("DO_RETURN_ROUTE", "CommonRes", c -> {
      own(c, c.l("idRoute")).addProperty("onReturnPoint", true);
      return Store.ok();
    });
    server.add("DO_REPORT_EMERGENCY_ROUTE", "CommonRes", Routes::emergency);
  }

  static List<JsonObject> agentRoutes(Store store, long idAgent) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : store.all("routes")) if (l(r, "_idAgent") == idAgent) out.add(r);
    out.sort(Comparator.comparingLong((JsonObject r) -> l(r, "executionDate")).thenComparingLong(r -> l(r, "id")));
    return out;
  }

  static List<JsonObject> stops(Store store, long idRoute) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : store.all("tasks")) if (l(t, "idRoute") == idRoute) out.add(t);
    out.sort(Comparator.comparingLong((JsonObject t) -> l(t, "_stop")).thenComparingLong(t -> l(t, "startTime")));
    return out;
  }

  static JsonObject render(Store store, JsonObject route) {
    JsonObject r = route.deepCopy();
    List<JsonObject> stops = stops(store, l(route, "id"));
    r.add("tasks", Store.array(Tasks.render(store, stops)));
    r.addProperty("totalShipment", stops.size());
    JsonObject agent = store.agent(l(route, "_idAgent"));
    if (agent != null) r.add("agent", Agents.render(store, agent));
    return r;
  }

  private static JsonObject own(Call c, long idRoute) {
    JsonObject route = c.store.need("routes", "id", idRoute, 104);
    if (l(route, "_idAgent") != c.agentId()) throw new Store.Fail(990);
    return route;
  }

  private static JsonObject list(Call c) {
    long[] window = Tasks.window(c.body, Store.ZONE);
    List<JsonObject> wanted = new ArrayList<>();
    for (JsonObject r : agentRoutes(c.store, c.agentId())) {
      long at = l(r, "executionDate");
      if (window != null && (at < window[0] || at > window[1])) continue;
      if (!Tasks.statusWanted(c.body, i(r, "status"))) continue;
      boolean text = Store.matches(c.s("filter"), l(r, "id"), s(r, "name"));
      for (JsonObject t : stops(c.store, l(r, "id"))) text = text || Tasks.textMatches(c.store, t, c.s("filter"));
      if (text) wanted.add(r);
    }
    JsonObject res = Agents.executionIds(c);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : Store.page(wanted, c.i("limit"), c.i("offset"))) out.add(render(c.store, r));
    res.add("routes", Store.array(out));
    res.addProperty("count", wanted.size());
    return res;
  }

  private static JsonObject status(Call c) {
    JsonObject route = own(c, c.l("idRoute"));
    int to = TARGET.get(c.s("requestType"));
    int cur = i(route, "status");
    if (cur == to) return Store.ok();
    if (to == CANCELED) c.store.require(c.agent, "routes", 1);
    if (to == REJECTED) c.store.require(c.agent, "routes", 2);
    if (!FROM.get(to).contains(cur)) throw new Store.Fail(584);
    route.addProperty("status", to);
    long date = c.date();
    List<JsonObject> stops = stops(c.store, l(route, "id"));
    switch (to) {
      case ACCEPTED -> stops.stream().filter(t -> i(t, "status") == Tasks.WAITING).forEach(t -> t.addProperty("status", Tasks.ACCEPTED));
      case EXECUTING -> route.addProperty("started0Date", date);
      case FINISHED -> route.addProperty("finishedDate", date);
      case CANCELED -> stops.stream().filter(t -> i(t, "status") != Tasks.FINISHED).forEach(t -> t.addProperty("status", Tasks.CANCELED));
      default -> { }
    }
    if (!c.s("comment").isBlank()) {
      JsonObject note = new JsonObject();
      note.addProperty("status", to);
      note.addProperty("comment", c.s("comment"));
      note.addProperty("date", date);
      arr(route, "_comments").add(note);
    }
    return Store.ok();
  }

  private static JsonObject emergency(Call c) {
    c.store.require(c.agent, "routes", 3);
    JsonObject route = own(c, c.l("idRoute"));
    for (JsonObject e : Store.objs(arr(c.store.db, "_emergencyReports"))) {
      if (l(e, "idRoute") == l(route, "id") && l(e, "date") == c.date()) return Store.ok();
    }
    JsonObject e = new JsonObject();
    e.addProperty("idRoute", l(route, "id"));
    e.addProperty("idAgent", c.agentId());
    e.addProperty("date", c.date());
    e.addProperty("emergencyText", c.s("emergencyText"));
    e.addProperty("latitude", c.s("latitude"));
    e.addProperty("longitude", c.s("longitude"));
    e.addProperty("offline", c.b("offline"));
    arr(c.store.db, "_emergencyReports").add(e);
    return Store.ok();
  }
}
