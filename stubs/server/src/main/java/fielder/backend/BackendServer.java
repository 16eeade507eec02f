// A stand-in for the app's backend (not a copy of it): the HTTP side, on the JDK's HttpServer.
//   POST .../user/login_user_manager   LoginApi (LOGIN_AGENT, REFRESH_TOKEN, RECOVER_TECHNICIAN_PASSWORD)
//   POST .../agent/agent_android       AgentApi; the body's requestType picks the operation; needs the
//                                      idToken in the Authorization header (HTTP 401 when unknown/expired)
//   POST .../lambda/{functionName}     the Lambda uploads (stubs/java lambdainvoker stand-in), same work
//   GET  .../json?origin=&destination= Google Directions stand-in for MapsApi.getPolyline
//   GET  /files/{name}                 uploaded pictures and files
// Business errors are HTTP 200 with success false and the errorCode of the app's util/Errors.kt.
// Tests start it in-process: BackendServer.start("127.0.0.1", 0) picks a free port; url() is the base.
package fielder.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
  /** The function name of ExecuteLambda's uploads (the method name, as @LambdaFunction has none). */
  static final String LAMBDA_FUNCTION = "agentMobileManagerAndroidV6";
  private static final Set<String> LAMBDA_TYPES = Set.of("DO_UPLOAD_TASK_FILE", "DO_UPLOAD_TASK_DOCUMENT");

  interface Handler {
    JsonObject run(Call call);
  }

  private record Op(String shape, Handler handler) {}

  private final HttpServer http;
  private final ExecutorService pool;
  private final Store store;
  private final Auth auth;
  private final Map<String, Op> ops = new HashMap<>();
  /** Answers already given to dated DO_ calls, so a replayed offline call gets the same answer. */
  private final Map<String, String> replies = new LinkedHashMap<>(256, 0.75f, true) {
    @Override
    protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
      return size() > 5000;
    }
  };
  private volatile PrintStream log;

  private BackendServer(String host, int port, Path seed, long tokenTtlSeconds) throws IOException {
    store = new Store(seed);
    auth = new Auth(store, tokenTtlSeconds * 1000);
    Agents.register(this);
    Catalogs.register(this);
    Tasks.register(this);
    Routes.register(this);
    Groups.register(this);
    Modules.register(this);
    add("DO_CHANGE_PASSWORD", "CommonRes", c -> {
      auth.changePassword(c.agent, c.s("accessToken"), c.s("oldPassword"), c.s("newPassword"));
      return Store.ok();
    });
    http = HttpServer.create(new InetSocketAddress(host, port), 0);
    pool = Executors.newFixedThreadPool(8);
    http.setExecutor(pool);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Starts on host:port (port 0 = a free one) with the bundled seed.json and one-hour tokens. */
  public static BackendServer start(String host, int port) throws IOException {
    return start(host, port, null, 3600);
  }

  /** seed: a data file in seed.json's form, or null for the bundled one. */
  public static BackendServer start(String host, int port, Path seed, long tokenTtlSeconds) throws IOException {
    return new BackendServer(host, port, seed, tokenTtlSeconds);
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ (the app's fielder.url / fielder.login.url). */
  public String url() {
    return "http://" + http.getAddress().getHostString() + ":" + port() + "/";
  }

  public void setLog(PrintStream out) {
    log = out;
  }

  public void stop() {
    http.stop(0);
    pool.shutdown();
    try {
      pool.awaitTermination(5, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  void add(String requestType, String shape, Handler handler) {
    if (!Shapes.known(shape)) throw new IllegalArgumentException("no shape " + shape);
    ops.put(requestType, new Op(shape, handler));
  }

  void add(List<String> requestTypes, String shape, Handler handler) {
    requestTypes.forEach(t -> add(t, shape, handler));
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String method = ex.getRequestMethod();
    int status = 200;
    byte[] out;
    String type = "application/json; charset=utf-8";
    try {
      if (method.equals("GET") && path.startsWith("/files/")) {
        Store.StoredFile f;
        synchronized (store) {
          f = store.files.get(path.substring("/files/".length()));
        }
        if (f == null) {
          status = 404;
          out = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
          type = f.mime();
          out = f.bytes();
        }
      } else if (method.equals("GET") && path.endsWith("/json")) {
        JsonObject res = Maps.directions(ex.getRequestURI().getRawQuery());
        if (res == null) {
          status = 400;
          res = new JsonObject();
          res.addProperty("status", "INVALID_REQUEST");
          res.add("routes", new com.google.gson.JsonArray());
        } else {
          Shapes.fill("PolylineRes", res);
        }
        out = bytes(res);
      } else if (method.equals("POST")) {
        JsonObject body = parse(ex);
        if (body == null) {
          status = 400;
          out = "{\"success\":false,\"errorCode\":105}".getBytes(StandardCharsets.UTF_8);
        } else if (path.endsWith("/user/login_user_manager")) {
          JsonObject res;
          synchronized (store) {
            res = auth.loginApi(body);
          }
          out = bytes(Shapes.fill(s(body, "requestType").startsWith("RECOVER") ? "CommonRes" : "LoginRes", res));
        } else if (path.endsWith("/agent/agent_android")) {
          String answer;
          synchronized (store) {
            JsonObject agent = auth.agentFor(ex.getRequestHeaders().get("Authorization"));
            answer = agent == null ? null : dispatch(body, agent, base(ex));
          }
          if (answer == null) {
            status = 401;
            answer = "{\"success\":false,\"errorCode\":400}";
          }
          out = answer.getBytes(StandardCharsets.UTF_8);
        } else if (path.contains("/lambda/")) {
          String function = path.substring(path.lastIndexOf("/lambda/") + "/lambda/".length());
          String answer;
          synchronized (store) {
            answer = lambda(function, body, base(ex));
          }
          if (answer == null) {
            status = 404;
            answer = "{\"errorMessage\":\"Function not found: " + function.replaceAll("[^A-Za-z0-9_-]", "") + "\"}";
          }
          out = answer.getBytes(StandardCharsets.UTF_8);
        } else {
          status = 404;
          out = "{}".getBytes(StandardCharsets.UTF_8);
        }
      } else {
        status = 405;
        out = "{}".getBytes(StandardCharsets.UTF_8);
      }
    } catch (RuntimeException e) {
      status = 500;
      out = "{\"success\":false,\"errorCode\":500}".getBytes(StandardCharsets.UTF_8);
      PrintStream l = log;
      if (l != null) e.printStackTrace(l);
    }
    PrintStream l = log;
    if (l != null) l.println(method + " " + path + " -> " + status);
    ex.getResponseHeaders().set("Content-Type", type);
    // One request per connection: the app's clients don't retry (retryOnConnectionFailure(false)), so a
    // kept-alive connection that this server has since closed would fail their next call.
    ex.getResponseHeaders().set("Connection", "close");
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  /** Runs an AgentApi operation and answers its JSON. */
  private String dispatch(JsonObject body, JsonObject agent, String base) {
    String type = s(body, "requestType");
    String key = null;
    if (type.startsWith("DO_") && (Store.l(body, "date") > 0 || Store.l(body, "creationDate") > 0)) {
      key = Store.l(agent, "idAgent") + "|" + Store.sha(body.toString().getBytes(StandardCharsets.UTF_8));
      String earlier = replies.get(key);
      if (earlier != null) return earlier;
    }
    Op op = ops.get(type);
    JsonObject res;
    if (op == null) {
      res = Shapes.fill("CommonRes", fail(105));
    } else {
      try {
        res = op.handler().run(new Call(body, agent, store, base));
        if (!res.has("success")) res.addProperty("success", true);
        if (!res.has("errorCode")) res.addProperty("errorCode", 0);
      } catch (Store.Fail f) {
        res = fail(f.code);
      } catch (DateTimeException e) {
        res = fail(105);
      }
      Shapes.fill(op.shape(), res);
    }
    String answer = Store.GSON.toJson(res);
    if (key != null && Store.b(res, "success")) replies.put(key, answer);
    return answer;
  }

  /** The Lambda stand-in's calls: the same uploads as the agent API, for the agent the body names. */
  private String lambda(String function, JsonObject body, String base) {
    if (!function.equals(LAMBDA_FUNCTION)) return null;
    JsonObject agent = store.agent(Store.l(body, "idAgent"));
    if (agent == null || !LAMBDA_TYPES.contains(s(body, "requestType"))) {
      return Store.GSON.toJson(Shapes.fill("CommonRes", fail(agent == null ? 511 : 105)));
    }
    return dispatch(body, agent, base);
  }

  private static JsonObject fail(int code) {
    JsonObject o = new JsonObject();
    o.addProperty("success", false);
    o.addProperty("errorCode", code);
    return o;
  }

  private static JsonObject parse(HttpExchange ex) throws IOException {
    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    try {
      JsonElement e = JsonParser.parseString(text);
      return e.isJsonObject() ? e.getAsJsonObject() : null;
    } catch (JsonSyntaxException e) {
      return null;
    }
  }

  /** This server's URL as the caller reached it (Host header), for links to uploaded files. */
  private String base(HttpExchange ex) {
    String host = ex.getRequestHeaders().getFirst("Host");
    return "http://" + (host == null || host.isBlank() ? http.getAddress().getHostString() + ":" + port() : host) + "/";
  }

  private static String s(JsonObject o, String k) {
    return Store.s(o, k);
  }

  private static byte[] bytes(JsonObject o) {
    return Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
  }
}
