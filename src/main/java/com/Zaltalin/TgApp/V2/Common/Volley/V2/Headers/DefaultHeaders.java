package com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers;

import java.util.HashMap;
import java.util.Map;

/**
 * The member's session: its access token and the club it belongs to.
 */
public class DefaultHeaders implements IHeaders {

    private final String accessToken;
    private final int idCentro;

    public DefaultHeaders(String accessToken, int idCentro) {
        this.accessToken = accessToken;
        this.idCentro = idCentro;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("idCentro", String.valueOf(idCentro));
        return headers;
    }
}
