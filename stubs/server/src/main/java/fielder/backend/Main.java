// A stand-in for the app's backend (not a copy of it): command line entry point.
//   java -jar stubs/server/target/fielderagent-backend-all.jar [--port 8080] [--host 127.0.0.1]
//        [--seed file.json] [--token-ttl seconds] [--no-stdin] [--quiet]
// Stops cleanly on SIGTERM/SIGINT, and when its standard input reaches end of file (unless
// --no-stdin, which a run in the background with no input needs).
package fielder.backend;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

public final class Main {
  private Main() {}

  public static void main(String[] args) throws IOException, InterruptedException {
    int port = 8080;
    String host = "127.0.0.1";
    Path seed = null;
    long ttl = 3600;
    boolean watchStdin = true;
    boolean quiet = false;
    for (int n = 0; n < args.length; n++) {
      switch (args[n]) {
        case "--port" -> port = Integer.parseInt(args[++n]);
        case "--host" -> host = args[++n];
        case "--seed" -> seed = Path.of(args[++n]);
        case "--token-ttl" -> ttl = Long.parseLong(args[++n]);
        case "--no-stdin" -> watchStdin = false;
        case "--quiet" -> quiet = true;
        default -> {
          System.err.println("usage: [--port N] [--host H] [--seed FILE] [--token-ttl SECONDS] [--no-stdin] [--quiet]");
          System.exit(2);
        }
      }
    }
    BackendServer server = BackendServer.start(host, port, seed, ttl);
    if (!quiet) server.setLog(System.err);
    CountDownLatch stopped = new CountDownLatch(1);
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      server.stop();
      stopped.countDown();
    }));
    System.err.println("Fielder backend stand-in on " + server.url() + " (sign in: agent1 / fielder123)");
    if (watchStdin) {
      Thread stdin = new Thread(() -> {
        try {
          while (System.in.read() != -1) {
            // Input is ignored; only its end matters.
          }
        } catch (IOException e) {
          // A closed input ends the server like end of file.
        }
        System.err.println("Standard input closed: stopping");
        System.exit(0);
      }, "stdin-watch");
      stdin.setDaemon(true);
      stdin.start();
    }
    stopped.await();
  }
}
