/*
 * Stand-in for the members API's staff calls (the club's members API can't be had here):
 *   GET /staff/members?name=TEXT  with a live access token: {"members":[{"id","fullName","imageUrl"}]},
 *                                 the members whose full name contains TEXT, case aside;
 *   GET /staff/photos/FILE        a member's photo, a PNG file beside seed.tsv named by a photo row.
 */
package membersapi;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

final class StaffRoutes {

    private static final String PHOTOS = "/staff/photos/";

    private StaffRoutes() {
    }

    static void register(MembersApiServer api) {
        api.route("/staff/members", exchange -> {
            if (api.memberOf(exchange) == null) {
                MembersApiServer.sendError(exchange, 401, "unauthorized", "Your session has expired", "Log in again.");
                return;
            }
            String text = param(exchange.getRequestURI().getRawQuery(), "name").toLowerCase(Locale.ROOT);
            Map<String, String> photos = new HashMap<>();
            for (String[] photo : api.rows("photo")) photos.put(photo[0], photo[1]);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + PHOTOS;
            StringJoiner members = new StringJoiner(",", "{\"members\":[", "]}");
            for (String[] member : api.rows("member")) {
                if (!member[1].toLowerCase(Locale.ROOT).contains(text)) continue;
                String photo = photos.get(member[0]);
                members.add("{\"id\":" + MembersApiServer.quote(member[0]) + ",\"fullName\":" + MembersApiServer.quote(member[1])
                        + ",\"imageUrl\":" + MembersApiServer.quote(photo == null ? "" : base + photo) + "}");
            }
            MembersApiServer.send(exchange, 200, members.toString());
        });
        api.route(PHOTOS, exchange -> {
            String file = exchange.getRequestURI().getPath().substring(PHOTOS.length());
            for (String[] photo : api.rows("photo")) {
                if (!photo[1].equals(file)) continue;
                byte[] png = Files.readAllBytes(MembersApiServer.SEED.resolveSibling(file));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            MembersApiServer.sendError(exchange, 404, "not_found", "Photo not found", file);
        });
    }

    /** A query parameter's decoded value, or "" when the query lacks it. */
    private static String param(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
