/*
 * Stand-in for the members API's account calls (configuration tab): download my data, which
 * records the request and answers the data it sends, to the member's email when there is one; and
 * logout, which ends the token the request carries.
 */
package membersapi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class AccountRoutes {

    private static final String DOWNLOAD_MY_DATA = "/account/download-my-data/";

    private AccountRoutes() {
    }

    static void register(MembersApiServer api) {
        // The member ids whose data was asked for, in order.
        List<String> downloadRequests = new CopyOnWriteArrayList<>();
        api.route(DOWNLOAD_MY_DATA, exchange -> {
            String idSocio = exchange.getRequestURI().getPath().substring(DOWNLOAD_MY_DATA.length());
            if (!idSocio.equals(api.memberOf(exchange))) {
                MembersApiServer.sendError(exchange, 401, "401", "Not allowed", "The token is not this member's");
                return;
            }
            for (String[] member : api.rows("member")) {
                if (member[0].equals(idSocio)) {
                    downloadRequests.add(idSocio);
                    MembersApiServer.send(exchange, 200, "{\"request\":" + downloadRequests.size()
                            + ",\"sentTo\":" + MembersApiServer.quote(member[2])
                            + ",\"data\":{\"idSocio\":" + MembersApiServer.quote(member[0])
                            + ",\"fullName\":" + MembersApiServer.quote(member[1])
                            + ",\"email\":" + MembersApiServer.quote(member[2]) + "}}");
                    return;
                }
            }
        });
        api.route("/account/logout", exchange -> {
            String idSocio = api.endToken(exchange);
            if (idSocio == null) {
                MembersApiServer.sendError(exchange, 401, "401", "Your session has already ended", "No live token");
            } else {
                MembersApiServer.send(exchange, 200, "{\"idSocio\":" + MembersApiServer.quote(idSocio) + "}");
            }
        });
    }
}
