// A stand-in for the app's backend (not a copy of it): groups — tasks worked together by several
// agents (tasks whose idGroup is the group). Lists filtered by status, dates and text with paging;
// the account's groups for assignment; status changes (the app's model/GroupStatus).
package fielder.backend;

import static fielder.backend.Store.arr;
import static fielder.backend.Store.i;
import static fielder.backend.Store.l;
import static fielder.backend.Store.s;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Groups {
  static final int CREATED = 0, ON_WAY = 1, ARRIVE = 2, EXECUTING = 3, PAUSE = 4, FINISH = 5, CANCEL = 6;

  private Groups() {}

  static void register(BackendServer server) {
    server.add(List.of("GET_GROUP_TASKS_BY_FILTER", "GET_GROUP_TASKS_BY_FILTER_OPTIMIZED"), "GroupsRes", Groups::list);
    server.add("GET_GROUP_BY_ID", "GroupByIdRes", c -> {
      JsonObject res = Agents.executionIds(c);
      res.add("groupTask", render(c.store, own(c, c.l("idGroup"))));
      return res;
    });
    server.add("GET_GROUPS", "GroupRes", c -> {
      List<JsonObject> found = new ArrayList<>();
      for (JsonObject g : c.store.all("groups")) {
        if (i(g, "mobileStatus") < FINISH && Store.matches(c.s("filter"), l(g, "idGroup"), s(g, "name"), s(g, "idCustomGroup"))) found.add(g);
      }
      JsonObject res = Store.ok();
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject g : Store.page(found, c.i("limit"), c.i("offset"))) out.add(render(c.store, g));
      res.add("groups", Store.array(out));
      res.addProperty("count", found.size());
      return res;
    });
    server.add("DO_UPDATE_GROUP_STATUS", "CommonRes", Groups::status);
  }

  static boolean member(JsonObject group, long idAgent) {
    return Store.longs(group, "_agentIds").contains(idAgent);
  }

  static List<JsonObject> tasks(Store store, long idGroup) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : store.all("tasks")) if (l(t, "idGroup") == idGroup) out.add(t);
    out.sort(Comparator.comparingLong(t -> l(t, "idTask")));
    return out;
  }

  static List<JsonObject> agentGroups(Store store, long idAgent) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject g : store.all("groups")) if (member(g, idAgent)) out.add(g);
    out.sort(Comparator.comparingLong((JsonObject g) -> l(g, "executionDateTime")).thenComparingLong(g -> l(g, "idGroup")));
    return out;
  }

  static JsonObject render(Store store, JsonObject group) {
    JsonObject g = group.deepCopy();
    List<JsonObject> tasks = tasks(store, l(group, "idGroup"));
    g.add("tasks", Store.array(Tasks.render(store, tasks)));
    g.addProperty("totalTasks", tasks.size());
    g.addProperty("executionDateTimeFormatted", Store.format(l(group, "executionDateTime")));
    List<JsonObject> agents = new ArrayList<>();
    for (long id : Store.longs(group, "_agentIds")) {
      JsonObject a = store.agent(id);
      if (a != null) agents.add(Agents.render(store, a));
    }
    g.add("agents", Store.array(agents));
    JsonObject branch = store.find("branches", "id", l(group, "idBranch"));
    if (branch != null) g.add("branch", Catalogs.branch(store, branch));
    return g;
  }

  private static JsonObject own(Call c, long idGroup) {
    JsonObject group = c.store.need("groups", "idGroup", idGroup, 104);
    if (!member(group, c.agentId())) throw new Store.Fail(990);
    return group;
  }

  private static JsonObject list(Call c) {
    long from = c.has("fromDate") ? c.l("fromDate") : Long.MIN_VALUE;
    long to = c.has("toDate") ? c.l("toDate") : Long.MAX_VALUE;
    List<JsonObject> wanted = new ArrayList<>();
    for (JsonObject g : agentGroups(c.store, c.agentId())) {
      long at = l(g, "executionDateTime");
      if (at < from || at > to || !Tasks.statusWanted(c.body, i(g, "mobileStatus"))) continue;
      boolean text = Store.matches(c.s("filter"), l(g, "idGroup"), s(g, "name"), s(g, "idCustomGroup"), s(g, "description"));
      for (JsonObject t : tasks(c.store, l(g, "idGroup"))) text = text || Tasks.textMatches(c.store, t, c.s("filter"));
      if (text) wanted.add(g);
    }
    JsonObject res = Agents.executionIds(c);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject g : Store.page(wanted, c.i("limit"), c.i("offset"))) out.add(render(c.store, g));
    res.add("groups", Store.array(out));
    res.addProperty("count", wanted.size());
    return res;
  }

  private static JsonObject status(Call c) {
    JsonObject group = own(c, c.l("idGroup"));
    int to = c.i("groupTaskStatus");
    int cur = i(group, "mobileStatus");
    if (to < CREATED || to > CANCEL) throw new Store.Fail(815);
    if (to == cur) return Store.ok();
    if (cur == FINISH || cur == CANCEL) throw new Store.Fail(815);
    if (to == CANCEL) c.store.require(c.agent, "grouptasks", 1);
    if (to == PAUSE) c.store.require(c.agent, "grouptasks", 2);
    if (to == EXECUTING) c.store.require(c.agent, "grouptasks", 3);
    group.addProperty("mobileStatus", to);
    // The group's open tasks follow it: on the way 6, arrived 10, executing 5, the status in which the
    // app offers to take a task (finished, canceled and paused tasks keep theirs).
    int taskStatus = to == ON_WAY ? 6 : to == ARRIVE ? 10 : to == EXECUTING ? 5 : -1;
    for (JsonObject t : tasks(c.store, l(group, "idGroup")))
      if (taskStatus >= 0 && i(t, "status") != 1 && i(t, "status") != 2 && i(t, "status") != 15) t.addProperty("status", taskStatus);
    long date = c.date();
    if (to == ON_WAY || (to == EXECUTING && l(group, "startDateTime") == 0)) group.addProperty("startDateTime", date);
    if (to == EXECUTING) group.addProperty("lastExecutionDateTime", date);
    if (to == FINISH || to == CANCEL) group.addProperty("finishDateTime", Store.format(date));
    JsonObject h = new JsonObject();
    h.addProperty("status", to);
    h.addProperty("date", date);
    h.addProperty("idAgent", c.agentId());
    h.addProperty("comment", c.s("comment"));
    arr(group, "_history").add(h);
    return Store.ok();
  }
}
