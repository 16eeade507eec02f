// A stand-in for the app's backend (not a copy of it): one call being answered — the request body,
// the signed-in agent, the store and the server's own URL (for links to uploaded files).
package fielder.backend;

import com.google.gson.JsonObject;

final class Call {
  final JsonObject body;
  final JsonObject agent;
  final Store store;
  final String base;

  Call(JsonObject body, JsonObject agent, Store store, String base) {
    this.body = body;
    this.agent = agent;
    this.store = store;
    this.base = base;
  }

  long l(String key) {
    return Store.l(body, key);
  }

  int i(String key) {
    return Store.i(body, key);
  }

  String s(String key) {
    return Store.s(body, key);
  }

  boolean b(String key) {
    return Store.b(body, key);
  }

  boolean has(String key) {
    return Store.has(body, key);
  }

  long agentId() {
    return Store.l(agent, "idAgent");
  }

  /** The request's date, or now when it carries none. */
  long date() {
    long d = l("date");
    return d > 0 ? d : System.currentTimeMillis();
  }
}
