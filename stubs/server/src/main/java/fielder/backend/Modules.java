// A stand-in for the app's backend (not a copy of it): the account's modules — forms (templates,
// the ones a task type starts with, answers saved and finished on a task, sharing with a client),
// inventory and assets (catalogs searched by text with id paging, their custom statuses, the state
// recorded on a task and the last state recorded on an earlier task).
package fielder.backend;

import static fielder.backend.Store.arr;
import static fielder.backend.Store.l;
import static fielder.backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Modules {
  /** Items per page of the inventory and asset searches (the app pages by the last id it got). */
  private static final int PAGE = 20;

  private Modules() {}

  static void register(BackendServer server) {
    server.add("GET_FORMS", "GetFormsRes", c -> {
      JsonObject res = Store.ok();
      res.add("forms", arr(c.store.db, "forms").deepCopy());
      return res;
    });
    server.add("GET_DEFAULT_SELECTED_FORMS", "GetDefaultSelectedFormsRes", c -> {
      JsonArray forms = new JsonArray();
      JsonObject defaults = Store.obj(c.store.db, "defaultForms");
      for (long id : Store.longs(defaults, String.valueOf(c.l("idTaskType")))) {
        JsonObject f = c.store.find("forms", "id", id);
        if (f != null) forms.add(f.deepCopy());
      }
      JsonObject res = Store.ok();
      res.add("templateNames", forms);
      return res;
    });
    server.add(List.of("DO_UPDATE_FORM", "DO_FINISH_FORM"), "CommonRes", Modules::saveForm);
    server.add("DO_SEND_FORMS_TO_CLIENT", "CommonRes", Modules::shareForms);
    server.add("GET_INVENTORIES_BY_FILTER", "GetInventoriesRes",
        c -> search(c, "inventories", "inventories", c.l("inventoryIndex"), true));
    server.add("GET_ASSETS_BY_FILTER", "GetAssetsRes", c -> search(c, "assets", "assets", c.l("assetIndex"), c.b("ignoreStatus")));
    server.add("GET_INVENTORIES_STATUS", "ModulesStatusRes", c -> statuses(c, "inventoryStatuses"));
    server.add("GET_ASSETS_STATUS", "ModulesStatusRes", c -> statuses(c, "assetStatuses"));
    server.add("GET_LAST_INVENTORY_LOG", "GetInventoryLogRes", c -> lastLog(c, "_inventoryLog", "inventory", c.l("inventoryId")));
    server.add("GET_LAST_ASSET_LOG", "GetAssetLogRes", c -> lastLog(c, "_assetLog", "asset", c.l("assetId")));
    server.add("DO_UPDATE_INVENTORY", "CommonRes", c -> record(c, "inventory", "inventory", "inventories", "_inventoryLog"));
    server.add("DO_UPDATE_ASSET", "CommonRes", c -> record(c, "asset", "assets", "assets", "_assetLog"));
  }

  private static JsonObject saveForm(Call c) {
    c.store.require(c.agent, "forms", 1);
    JsonObject t = Tasks.visible(c, c.store.task(c.l("idTask")));
    JsonObject sent = Store.obj(c.body, "form");
    if (sent == null) throw new Store.Fail(104);
    JsonArray forms = arr(t, "forms");
    int at = -1;
    for (int n = 0; n < forms.size(); n++) {
      JsonObject f = forms.get(n).getAsJsonObject();
      boolean same = s(sent, "idTaskForm").isEmpty() ? l(f, "id") == l(sent, "id") : s(f, "idTaskForm").equals(s(sent, "idTaskForm"));
      if (same) at = n;
    }
    if (at < 0) throw new Store.Fail(104);
    JsonObject held = forms.get(at).getAsJsonObject();
    boolean finish = c.s("requestType").equals("DO_FINISH_FORM");
    String status = s(held, "status");
    JsonObject res = Store.ok();
    res.addProperty("idTask", l(t, "idTask"));
    if (status.equals("FINISHED") || status.equals("IN_REVIEW")) {
      if (finish) return res;
      throw new Store.Fail(700);
    }
    JsonObject form = sent.deepCopy();
    form.addProperty("idTaskForm", s(held, "idTaskForm"));
    form.addProperty("status", finish ? (Store.b(held, "reviewable") ? "IN_REVIEW" : "FINISHED") : status);
    if (finish) form.addProperty("solvedDate", c.date());
    forms.set(at, form);
    return res;
  }

  private static JsonObject shareForms(Call c) {
    JsonObject t = Tasks.visible(c, c.store.task(c.l("idTask")));
    String email = s(Store.obj(c.body, "client"), "email").trim();
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Store.Fail(600);
    JsonArray shared = new JsonArray();
    for (JsonElement id : arr(c.body, "idTaskForms")) {
      JsonObject form = null;
      for (JsonObject f : Store.objs(arr(t, "forms"))) if (s(f, "idTaskForm").equals(id.getAsString())) form = f;
      if (form == null) throw new Store.Fail(104);
      if (!s(form, "status").equals("FINISHED")) throw new Store.Fail(705);
      shared.add(form.deepCopy());
    }
    if (shared.isEmpty()) throw new Store.Fail(104);
    JsonObject mail = new JsonObject();
    mail.addProperty("kind", "FORMS");
    mail.addProperty("to", email);
    mail.addProperty("idTask", l(t, "idTask"));
    mail.addProperty("language", c.s("language"));
    mail.addProperty("date", System.currentTimeMillis());
    mail.add("forms", shared);
    arr(c.store.db, "_outbox").add(mail);
    return Store.ok();
  }

  /** Catalog items with id above afterId matching the text (and, unless ignoreStatus, active), a page at a time. */
  private static JsonObject search(Call c, String collection, String key, long afterId, boolean ignoreStatus) {
    List<JsonObject> found = new ArrayList<>();
    long branch = c.l("idBranch");
    for (JsonObject o : c.store.all(collection)) {
      if (l(o, "id") <= afterId || (branch > 0 && l(o, "idBranch") != branch) || (!ignoreStatus && Store.i(o, "status") != 0)) continue;
      if (Store.matches(c.s("filter"), l(o, "id"), s(o, "name"), s(o, "type"), s(o, "model"), s(o, "serialNumber"), s(o, "brand"))) found.add(o);
    }
    found.sort(Comparator.comparingLong(o -> l(o, "id")));
    JsonObject res = Store.ok();
    res.add(key, Store.array(Store.page(found, PAGE, 0)).deepCopy());
    return res;
  }

  private static JsonObject statuses(Call c, String catalog) {
    JsonObject res = Store.ok();
    res.add("modulesStatus", arr(c.store.db, catalog).deepCopy());
    return res;
  }

  /** DO_UPDATE_INVENTORY / DO_UPDATE_ASSET: the item's state on the task, logged, its status kept in the catalog. */
  private static JsonObject record(Call c, String bodyKey, String taskKey, String catalog, String log) {
    c.store.require(c.agent, bodyKey.equals("asset") ? "assets" : "inventory", 1);
    JsonObject t = Tasks.visible(c, c.store.task(c.l("idTask")));
    JsonObject item = Store.obj(c.body, bodyKey);
    if (item == null) throw new Store.Fail(104);
    JsonObject inCatalog = c.store.need(catalog, "id", l(item, "id"), 104);
    JsonObject state = item.deepCopy();
    state.addProperty("lastModified", c.date());
    JsonArray held = arr(t, taskKey);
    boolean replaced = false;
    for (int n = 0; n < held.size(); n++) {
      if (l(held.get(n).getAsJsonObject(), "id") == l(item, "id")) {
        held.set(n, state);
        replaced = true;
      }
    }
    if (!replaced) held.add(state);
    if (Store.has(item, "customStatus")) inCatalog.add("customStatus", item.get("customStatus").deepCopy());
    if (bodyKey.equals("asset") && Store.has(item, "status")) inCatalog.addProperty("status", Store.i(item, "status"));
    JsonArray entries = arr(c.store.db, log);
    Store.removeIf(entries, e -> l(e, "idTask") == l(t, "idTask") && l(e, "id") == l(item, "id") && l(e, "date") == c.date());
    JsonObject entry = new JsonObject();
    entry.addProperty("id", l(item, "id"));
    entry.addProperty("idTask", l(t, "idTask"));
    entry.addProperty("date", c.date());
    entry.addProperty("complete", c.b(bodyKey + "Complete"));
    entry.add("state", state.deepCopy());
    entries.add(entry);
    JsonObject res = Store.ok();
    res.addProperty("idTask", l(t, "idTask"));
    return res;
  }

  /** The latest state of the item recorded on a task other than the one asking; none, a success without it (the app's 108/109). */
  private static JsonObject lastLog(Call c, String log, String key, long id) {
    JsonObject last = null;
    for (JsonObject e : Store.objs(arr(c.store.db, log))) {
      if (l(e, "id") == id && l(e, "idTask") != c.l("idTask") && (last == null || l(e, "date") >= l(last, "date"))) last = e;
    }
    JsonObject res = Store.ok();
    if (last != null) res.add(key, Store.obj(last, "state").deepCopy());
    return res;
  }
}
