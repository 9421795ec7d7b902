package com.Zaltalin.TgApp.V2.SeccionUsuario.Repository.Api.Logout;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.VolleyRequest;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Ends the member's session on the members API, with the token and center stored in
 * "PreferenciaLogin" when the call is made.
 */
public class LogoutApiManagerImpl {

    private static final String TAG_LOGOUT = "taskLogout";

    public void logout(ILogoutCallback callback) {
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        String url = ClassApplication.getContext().getString(R.string.url_base_tg_members) + ClassApplication.getContext().getString(R.string.url_logout);
        DefaultHeaders headers = new DefaultHeaders(prefsDataLogin.getString("accessToken", ""), prefsDataLogin.getInt("idCentro", 0));
        new VolleyRequest(new VolleyRequest.IRequestCallback() {
            @Override
            public void onRequestSuccess(JSONObject response, String tag) {
                callback.onLogoutSuccess(response);
            }

            @Override
            public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
                callback.onLogoutError(jsonErrorCode, jsonErrorTitle);
            }
        }).getAsync(url, headers, false, TAG_LOGOUT);
    }

    public void cancelLogout() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(TAG_LOGOUT);
    }
}
