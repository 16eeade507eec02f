// A stand-in for the app's backend (not a copy of it): the signed-in agent — their information
// (account with its functionalities and preferences, catalogs), counters and calendar marks
// computed from the tasks, routes and groups held, notifications and congratulations, and the
// agent's own settings (profile, duty, location, device, privacy and tutorial flags).
package fielder.backend;

import static fielder.backend.Store.arr;
import static fielder.backend.Store.i;
import static fielder.backend.Store.l;
import static fielder.backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class Agents {
  /** Notification types whose objectId is a route, and the one whose objectId is a group (ui/home/NotificationFragment). */
  private static final Set<Integer> ROUTE_NOTIFICATIONS = Set.of(9, 15, 16, 17, 18, 19, 21, 22, 23, 25, 37);
  private static final int GROUP_NOTIFICATION = 27;

  private Agents() {}

  static void register(BackendServer server) {
    server.add("GET_AGENT_INFO", "UserInfoRes", Agents::info);
    server.add("GET_COUNTERS", "CountRes", c -> {
      long from = c.l("startDay") > 0 ? c.l("startDay") : Store.dayStart(c.i("year"), c.i("month"), Math.max(1, c.i("day")), Store.ZONE);
      long to = c.l("endDay") > 0 ? c.l("endDay") : from + 86_400_000L - 1;
      return counts(c, from, to, false);
    });
    server.add("GET_COUNTERS_WITHOUT_TODAY_TASKS", "CountRes", c -> {
      long from = Store.dayStart(c.i("year"), c.i("month"), Math.max(1, c.i("day")), Store.ZONE);
      return counts(c, from, from + 86_400_000L - 1, true);
    });
    server.add("GET_PENDINGS_BY_MONTH", "CountRes", Agents::pendingsByMonth);
    server.add("GET_NOTIFICATIONS", "NotificationRes", Agents::notifications);
    server.add("DO_UPDATE_NOTIFICATION_SEEN", "CommonRes", c -> {
      JsonObject n = c.store.need("notifications", "idNotification", c.l("idNotification"), 104);
      if (l(n, "technicianId") != c.agentId()) throw new Store.Fail(104);
      n.addProperty("shown", 1);
      return Store.ok();
    });
    server.add("DO_UPDATE_NOTIFICATIONS_SEEN", "CommonRes", c -> {
      for (JsonObject n : mine(c.store, c.agentId())) n.addProperty("shown", 1);
      return Store.ok();
    });
    server.add("GET_CONGRATULATIONS", "CongratulationRes", c -> {
      List<JsonObject> unseen = new ArrayList<>();
      for (JsonObject g : c.store.all("congratulations")) if (l(g, "idAgent") == c.agentId() && i(g, "status") == 0) unseen.add(g);
      JsonObject res = Store.ok();
      res.add("congratulations", Store.array(unseen).deepCopy());
      return res;
    });
    server.add("DO_UPDATE_SEEN_CONGRATULATION", "CommonRes", c -> {
      for (JsonObject g : c.store.all("congratulations")) if (l(g, "idAgent") == c.agentId()) g.addProperty("status", 1);
      return Store.ok();
    });
    server.add("DO_ACCEPT_PRIVACY", "CommonRes", c -> set(c, "privacyPolicy"));
    server.add("DO_SKIP_TUTORIAL", "CommonRes", c -> set(c, "skipTutorial"));
    server.add("DO_UPDATE_AGENT_PROFILE", "CommonRes", Agents::profile);
    server.add("DO_UPDATE_AGENT_ON_SERVICE", "CommonRes", c -> {
      boolean on = c.b("onService");
      if (!on && c.has("idOffServiceOption")) c.store.need("offDutyCauses", "id", c.l("idOffServiceOption"), 104);
      c.agent.addProperty("onDuty", on);
      c.agent.addProperty("offDutyCauseId", on ? 0 : c.i("idOffServiceOption"));
      return Store.ok();
    });
    server.add("DO_UPDATE_AGENT_LOCATION", "CommonRes", c -> {
      locate(c.agent, c.s("latitude"), c.s("longitude"), c.date(), c.l("idTask"));
      return Store.ok();
    });
    server.add("DO_ON_LINE", "CommonRes", c -> {
      c.agent.addProperty("available", true);
      c.agent.addProperty("_lastOnline", c.date());
      c.agent.addProperty("_offlineTime", l(c.agent, "_offlineTime") + Math.max(0, c.l("offlineTime")));
      return Store.ok();
    });
    server.add("DO_UPDATE_AGENT_CONDITION", "CommonRes", c -> {
      c.agent.addProperty("available", false);
      return Store.ok();
    });
    server.add("DO_UPDATE_TOKEN_FIREBASE", "CommonRes", c -> {
      JsonArray devices = arr(c.agent, "_devices");
      Store.removeIf(devices, d -> s(d, "idDevice").equals(c.s("idDevice")) && s(d, "token").equals(c.s("token")));
      JsonObject d = new JsonObject();
      d.addProperty("idDevice", c.s("idDevice"));
      d.addProperty("token", c.s("token"));
      d.addProperty("deviceType", c.i("deviceType"));
      devices.add(d);
      return Store.ok();
    });
    server.add("DO_UPDATE_AGENT_MOBILE_INFORMATION", "CommonRes", c -> {
      JsonObject info = Store.obj(c.body, "agentMobileInformation");
      c.agent.add("_mobileInformation", info == null ? new JsonObject() : info.deepCopy());
      return Store.ok();
    });
  }

  /** The agent as the app reads it: no password, the account attached. */
  static JsonObject render(Store store, JsonObject agent) {
    JsonObject a = agent.deepCopy();
    a.add("account", account(store));
    a.add("roles", Store.array(store.roles(agent)).deepCopy());
    a.add("appVersion", Store.obj(store.db, "appVersion").deepCopy());
    return a;
  }

  /** The account, without functionalities whose purchase has expired. */
  static JsonObject account(Store store) {
    JsonObject a = store.account().deepCopy();
    long now = System.currentTimeMillis();
    Store.removeIf(arr(a, "funcionalityPurchases"), p -> l(p, "expirationDate") > 0 && l(p, "expirationDate") < now);
    return a;
  }

  /** Records the agent's location, with the task the agent is on (0: none). */
  static void locate(JsonObject agent, String latitude, String longitude, long date, long idTask) {
    if (latitude.isBlank() || longitude.isBlank()) return;
    JsonObject loc = Store.obj(agent, "location");
    if (loc == null) agent.add("location", loc = new JsonObject());
    loc.addProperty("latitude", latitude);
    loc.addProperty("longitud", longitude);
    loc.addProperty("idTask", idTask);
    agent.addProperty("_locationDate", date);
  }

  /** The ids of the agent's task on the way / arrived / in execution and route in execution, and unseen notifications. */
  static JsonObject executionIds(Call c) {
    JsonObject res = Store.ok();
    long onWay = 0, arrived = 0, executing = 0, route = 0;
    for (JsonObject t : c.store.all("tasks")) {
      if (l(t, "idAgent") != c.agentId() || l(t, "idRoute") != 0) continue;
      int st = i(t, "status");
      if (st == Tasks.ON_WAY) onWay = l(t, "idTask");
      if (st == Tasks.ARRIVED) arrived = l(t, "idTask");
      if (Tasks.IN_PROGRESS.contains(st)) executing = l(t, "idTask");
    }
    for (JsonObject r : Routes.agentRoutes(c.store, c.agentId())) if (i(r, "status") == Routes.EXECUTING) route = l(r, "id");
    res.addProperty("idTaskOnWay", onWay);
    res.addProperty("idTaskOnArrive", arrived);
    res.addProperty("idTaskOnExecution", executing);
    res.addProperty("idRouteOnExecution", route);
    res.addProperty("notificationCount", unseen(c.store, c.agentId()));
    return res;
  }

  private static JsonObject info(Call c) {
    if (!s(c.agent, "userName").equalsIgnoreCase(c.s("username")) && !s(c.agent, "email").equalsIgnoreCase(c.s("username"))) {
      throw new Store.Fail(990);
    }
    JsonObject res = executionIds(c);
    res.remove("notificationCount");
    JsonObject account = account(c.store);
    int unseen = unseen(c.store, c.agentId());
    account.addProperty("notificationsCount", unseen);
    res.add("account", account);
    res.addProperty("idAccount", l(account, "id"));
    res.add("agent", render(c.store, c.agent));
    res.add("teams", arr(c.agent, "teams").deepCopy());
    res.add("offDutyCauses", arr(c.store.db, "offDutyCauses").deepCopy());
    res.add("emergencies", arr(c.store.db, "emergencies").deepCopy());
    res.addProperty("agentProfileImage", s(c.agent, "profileImage"));
    res.add("appVersion", Store.obj(c.store.db, "appVersion").deepCopy());
    res.addProperty("notificationsCount", unseen);
    long today = Store.dayStart(System.currentTimeMillis());
    JsonObject counts = Store.obj(counts(c, today, today + 86_400_000L - 1, false), "agentCounts");
    res.addProperty("countPendingTasks", i(counts, "countPendingTasks") + i(counts, "countPendingTasksToAccept"));
    res.addProperty("countFinishedTasks", i(counts, "countFinishedTasks"));
    res.addProperty("countCanceledTasks", i(counts, "countCanceledTasks"));
    int open = 0;
    for (JsonObject t : Tasks.agentTasks(c)) if (Tasks.PENDING.contains(i(t, "status")) || Tasks.TO_ACCEPT.contains(i(t, "status"))) open++;
    res.addProperty("count", open);
    return res;
  }

  /**
   * Task, route and group counters for [from, to], or for everything outside it (outside = true).
   * Pending counts include those waiting to be accepted: the app reads accepted as pending - to-accept.
   */
  private static JsonObject counts(Call c, long from, long to, boolean outside) {
    int[] n = new int[12];
    for (JsonObject t : Tasks.agentTasks(c)) {
      if (inWindow(l(t, "startTime"), from, to) == outside) continue;
      int st = i(t, "status");
      if (st == Tasks.CANCELED || st == Tasks.CANCELED_BY_PARTNER) n[0]++;
      if (st == Tasks.FINISHED) n[1]++;
      if (Tasks.PENDING.contains(st) || Tasks.TO_ACCEPT.contains(st)) n[2]++;
      if (Tasks.TO_ACCEPT.contains(st)) n[3]++;
    }
    for (JsonObject r : Routes.agentRoutes(c.store, c.agentId())) {
      if (inWindow(l(r, "executionDate"), from, to) == outside) continue;
      int st = i(r, "status");
      if (st == Routes.CANCELED) n[4]++;
      if (st == Routes.FINISHED) n[5]++;
      if (st == Routes.ACCEPTED || st == Routes.EXECUTING || st == Routes.WAITING) n[6]++;
      if (st == Routes.WAITING) n[7]++;
    }
    for (JsonObject g : Groups.agentGroups(c.store, c.agentId())) {
      if (inWindow(l(g, "executionDateTime"), from, to) == outside) continue;
      int st = i(g, "mobileStatus");
      if (st == Groups.CANCEL) n[8]++;
      if (st == Groups.FINISH) n[9]++;
      if (st < Groups.FINISH) n[10]++;
    }
    String[] keys = {"countCanceledTasks", "countFinishedTasks", "countPendingTasks", "countPendingTasksToAccept",
        "countCanceledRoutes", "countFinishedRoutes", "countPendingRoutes", "countPendingRoutesToAccept",
        "countCanceledGroups", "countFinishedGroups", "countPendingGroups", "countPendingGroupsToAccept"};
    JsonObject counts = new JsonObject();
    for (int k = 0; k < keys.length; k++) counts.addProperty(keys[k], n[k]);
    JsonObject res = Store.ok();
    res.add("agentCounts", counts);
    return res;
  }

  private static boolean inWindow(long at, long from, long to) {
    return at >= from && at <= to;
  }

  /**
   * One mark per day of the month (index 0 = day 1), as ui/home/CalendarFragment draws them:
   * 1 = something waiting to be accepted that day, 2 = accepted or in progress work, 0 = neither.
   */
  private static JsonObject pendingsByMonth(Call c) {
    ZoneId zone;
    try {
      zone = c.s("timeZone").isBlank() ? Store.ZONE : ZoneId.of(c.s("timeZone"));
    } catch (DateTimeException e) {
      zone = Store.ZONE;
    }
    LocalDate first = LocalDate.of(c.i("year"), c.i("month") + 1, 1);
    int[] marks = new int[first.lengthOfMonth()];
    List<long[]> items = new ArrayList<>();
    for (JsonObject t : Tasks.agentTasks(c)) {
      int st = i(t, "status");
      items.add(new long[] {l(t, "startTime"), Tasks.TO_ACCEPT.contains(st) ? 1 : Tasks.PENDING.contains(st) ? 2 : 0});
    }
    for (JsonObject r : Routes.agentRoutes(c.store, c.agentId())) {
      int st = i(r, "status");
      items.add(new long[] {l(r, "executionDate"), st == Routes.WAITING ? 1 : st == Routes.ACCEPTED || st == Routes.EXECUTING ? 2 : 0});
    }
    for (JsonObject g : Groups.agentGroups(c.store, c.agentId())) {
      items.add(new long[] {l(g, "executionDateTime"), i(g, "mobileStatus") < Groups.FINISH ? 2 : 0});
    }
    for (long[] item : items) {
      LocalDate day = Instant.ofEpochMilli(item[0]).atZone(zone).toLocalDate();
      if (item[1] == 0 || day.getYear() != first.getYear() || day.getMonth() != first.getMonth()) continue;
      int d = day.getDayOfMonth() - 1;
      marks[d] = marks[d] == 1 || item[1] == 1 ? 1 : 2;
    }
    JsonArray list = new JsonArray();
    for (int m : marks) list.add(m);
    JsonObject counts = new JsonObject();
    counts.add("pendingsByMonth", list);
    JsonObject res = Store.ok();
    res.add("agentCounts", counts);
    return res;
  }

  private static List<JsonObject> mine(Store store, long idAgent) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject n : store.all("notifications")) if (l(n, "technicianId") == idAgent) out.add(n);
    out.sort(Comparator.comparingLong((JsonObject n) -> l(n, "date")).reversed());
    return out;
  }

  private static int unseen(Store store, long idAgent) {
    int n = 0;
    for (JsonObject o : mine(store, idAgent)) if (i(o, "shown") == 0) n++;
    return n;
  }

  private static JsonObject notifications(Call c) {
    List<JsonObject> all = mine(c.store, c.agentId());
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject n : Store.page(all, c.i("limit"), c.i("offset"))) {
      JsonObject r = n.deepCopy();
      int type = i(n, "type");
      if (ROUTE_NOTIFICATIONS.contains(type)) {
        JsonObject route = c.store.find("routes", "id", l(n, "objectId"));
        if (route != null) r.add("route", Routes.render(c.store, route));
      } else if (type != GROUP_NOTIFICATION) {
        JsonObject t = c.store.find("tasks", "idTask", l(n, "objectId"));
        if (t != null) r.add("task", Tasks.render(c.store, t));
      }
      out.add(r);
    }
    JsonObject res = executionIds(c);
    res.add("notifications", Store.array(out));
    res.addProperty("count", all.size());
    return res;
  }

  private static JsonObject set(Call c, String flag) {
    c.agent.addProperty(flag, true);
    return Store.ok();
  }

  private static JsonObject profile(Call c) {
    JsonObject p = Store.obj(c.body, "agent");
    if (p == null || s(p, "name").isBlank()) throw new Store.Fail(105);
    for (String k : List.of("name", "lastName", "email", "phone")) if (Store.has(p, k)) c.agent.addProperty(k, s(p, k));
    return Store.ok();
  }
}
