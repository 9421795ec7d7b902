/*
 * Stand-in for the club's members API, which can't be had here: a small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver), its state in memory, seeded at start from seed.tsv
 * beside this file. The app reaches it through R.string.url_base_tg_members.
 * Start it by hand (default port 8089):
 *   javac -d target/membersapi stubs/membersapi/*.java && java -cp target/membersapi membersapi.MembersApiServer [port]
 * The tests start it in their own JVM with MembersApiServer.start.
 */
package membersapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MembersApiServer {

    public static final Path SEED = Paths.get("stubs", "membersapi", "seed.tsv");

    private final HttpServer server;
    /** Seed records by kind (the first column): each a row of the remaining columns. */
    private final Map<String, List<String[]>> records = new ConcurrentHashMap<>();
    /** Live access tokens and the id of the member each one belongs to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private MembersApiServer(int port, Path seed) throws IOException {
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] cols = line.split("\t", -1);
            String[] row = new String[cols.length - 1];
            System.arraycopy(cols, 1, row, 0, row.length);
            records.computeIfAbsent(cols[0], k -> new ArrayList<>()).add(row);
        }
        // member rows: id, full name, email, access token
        for (String[] member : rows("member")) tokens.put(member[3], member[0]);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Each area of the API registers its calls here.
        LoyaltyRoutes.register(this);
        AccountRoutes.register(this);
        StaffRoutes.register(this);
    }

    public static MembersApiServer start(int port) throws IOException {
        MembersApiServer api = new MembersApiServer(port, SEED);
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    void route(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    List<String[]> rows(String kind) {
        return records.getOrDefault(kind, new ArrayList<>());
    }

    /** The id of the member whose live token the request carries, or null. */
    String memberOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
    }

    /** Ends the live token that the request carries; the id of its member, or null. */
    String endToken(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth == null ? null : tokens.remove(auth.replaceFirst("^Bearer ", ""));
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An error answer as the app reads it: {"code", "title", "description"}. */
    static void sendError(HttpExchange exchange, int status, String code, String title, String description) throws IOException {
        send(exchange, status, "{\"code\":" + quote(code) + ",\"title\":" + quote(title) + ",\"description\":" + quote(description) + "}");
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
