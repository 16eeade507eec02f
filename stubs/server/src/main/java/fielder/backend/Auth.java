// A stand-in for the app's backend (not a copy of it): sign-in and tokens. LOGIN_AGENT checks the
// user name (or e-mail) and password the store holds and issues an idToken (sent back by the app as
// the Authorization header), an accessToken (asked for by DO_CHANGE_PASSWORD) and a refreshToken.
// Tokens live tokenTtl; REFRESH_TOKEN issues new id/access tokens for the user that holds the
// refresh token. Unknown or expired idTokens make the agent API answer HTTP 401.
package fielder.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class Auth {
  private record Session(long idAgent, String accessToken, long expires) {}

  private final Store store;
  private final long ttlMillis;
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Session> byIdToken = new HashMap<>();
  private final Map<String, Long> byRefreshToken = new HashMap<>();

  Auth(Store store, long ttlMillis) {
    this.store = store;
    this.ttlMillis = ttlMillis;
  }

  JsonObject loginApi(JsonObject body) {
    try {
      switch (Store.s(body, "requestType")) {
        case "LOGIN_AGENT": return login(Store.s(body, "username"), Store.s(body, "password"));
        case "REFRESH_TOKEN": return refresh(Store.s(body, "username"), Store.s(body, "refreshToken"));
        case "RECOVER_TECHNICIAN_PASSWORD": return recover(Store.s(body, "email"));
        default: throw new Store.Fail(105);
      }
    } catch (Store.Fail f) {
      JsonObject o = new JsonObject();
      o.addProperty("success", false);
      o.addProperty("errorCode", f.code);
      return o;
    }
  }

  /** The agent whose live idToken is among the Authorization header values, or null. */
  JsonObject agentFor(List<String> authorization) {
    if (authorization == null) return null;
    long now = System.currentTimeMillis();
    byIdToken.values().removeIf(s -> s.expires() < now);
    for (String token : authorization) {
      Session s = byIdToken.get(token.trim());
      if (s != null) return store.agent(s.idAgent());
    }
    return null;
  }

  /** True when accessToken is a live session's access token for this agent. */
  boolean ownsAccessToken(long idAgent, String accessToken) {
    long now = System.currentTimeMillis();
    for (Session s : byIdToken.values())
      if (s.idAgent() == idAgent && s.accessToken().equals(accessToken) && s.expires() >= now) return true;
    return false;
  }

  private JsonObject login(String username, String password) {
    JsonObject agent = byUser(username);
    if (agent == null) throw new Store.Fail(540);
    if (!Store.s(agent, "_password").equals(password)) throw new Store.Fail(541);
    if (Store.i(agent, "status") == 1) throw new Store.Fail(453);
    if (Store.i(store.account(), "status") == 1) throw new Store.Fail(402);
    JsonObject res = tokens(agent);
    String refresh = token("rt");
    byRefreshToken.put(refresh, Store.l(agent, "idAgent"));
    res.addProperty("refreshToken", refresh);
    return res;
  }

  private JsonObject refresh(String username, String refreshToken) {
    Long idAgent = byRefreshToken.get(refreshToken);
    JsonObject agent = idAgent == null ? null : store.agent(idAgent);
    if (agent == null || agent != byUser(username) || Store.i(agent, "status") == 1) throw new Store.Fail(400);
    JsonObject res = tokens(agent);
    res.addProperty("refreshToken", refreshToken);
    return res;
  }

  private JsonObject recover(String email) {
    JsonObject agent = byUser(email);
    if (agent == null || Store.s(agent, "email").isEmpty()) throw new Store.Fail(600);
    JsonObject mail = new JsonObject();
    mail.addProperty("kind", "PASSWORD_RECOVERY");
    mail.addProperty("to", Store.s(agent, "email"));
    mail.addProperty("date", System.currentTimeMillis());
    Store.arr(store.db, "_outbox").add(mail);
    return Store.ok();
  }

  /** DO_CHANGE_PASSWORD: the old password must match; the new one takes effect for the next sign-in. */
  void changePassword(JsonObject agent, String accessToken, String oldPassword, String newPassword) {
    if (!ownsAccessToken(Store.l(agent, "idAgent"), accessToken)) throw new Store.Fail(400);
    if (!Store.s(agent, "_password").equals(oldPassword)) throw new Store.Fail(530);
    if (newPassword == null || newPassword.isBlank()) throw new Store.Fail(105);
    agent.addProperty("_password", newPassword);
  }

  private JsonObject byUser(String user) {
    if (user == null || user.isBlank()) return null;
    for (JsonObject a : store.all("agents")) {
      if (Store.s(a, "userName").equalsIgnoreCase(user.trim()) || Store.s(a, "email").equalsIgnoreCase(user.trim())) return a;
    }
    return null;
  }

  private JsonObject tokens(JsonObject agent) {
    String id = token("id");
    String access = token("at");
    byIdToken.put(id, new Session(Store.l(agent, "idAgent"), access, System.currentTimeMillis() + ttlMillis));
    JsonObject res = Store.ok();
    res.addProperty("idToken", id);
    res.addProperty("accessToken", access);
    return res;
  }

  private String token(String prefix) {
    byte[] b = new byte[24];
    random.nextBytes(b);
    return prefix + "." + HexFormat.of().formatHex(b);
  }
}
