// Stand-in for the school's gateway server, on a loopback port: GET /outbox hands over and empties
// the queue, POST /outbox queues lines, POST /inbox stores an SMS and answers "stored N", GET /inbox lists them.
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GatewayServer {
    private final List<String> outbox = new ArrayList<>();
    private final List<String> inbox = new ArrayList<>();
    private final HttpServer http;

    /** Starts serving on port (0 picks a free one). */
    public GatewayServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/outbox", exchange -> answer(exchange, outbox));
        http.createContext("/inbox", exchange -> answer(exchange, inbox));
        http.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Gateway server at " + new GatewayServer(Integer.parseInt(args[0])).url());
    }

    /** The base URL, ending in "/". */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void queue(String lines) {
        for (String line : lines.split("\r?\n")) {
            if (!line.isBlank()) {
                outbox.add(line);
            }
        }
    }

    public synchronized List<String> inbox() {
        return new ArrayList<>(inbox);
    }

    private void answer(HttpExchange exchange, List<String> box) throws IOException {
        String answer;
        synchronized (this) {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (box == inbox) {
                    inbox.add(body);
                    answer = "stored " + inbox.size();
                } else {
                    queue(body);
                    answer = "queued " + outbox.size();
                }
            } else {
                answer = String.join("\n", box);
                if (box == outbox) {
                    outbox.clear();
                }
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
