// A stand-in for the app's backend (not a copy of it): the account's directories and catalogs —
// agents, teams, partners, clients, companies, branches, task types, pause and reject reasons —
// searched by text with limit/offset paging; clients and branches created by the agent, and
// client or branch locations updated from the field.
package fielder.backend;

import static fielder.backend.Store.arr;
import static fielder.backend.Store.i;
import static fielder.backend.Store.l;
import static fielder.backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

final class Catalogs {
  private Catalogs() {}

  static void register(BackendServer server) {
    server.add("GET_SIMPLE_AGENTS", "AgentRes", c -> search(c, "agents", "agents",
        a -> new Object[] {s(a, "name") + " " + s(a, "lastName"), s(a, "userName"), s(a, "email")}, a -> Agents.render(c.store, a)));
    server.add("GET_TEAMS", "TeamRes", c -> search(c, "teams", "teams", t -> new Object[] {s(t, "name")}, JsonObject::deepCopy));
    server.add("GET_PARTNERS", "PartnerRes", c -> search(c, "partners", "partners", p -> {
      JsonObject u = Store.obj(Store.obj(p, "accountParent"), "user");
      return new Object[] {s(u, "name") + " " + s(u, "lastName"), s(u, "email")};
    }, JsonObject::deepCopy));
    server.add("GET_SIMPLE_CLIENTS", "SimpleClientRes", c -> search(c, "clients", "users",
        u -> new Object[] {s(u, "name") + " " + s(u, "lastName"), s(u, "email"), s(u, "userName")}, JsonObject::deepCopy));
    server.add("GET_SIMPLE_COMPANIES", "CompanyRes", c -> search(c, "companies", "companies", o -> new Object[] {s(o, "name")}, JsonObject::deepCopy));
    server.add("GET_SIMPLE_BRANCHES", "BranchRes", c -> search(c, "branches", "branches",
        b -> new Object[] {s(b, "name"), s(b, "idCustom"), s(Store.obj(b, "location"), "address")}, b -> branch(c.store, b)));
    server.add("GET_ALL_TASK_TYPE_ELEMENTS", "TaskTypeRes", c -> {
      JsonObject res = Store.ok();
      res.add("taskTypes", arr(c.store.db, "taskTypes").deepCopy());
      return res;
    });
    server.add("GET_PAUSE_TASK_REASONS", "PauseReasonsRes", c -> reasons(c.store, "pauseReasons", "pauseTaskReasons", "pauseTaskReason"));
    server.add("GET_REJECT_TASK_REASONS", "RejectReasonsRes", c -> reasons(c.store, "rejectReasons", "rejectTaskReasons", "rejectTaskReason"));
    server.add("DO_CREATE_CLIENT", "NewClientRes", Catalogs::createClient);
    server.add("DO_CREATE_BRANCH", "NewBranchRes", Catalogs::createBranch);
    server.add("DO_UPDATE_CLIENT_LOCATION", "CommonRes", Catalogs::updateLocation);
  }

  /** A branch as tasks and lists show it: with its company. */
  static JsonObject branch(Store store, JsonObject branch) {
    JsonObject b = branch.deepCopy();
    JsonObject company = store.find("companies", "id", l(branch, "idCompany"));
    if (company != null) b.add("company", company.deepCopy());
    return b;
  }

