package com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;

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

    /**
     * The signed-in member's session, as the login keeps it in "PreferenciaLogin".
     */
    public static DefaultHeaders fromLoginPreferences() {
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        return new DefaultHeaders(prefsDataLogin.getString("accessToken", ""), prefsDataLogin.getInt("idCentro", 0));
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("idCentro", String.valueOf(idCentro));
        return headers;
    }
}
