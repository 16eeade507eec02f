// A stand-in for the app's backend (not a copy of it): tasks. Lists filtered by status, avoided
// status, dates and text with limit/offset paging; status changes; rescheduling; comments,
// pictures, files and links; task type changes; created tasks and sub-tasks; assignments; the
// assets, inventory and forms attached to a task. Status codes are the app's util/Constants.
package fielder.backend;

import static fielder.backend.Store.arr;
import static fielder.backend.Store.i;
import static fielder.backend.Store.l;
import static fielder.backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class Tasks {
  static final int CANCELED = 1, FINISHED = 2, WAITING = 3, ACCEPTED = 4, EXECUTING = 5, ON_WAY = 6,
      CANCELED_BY_PARTNER = 7, PARTNER = 8, TEAM = 9, ARRIVED = 10, PAUSED = 15;
  static final Set<Integer> TO_ACCEPT = Set.of(WAITING, TEAM);
  static final Set<Integer> PENDING = Set.of(ACCEPTED, EXECUTING, ON_WAY, ARRIVED, PAUSED);
  static final Set<Integer> IN_PROGRESS = Set.of(EXECUTING, ON_WAY, ARRIVED, PAUSED);
  /** The task type of work done at a distance (model/TaskType). */
  static final long REMOTE_TYPE = 100000;
  private static final Set<Integer> SETTABLE = Set.of(CANCELED, FINISHED, ACCEPTED, EXECUTING, ON_WAY, ARRIVED, PAUSED);

  private Tasks() {}

  static void register(BackendServer server) {
    server.add(List.of("GET_TASKS_BY_FILTER", "GET_TASKS_BY_FILTER_OPTIMIZED"), "TasksRes", Tasks::list);
    server.add("GET_TASKS_ON_GROUP", "TasksRes", Tasks::onGroup);
    server.add("GET_TASK_BY_ID", "TaskIdRes", c -> {
      JsonObject res = Store.ok();
      res.add("idTask", render(c.store, visible(c, c.store.task(c.l("idTask")))));
      return res;
    });
    server.add(List.of("DO_UPDATE_TASK_STATUS", "DO_REJECT_TASK", "DO_RESET_EXECUTION_TASK"), "CommonRes", Tasks::status);
    server.add("DO_TAKE_TASK_ON_GROUP", "CommonRes", Tasks::takeOnGroup);
    server.add("DO_RESCHEDULE_TASK", "CommonRes", Tasks::reschedule);
    server.add("DO_ADD_COMMENT_TO_TASK", "CommonRes", Tasks::comment);
    server.add(List.of("DO_UPLOAD_TASK_FILE", "DO_UPLOAD_PROFILE_PHOTO"), "CommonRes", Tasks::picture);
    server.add("DO_UPLOAD_TASK_DOCUMENT", "CommonRes", Tasks::documents);
    server.add("GET_TASK_PHOTOS", "TaskPhotosRes", c -> {
      JsonObject res = Store.ok();
      res.add("images", arr(visible(c, c.store.task(c.l("idTask"))), "photos").deepCopy());
      return res;
    });
    server.add("DO_ACTION_DELETE_TASK_PHOTO", "CommonRes", Tasks::deletePhotos);
    server.add("DO_CHANGE_TASK_TYPE", "CommonRes", Tasks::changeType);
    server.add("DO_CREATE_SUBTASK", "CommonRes", Tasks::subTask);
    server.add("DO_CREATE_TASK", "CommonRes", Tasks::create);
    server.add(List.of("DO_ASSIGN_AGENT", "DO_ASSIGN_TEAM", "DO_ASSIGN_PARTNER", "DO_ASSIGN_GROUP"), "CommonRes", Tasks::assign);
    server.add("DO_ASSIGN_FUNCTIONALITIES_TO_TASK", "AssignTaskFunctionalitiesRes", Tasks::attach);
    server.add("DO_REMOVE_INVENTORY_FROM_TASK", "RemoveInventoryRes", c -> {
      JsonObject t = visible(c, c.store.task(c.l("idTask")));
      long id = c.l("inventoryId");
      Store.removeIf(arr(t, "inventory"), inv -> l(inv, "id") == id);
      return withTask(c, t);
    });
  }

  // ---- reading ----

  /** Tasks the agent works: assigned to them, or waiting for one of their teams. */
  static boolean mine(JsonObject agent, JsonObject t) {
    if (l(t, "idAgent") == l(agent, "idAgent")) return true;
    if (i(t, "status") != TEAM) return false;
    for (JsonObject team : Store.objs(arr(agent, "teams"))) if (l(team, "id") == l(t, "idTeam")) return true;
    return false;
  }

  /** The task, when the agent may see it (theirs, their route's or their group's); else 582. */
  static JsonObject visible(Call c, JsonObject t) {
    if (mine(c.agent, t)) return t;
    JsonObject route = c.store.find("routes", "id", l(t, "idRoute"));
    if (route != null && l(route, "_idAgent") == c.agentId()) return t;
    JsonObject group = c.store.find("groups", "idGroup", l(t, "idGroup"));
    if (group != null && Groups.member(group, c.agentId())) return t;
    throw new Store.Fail(582);
  }

  /** A copy of the task as the app reads it: client, branch, type and derived fields filled in. */
  static JsonObject render(Store store, JsonObject t) {
    JsonObject r = t.deepCopy();
    r.addProperty("startTimeFormatted", Store.format(l(t, "startTime")));
    r.addProperty("countImages", arr(t, "photos").size());
    r.addProperty("idGroupTask", l(t, "idGroup"));
    r.addProperty("remoteTask", l(t, "serviceTypeId") == REMOTE_TYPE);
    if (l(t, "idRoute") != 0) {
      List<JsonObject> stops = Routes.stops(store, l(t, "idRoute"));
      r.addProperty("lastRouteService", stops.get(stops.size() - 1) == t);
    }
    JsonObject type = store.find("taskTypes", "id", l(t, "serviceTypeId"));
    if (type != null) {
      r.add("taskTypeInfo", type.deepCopy());
      r.add("taskTypes", arr(store.db, "taskTypes").deepCopy());
    }
    JsonObject client = store.find("clients", "idUser", l(t, "idClientUser"));
    if (client != null) r.add("user", client.deepCopy());
    JsonObject branch = store.find("branches", "id", l(t, "idBranch"));
    if (branch != null) r.add("branch", Catalogs.branch(store, branch));
    return r;
  }

  static List<JsonObject> render(Store store, List<JsonObject> tasks) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : tasks) out.add(render(store, t));
    return out;
  }

  /** [from, to] in millis from year/month/day (month 0-based) and toYear/toMonth/toDay; null = no date filter. */
  static long[] window(JsonObject body, ZoneId zone) {
    if (!Store.has(body, "year")) return null;
    long from = Store.dayStart(i(body, "year"), i(body, "month"), Math.max(1, i(body, "day")), zone);
    long to = Store.has(body, "toYear")
        ? Store.dayStart(i(body, "toYear"), i(body, "toMonth"), Math.max(1, i(body, "toDay")), zone) + 86_400_000L - 1
        : from + 86_400_000L - 1;
    return new long[] {from, to};
  }

  static boolean statusWanted(JsonObject body, int status) {
    List<Long> want = Store.longs(body, "status");
    List<Long> avoid = Store.longs(body, "avoidStatus");
    return (want.isEmpty() || want.contains((long) status)) && !avoid.contains((long) status);
  }

  static boolean textMatches(Store store, JsonObject t, String filter) {
    JsonObject loc = Store.obj(t, "startLocation");
    JsonObject client = store.find("clients", "idUser", l(t, "idClientUser"));
    JsonObject branch = store.find("branches", "id", l(t, "idBranch"));
    return Store.matches(filter, l(t, "idTask"), s(t, "folio"), s(t, "description"), s(loc, "address"), t.get("tags"),
        client == null ? null : s(client, "name") + " " + s(client, "lastName"), s(branch, "name"));
  }

  /** The agent's own tasks (not stops of a route nor tasks of a group). */
  static List<JsonObject> agentTasks(Call c) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : c.store.all("tasks")) {
      if (l(t, "idRoute") == 0 && l(t, "idGroup") == 0 && mine(c.agent, t)) out.add(t);
    }
    out.sort(Comparator.comparingLong((JsonObject t) -> l(t, "startTime")).thenComparingLong(t -> l(t, "idTask")));
    return out;
  }

  private static JsonObject list(Call c) {
    long[] window = window(c.body, Store.ZONE);
    String filter = c.s("filter");
    List<JsonObject> inRange = new ArrayList<>();
    for (JsonObject t : agentTasks(c)) {
      long at = l(t, "startTime");
      if ((window == null || (at >= window[0] && at <= window[1])) && textMatches(c.store, t, filter)) inRange.add(t);
    }
    List<JsonObject> wanted = new ArrayList<>();
    int pending = 0, finished = 0, canceled = 0;
    for (JsonObject t : inRange) {
      int st = i(t, "status");
      if (PENDING.contains(st) || TO_ACCEPT.contains(st)) pending++;
      if (st == FINISHED) finished++;
      if (st == CANCELED || st == CANCELED_BY_PARTNER) canceled++;
      if (statusWanted(c.body, st)) wanted.add(t);
    }
    JsonObject res = Agents.executionIds(c);
    res.add("tasks", Store.array(render(c.store, Store.page(wanted, c.i("limit"), c.i("offset")))));
    res.addProperty("count", wanted.size());
    res.addProperty("countPendingTasks", pending);
    res.addProperty("countFinishedTasks", finished);
    res.addProperty("countCanceledTasks", canceled);
    return res;
  }

  private static JsonObject onGroup(Call c) {
    JsonObject group = c.store.need("groups", "idGroup", c.l("idGroup"), 104);
    if (!Groups.member(group, c.agentId())) throw new Store.Fail(990);
    List<JsonObject> tasks = Groups.tasks(c.store, l(group, "idGroup"));
    JsonObject res = Agents.executionIds(c);
    res.add("tasks", Store.array(render(c.store, Store.page(tasks, c.i("limit"), c.i("offset")))));
    res.addProperty("count", tasks.size());
    return res;
  }

  // ---- changes ----

  private static JsonObject status(Call c) {
    JsonObject t = c.store.task(c.l("idTask"));
    String type = c.s("requestType");
    int cur = i(t, "status");
    if (type.equals("DO_REJECT_TASK")) {
      c.store.require(c.agent, "tasks", 0);
      if (l(t, "idAgent") == 0 && Store.longs(t, "_rejectedBy").contains(c.agentId())) return ok(t);
      visible(c, t);
      if (!TO_ACCEPT.contains(cur) && cur != ACCEPTED) throw new Store.Fail(584);
      t.addProperty("idAgent", 0);
      t.addProperty("status", 0);
      arr(t, "_rejectedBy").add(c.agentId());
      if (c.has("rejectTaskComment")) arr(t, "_rejections").add(c.body.get("rejectTaskComment").deepCopy());
      return ok(t);
    }
    visible(c, t);
    if (type.equals("DO_RESET_EXECUTION_TASK")) {
      if (cur != ACCEPTED && !IN_PROGRESS.contains(cur)) throw new Store.Fail(584);
      move(c, t, ACCEPTED);
      if (!c.s("comment").isBlank()) addComment(c, t, c.s("comment"), c.date());
      return ok(t);
    }
    if (!c.has("taskStatus") || !SETTABLE.contains(c.i("taskStatus"))) throw new Store.Fail(584);
    int to = c.i("taskStatus");
    if (to == cur) return ok(t);
    if (cur == CANCELED || cur == CANCELED_BY_PARTNER) throw new Store.Fail(583);
    if (cur == FINISHED) throw new Store.Fail(584);
    if (to == ACCEPTED && IN_PROGRESS.contains(cur)) throw new Store.Fail(581);
    if (to == CANCELED) c.store.require(c.agent, "tasks", 1);
    if (to == PAUSED) c.store.require(c.agent, "tasks", 3);
    if (to == FINISHED) {
      for (JsonObject f : Store.objs(arr(t, "forms"))) {
        if (!s(f, "status").equals("FINISHED") && !s(f, "status").equals("IN_REVIEW")) throw new Store.Fail(106);
      }
    }
    if (cur == TEAM) t.addProperty("idAgent", c.agentId());
    move(c, t, to);
    if (c.has("pauseTaskComment")) arr(t, "_pauses").add(c.body.get("pauseTaskComment").deepCopy());
    if (!c.s("comment").isBlank()) addComment(c, t, c.s("comment"), c.date());
    if (c.has("latitude") && c.has("longitude")) Agents.locate(c.agent, c.s("latitude"), c.s("longitude"), c.date(), l(t, "idTask"));
    return ok(t);
  }

  private static void move(Call c, JsonObject t, int to) {
    t.addProperty("status", to);
    JsonObject h = new JsonObject();
    h.addProperty("status", to);
    h.addProperty("date", c.date());
    h.addProperty("idAgent", c.agentId());
    h.addProperty("offline", c.b("offline"));
    arr(t, "_history").add(h);
  }

  private static JsonObject takeOnGroup(Call c) {
    JsonObject t = c.store.task(c.l("idTask"));
    JsonObject group = c.store.need("groups", "idGroup", l(t, "idGroup"), 816);
    if (!Groups.member(group, c.agentId())) throw new Store.Fail(990);
    long taken = l(t, "taskOnGroupTakenByAgent");
    if (taken != 0 && taken != c.agentId()) throw new Store.Fail(816);
    if (i(t, "status") == CANCELED || i(t, "status") == FINISHED) throw new Store.Fail(816);
    t.addProperty("taskOnGroupTakenByAgent", c.agentId());
    t.addProperty("idAgent", c.agentId());
    return ok(t);
  }

  private static JsonObject reschedule(Call c) {
    if (!c.store.preference("allowAgentRescheduleTasks")) throw new Store.Fail(990);
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    int cur = i(t, "status");
    if (!TO_ACCEPT.contains(cur) && cur != ACCEPTED && cur != ARRIVED) throw new Store.Fail(584);
    if (cur == ARRIVED) move(c, t, ACCEPTED);
    t.addProperty("startTime", Store.millis(c.i("startYear"), c.i("startMonth"), c.i("startDay"), c.i("startHour"), c.i("startMinute")));
    if (!c.s("comments").isBlank()) addComment(c, t, c.s("comments"), System.currentTimeMillis());
    return ok(t);
  }

  private static JsonObject comment(Call c) {
    if (c.s("comment").isBlank()) throw new Store.Fail(551);
    c.store.require(c.agent, "tasks", 4);
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    addComment(c, t, c.s("comment"), c.date());
    return ok(t);
  }

  /** Comments are kept on the task ("comments"), once per agent, text and date. */
  private static void addComment(Call c, JsonObject t, String text, long date) {
    JsonArray comments = arr(t, "comments");
    for (JsonObject o : Store.objs(comments)) {
      if (l(o, "idAgent") == c.agentId() && l(o, "date") == date && s(o, "comment").equals(text)) return;
    }
    JsonObject o = new JsonObject();
    o.addProperty("idAgent", c.agentId());
    o.addProperty("comment", text);
    o.addProperty("date", date);
    comments.add(o);
  }

  private static JsonObject picture(Call c) {
    byte[] bytes = decode(c.s("fileBytes"));
    if (bytes == null) throw new Store.Fail(557);
    if (c.s("requestType").equals("DO_UPLOAD_PROFILE_PHOTO")) {
      c.agent.addProperty("profileImage", c.store.saveFile(c.base, "profile-" + c.agentId() + ".jpg", "image/jpeg", bytes));
      return Store.ok();
    }
    c.store.require(c.agent, "tasks", 2);
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    String sha = Store.sha(bytes);
    JsonArray photos = arr(t, "photos");
    for (JsonObject p : Store.objs(photos)) if (s(p, "_sha").equals(sha)) return ok(t);
    JsonObject prefs = Store.obj(c.store.account(), "preferences");
    int limit = i(prefs, "imageTaskLimit");
    if (limit > 0 && photos.size() >= limit) throw new Store.Fail(550);
    long when = c.has("yearPhoto")
        ? Store.millis(c.i("yearPhoto"), c.i("monthPhoto"), c.i("dayPhoto"), c.i("hourPhoto"), c.i("minutePhoto"))
        : System.currentTimeMillis();
    String url = c.store.saveFile(c.base, "task-" + l(t, "idTask") + ".jpg", "image/jpeg", bytes);
    JsonObject p = new JsonObject();
    p.addProperty("id", c.store.newId());
    p.addProperty("idTask", l(t, "idTask"));
    p.addProperty("idAgent", c.agentId());
    p.addProperty("accountId", l(t, "idAccount"));
    p.addProperty("creationDate", when);
    p.addProperty("imagePath", url);
    p.addProperty("scalePath", url);
    if (c.has("latitude")) p.addProperty("latitude", c.s("latitude"));
    if (c.has("longitude")) p.addProperty("longitude", c.s("longitude"));
    p.addProperty("_sha", sha);
    photos.add(p);
    return ok(t);
  }

  private static JsonObject documents(Call c) {
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    JsonArray files = arr(t, "serviceFiles");
    List<JsonObject> sent = Store.objs(Store.arr(c.body, "filesTask"));
    if (sent.isEmpty()) throw new Store.Fail(103);
    for (JsonObject f : sent) {
      String name = s(f, "fileName");
      JsonObject file = new JsonObject();
      file.addProperty("idAgent", c.agentId());
      file.addProperty("idTask", l(t, "idTask"));
      if (!s(f, "link").isBlank()) {
        String link = s(f, "link");
        if (Store.objs(files).stream().anyMatch(o -> s(o, "fileUrl").equals(link))) continue;
        file.addProperty("fileUrl", link);
        file.addProperty("documentName", name.isBlank() ? link : name);
      } else {
        byte[] bytes = decode(s(f, "fileBin"));
        if (bytes == null || name.isBlank()) throw new Store.Fail(103);
        String key = name + "|" + Store.sha(bytes);
        if (Store.objs(files).stream().anyMatch(o -> s(o, "_key").equals(key))) continue;
        file.addProperty("fileUrl", c.store.saveFile(c.base, name, s(f, "fileMime"), bytes));
        file.addProperty("documentName", name);
        file.addProperty("_key", key);
      }
      files.add(file);
    }
    return ok(t);
  }

  private static JsonObject deletePhotos(Call c) {
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    for (JsonObject gone : Store.objs(Store.arr(c.body, "photos"))) {
      Store.removeIf(arr(t, "photos"), p -> l(p, "id") == l(gone, "id")
          || (!s(gone, "imagePath").isEmpty() && s(p, "imagePath").equals(s(gone, "imagePath"))));
    }
    return ok(t);
  }

  private static JsonObject changeType(Call c) {
    c.store.require(c.agent, "tasks", 6);
    if (!c.store.preference("allowAgentChangeTypeTasks")) throw new Store.Fail(990);
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    c.store.need("taskTypes", "id", c.l("idTaskType"), 104);
    if (i(t, "status") == FINISHED || i(t, "status") == CANCELED) throw new Store.Fail(584);
    t.addProperty("serviceTypeId", c.l("idTaskType"));
    return ok(t);
  }

  private static JsonObject subTask(Call c) {
    JsonObject parent = visible(c, c.store.task(c.l("idTask")));
    c.store.need("taskTypes", "id", c.l("idTaskType"), 104);
    long start = Store.millis(c.i("startYear"), c.i("startMonth"), c.i("startDay"), c.i("startHour"), c.i("startMinute"));
    for (JsonObject t : c.store.all("tasks")) {
      if (l(t, "_parent") == l(parent, "idTask") && l(t, "startTime") == start && l(t, "serviceTypeId") == c.l("idTaskType")) return ok(t);
    }
    JsonObject t = new JsonObject();
    long id = c.store.newId();
    t.addProperty("idTask", id);
    t.addProperty("_parent", l(parent, "idTask"));
    t.addProperty("folio", s(parent, "folio").isEmpty() ? "" : s(parent, "folio") + "-" + id);
    t.addProperty("description", s(parent, "description"));
    t.addProperty("idAccount", l(parent, "idAccount"));
    t.addProperty("idAgent", c.agentId());
    t.addProperty("status", ACCEPTED);
    t.addProperty("serviceTypeId", c.l("idTaskType"));
    t.addProperty("startTime", start);
    t.addProperty("createTime", System.currentTimeMillis());
    for (String k : List.of("startLocation", "idBranch", "idClientUser", "severity", "tags")) {
      if (parent.has(k)) t.add(k, parent.get(k).deepCopy());
    }
    if (c.b("isCheckList")) {
      t.add("inventory", arr(parent, "inventory").deepCopy());
      t.add("assets", arr(parent, "assets").deepCopy());
    }
    if (c.b("isForms")) {
      for (JsonObject f : Store.objs(arr(parent, "forms"))) arr(t, "forms").add(c.store.formFor(l(f, "id"), id));
    }
    arr(c.store.db, "tasks").add(t);
    return ok(t);
  }

  private static JsonObject create(Call c) {
    c.store.require(c.agent, "tasks", 5);
    if (!c.store.preference("allowAgentToCreateTasks")) throw new Store.Fail(990);
    JsonObject in = Store.obj(c.body, "task");
    if (in == null) throw new Store.Fail(105);
    for (JsonObject t : c.store.all("tasks")) {
      if (l(t, "_createdBy") == c.agentId() && l(t, "createTime") == l(in, "createTime")
          && s(t, "description").equals(s(in, "description"))) return ok(t);
    }
    c.store.need("taskTypes", "id", l(in, "serviceTypeId"), 104);
    JsonObject t = new JsonObject();
    long id = c.store.newId();
    t.addProperty("idTask", id);
    t.addProperty("_createdBy", c.agentId());
    t.addProperty("folio", s(in, "folio"));
    t.addProperty("severity", i(in, "severity"));
    t.addProperty("idAccount", l(c.agent, "accountId"));
    t.addProperty("description", s(in, "description"));
    t.addProperty("serviceTypeId", l(in, "serviceTypeId"));
    t.addProperty("createTime", l(in, "createTime") > 0 ? l(in, "createTime") : System.currentTimeMillis());
    t.addProperty("startTime", l(in, "startTime") > 0 ? l(in, "startTime")
        : Store.millis(c.i("year"), c.i("month"), Math.max(1, c.i("day")), c.i("hour"), c.i("minute")));
    JsonObject loc = Store.obj(in, "startLocation");
    JsonObject start = new JsonObject();
    start.addProperty("address", s(loc, "address"));
    start.addProperty("latitude", s(loc, "latitude"));
    start.addProperty("longitud", s(loc, "longitud"));
    start.addProperty("timeZone", ZoneId.systemDefault().getId());
    t.add("startLocation", start);
    if (l(in, "idUser") > 0) t.addProperty("idClientUser", l(c.store.need("clients", "idUser", l(in, "idUser"), 104), "idUser"));
    if (l(in, "idBranch") > 0) t.addProperty("idBranch", l(c.store.need("branches", "id", l(in, "idBranch"), 104), "id"));
    JsonArray tags = new JsonArray();
    for (String tag : c.s("taskTags").split(",")) if (!tag.isBlank()) tags.add(tag.trim());
    t.add("tags", tags);
    long team = c.l("idTeam");
    if (team > 0) {
      c.store.need("teams", "id", team, 104);
      t.addProperty("idTeam", team);
    }
    long agent = l(in, "idAgent");
    if (agent > 0 && c.store.agent(agent) == null) throw new Store.Fail(104);
    t.addProperty("idAgent", agent);
    t.addProperty("status", agent > 0 ? (agent == c.agentId() ? ACCEPTED : WAITING) : team > 0 ? TEAM : 0);
    arr(c.store.db, "tasks").add(t);
    attachAll(c.store, t, Store.longs(c.body, "idAssets"), Store.longs(c.body, "idInventories"), Store.longs(c.body, "idForms"));
    return ok(t);
  }

  private static JsonObject assign(Call c) {
    JsonObject t = c.store.task(c.l("idTask"));
    switch (c.s("requestType")) {
      case "DO_ASSIGN_AGENT" -> {
        JsonObject agent = c.store.agent(c.l("idAgent"));
        if (agent == null || l(agent, "accountId") != l(c.agent, "accountId")) throw new Store.Fail(104);
        t.addProperty("idAgent", c.l("idAgent"));
        t.addProperty("idTeam", 0);
        t.addProperty("status", WAITING);
      }
      case "DO_ASSIGN_TEAM" -> {
        c.store.need("teams", "id", c.l("idTeam"), 104);
        t.addProperty("idTeam", c.l("idTeam"));
        t.addProperty("idAgent", 0);
        t.addProperty("status", TEAM);
      }
      case "DO_ASSIGN_PARTNER" -> {
        c.store.need("partners", "idAccountParent", c.l("idPartner"), 104);
        t.addProperty("idAccountPartner", c.l("idPartner"));
        t.addProperty("idAgent", 0);
        t.addProperty("status", PARTNER);
      }
      default -> {
        c.store.need("groups", "idGroup", c.l("idGroup"), 104);
        t.addProperty("idGroup", c.l("idGroup"));
      }
    }
    return ok(t);
  }

  private static JsonObject attach(Call c) {
    JsonObject t = visible(c, c.store.task(c.l("idTask")));
    attachAll(c.store, t, Store.longs(c.body, "idAssets"), Store.longs(c.body, "idInventories"), Store.longs(c.body, "idForms"));
    return withTask(c, t);
  }

  /** Adds catalog assets, inventory and (fresh copies of) forms a task does not hold yet. */
  private static void attachAll(Store store, JsonObject t, List<Long> assets, List<Long> inventories, List<Long> forms) {
    for (long id : assets) {
      if (Store.objs(arr(t, "assets")).stream().noneMatch(a -> l(a, "id") == id)) {
        arr(t, "assets").add(store.need("assets", "id", id, 104).deepCopy());
      }
    }
    for (long id : inventories) {
      if (Store.objs(arr(t, "inventory")).stream().noneMatch(a -> l(a, "id") == id)) {
        arr(t, "inventory").add(store.need("inventories", "id", id, 104).deepCopy());
      }
    }
    for (long id : forms) {
      if (Store.objs(arr(t, "forms")).stream().noneMatch(f -> l(f, "id") == id)) arr(t, "forms").add(store.formFor(id, l(t, "idTask")));
    }
  }

  private static JsonObject withTask(Call c, JsonObject t) {
    JsonObject res = ok(t);
    res.add("task", render(c.store, t));
    return res;
  }

  private static JsonObject ok(JsonObject t) {
    JsonObject res = Store.ok();
    res.addProperty("idTask", l(t, "idTask"));
    return res;
  }

  private static byte[] decode(String base64) {
    if (base64 == null || base64.isBlank()) return null;
    try {
      return Base64.getMimeDecoder().decode(base64);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