  private static JsonObject search(Call c, String collection, String key, Function<JsonObject, Object[]> text,
      Function<JsonObject, JsonObject> render) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject o : c.store.all(collection)) if (Store.matches(c.s("filter"), text.apply(o))) found.add(o);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : Store.page(found, c.i("limit"), c.i("offset"))) out.add(render.apply(o));
    JsonObject res = Store.ok();
    res.add(key, Store.array(out));
    res.addProperty("count", found.size());
    return res;
  }

  /** Reasons grouped by parentReason, as PauseTaskList / RejectTaskList. */
  private static JsonObject reasons(Store store, String collection, String key, String itemKey) {
    Map<Integer, JsonArray> byParent = new TreeMap<>();
    for (JsonObject r : store.all(collection)) byParent.computeIfAbsent(i(r, "parentReason"), p -> new JsonArray()).add(r.deepCopy());
    JsonArray lists = new JsonArray();
    byParent.forEach((parent, items) -> {
      JsonObject list = new JsonObject();
      list.addProperty("parentReason", parent);
      list.add(itemKey, items);
      lists.add(list);
    });
    JsonObject res = Store.ok();
    res.add(key, lists);
    return res;
  }

  private static JsonObject createClient(Call c) {
    c.store.require(c.agent, "clients", 1);
    JsonObject in = Store.obj(c.body, "client");
    if (in == null || s(in, "name").isBlank()) throw new Store.Fail(105);
    for (JsonObject u : c.store.all("clients")) {
      if (s(u, "name").equalsIgnoreCase(s(in, "name")) && s(u, "lastName").equalsIgnoreCase(s(in, "lastName"))
          && s(u, "email").equalsIgnoreCase(s(in, "email"))) return created("idClient", l(u, "idUser"));
    }
    List<Long> branches = Store.longs(in, "idBranches");
    for (long id : branches) c.store.need("branches", "id", id, 104);
    JsonObject u = new JsonObject();
    long id = c.store.newId();
    u.addProperty("idUser", id);
    u.addProperty("idAccount", l(c.agent, "accountId"));
    u.addProperty("role", "CLIENT");
    u.addProperty("name", s(in, "name"));
    u.addProperty("lastName", s(in, "lastName"));
    u.addProperty("email", s(in, "email"));
    u.addProperty("userName", s(in, "email"));
    JsonObject loc = Store.obj(in, "location");
    JsonObject start = new JsonObject();
    for (String k : List.of("address", "latitude", "longitud", "timeZone")) start.addProperty(k, s(loc, k));
    u.add("location", start);
    u.add("_branchIds", Store.GSON.toJsonTree(branches));
    arr(c.store.db, "clients").add(u);
    return created("idClient", id);
  }

  private static JsonObject createBranch(Call c) {
    c.store.require(c.agent, "branches", 1);
    JsonObject in = Store.obj(c.body, "branch");
    if (in == null || s(in, "name").isBlank()) throw new Store.Fail(105);
    long company = l(Store.obj(in, "company"), "id");
    c.store.need("companies", "id", company, 104);
    for (JsonObject b : c.store.all("branches")) {
      if (l(b, "idCompany") == company && s(b, "name").equalsIgnoreCase(s(in, "name"))) throw new Store.Fail(350);
    }
    JsonObject b = new JsonObject();
    long id = c.store.newId();
    b.addProperty("id", id);
    b.addProperty("idAccount", l(c.agent, "accountId"));
    b.addProperty("idCompany", company);
    b.addProperty("idCustom", s(in, "idCustom"));
    b.addProperty("name", s(in, "name"));
    b.addProperty("attentionTimeFrom", s(in, "attentionTimeFrom"));
    b.addProperty("attentionTimeTo", s(in, "attentionTimeTo"));
    JsonObject loc = Store.obj(in, "location");
    JsonObject location = new JsonObject();
    for (String k : List.of("address", "latitude", "longitud", "timeZone")) location.addProperty(k, s(loc, k));
    b.add("location", location);
    arr(c.store.db, "branches").add(b);
    return created("idBranch", id);
  }

  private static JsonObject updateLocation(Call c) {
    if (c.s("latitude").isBlank() || c.s("longitude").isBlank()) throw new Store.Fail(105);
    JsonObject target = c.l("idBranch") > 0 ? c.store.need("branches", "id", c.l("idBranch"), 104)
        : c.store.need("clients", "idUser", c.l("idUser"), 104);
    JsonObject loc = Store.obj(target, "location");
    if (loc == null) target.add("location", loc = new JsonObject());
    loc.addProperty("latitude", c.s("latitude"));
    loc.addProperty("longitud", c.s("longitude"));
    if (!c.s("address").isBlank()) loc.addProperty("address", c.s("address"));
    if (!c.s("timeZone").isBlank()) loc.addProperty("timeZone", c.s("timeZone"));
    return Store.ok();
  }

  private static JsonObject created(String key, long id) {
    JsonObject res = Store.ok();
    res.addProperty(key, id);
    return res;
  }
}
