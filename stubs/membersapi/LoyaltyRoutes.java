/*
 * Stand-in for the members API's loyalty calls (part of MembersApiServer, the stand-in for the
 * club's members API): attending a club by its QR code, the member's attendances, and the member's
 * pending survey with unsubscribing from surveys and skipping one. Clubs, their QR codes and points,
 * and the surveys with their questions come from seed.tsv; what members do is kept in memory.
 */
package membersapi;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LoyaltyRoutes {

    private LoyaltyRoutes() {
    }

    static void register(MembersApiServer api) {
        // Per member: the attendances, newest first, as JSON objects.
        Map<String, List<String>> attendances = new ConcurrentHashMap<>();
        Set<String> unsubscribed = ConcurrentHashMap.newKeySet();
        // "member id/survey id" of the surveys a member skipped.
        Set<String> skipped = ConcurrentHashMap.newKeySet();

        // POST ?qrText=...: registers the attendance at the club the code belongs to. GET: the member's attendances.
        api.route("/loyalty/attendances", exchange -> {
            String member = member(api, exchange);
            if (member == null) return;
            List<String> own = attendances.computeIfAbsent(member, k -> new ArrayList<>());
            if ("GET".equals(exchange.getRequestMethod())) {
                MembersApiServer.send(exchange, 200, "{\"attendances\":[" + String.join(",", own) + "]}");
                return;
            }
            String qrText = query(exchange, "qrText");
            for (String[] club : api.rows("club")) {
                if (qrText != null && Arrays.asList(club[2].split(",")).contains(qrText)) {
                    String attendance = "{\"club\":" + MembersApiServer.quote(club[1]) + ",\"date\":" + MembersApiServer.quote(LocalDate.now().toString()) + ",\"points\":" + club[3] + "}";
                    own.add(0, attendance);
                    MembersApiServer.send(exchange, 200, "{\"title\":" + MembersApiServer.quote("Welcome to " + club[1] + "!")
                            + ",\"message\":" + MembersApiServer.quote("Your visit is registered: you earn " + club[3] + " points.")
                            + ",\"button\":\"See my attendance\",\"attendance\":" + attendance + "}");
                    return;
                }
            }
            MembersApiServer.sendError(exchange, 400, "QR_UNKNOWN", "Unknown QR code", "This code belongs to no club. Scan the code at the club's entrance.");
        });

        // GET: the member's first survey neither skipped nor unsubscribed from.
        api.route("/loyalty/survey", exchange -> {
            String member = member(api, exchange);
            if (member == null) return;
            for (String[] survey : api.rows("survey")) {
                if (!survey[1].equals(member) || unsubscribed.contains(member) || skipped.contains(member + "/" + survey[0])) continue;
                String center = "";
                for (String[] club : api.rows("club")) if (club[0].equals(survey[2])) center = club[1];
                List<String> questions = new ArrayList<>();
                for (String[] question : api.rows("survey_question")) {
                    if (question[0].equals(survey[0])) questions.add("{\"text\":" + MembersApiServer.quote(question[1]) + "}");
                }
                MembersApiServer.send(exchange, 200, "{\"id\":" + survey[0] + ",\"title\":" + MembersApiServer.quote(survey[3])
                        + ",\"date\":" + MembersApiServer.quote(survey[4]) + ",\"hour\":" + MembersApiServer.quote(survey[5])
                        + ",\"center\":" + MembersApiServer.quote(center) + ",\"pointsFeedbackTitleText\":\"Your reward\""
                        + ",\"pointsFeedbackValueText\":" + MembersApiServer.quote(survey[6] + " points")
                        + ",\"unsubscribeButtonText\":\"Don't send me surveys\",\"skipButtonText\":\"Not now\""
                        + ",\"questions\":[" + String.join(",", questions) + "]}");
                return;
            }
            MembersApiServer.sendError(exchange, 404, "NO_SURVEY", "No survey", "You have no survey to answer.");
        });

        // POST: the member wants no more surveys.
        api.route("/loyalty/survey/unsubscribe", exchange -> {
            String member = member(api, exchange);
            if (member == null) return;
            unsubscribed.add(member);
            MembersApiServer.send(exchange, 200, "{}");
        });

        // POST ?idSurvey=...: the member skips this survey.
        api.route("/loyalty/survey/skip", exchange -> {
            String member = member(api, exchange);
            if (member == null) return;
            skipped.add(member + "/" + query(exchange, "idSurvey"));
            MembersApiServer.send(exchange, 200, "{}");
        });
    }

    /** The calling member's id; answers an error and gives null when the token is no member's. */
    private static String member(MembersApiServer api, HttpExchange exchange) throws IOException {
        String member = api.memberOf(exchange);
        if (member == null) MembersApiServer.sendError(exchange, 401, "UNAUTHORIZED", "Session expired", "Sign in again.");
        return member;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }
}
