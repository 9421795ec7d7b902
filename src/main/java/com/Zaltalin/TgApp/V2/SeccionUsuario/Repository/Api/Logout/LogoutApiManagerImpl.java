/*
 * Posts a logout request through the app's Volley wrapper and passes the outcome to an
 * ILogoutCallback. On success the callback gets the JSON response; on failure it gets only the
 * error code and title. Requests carry a fixed tag so cancelLogout can drop them from the shared
 * request queue.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Repository.Api.Logout;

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

    /**
     * Shared by postAsync and cancelAll, so cancelLogout drops every pending logout at once.
     */
    private static final String TAG_LOGOUT = "taskLogout";

    public void logout(ILogoutCallback callback) {
        // Built from two string resources at each call, joined as they stand.
        String url = ClassApplication.getContext().getString(R.string.url_base_tg_members) + ClassApplication.getContext().getString(R.string.url_logout);
        new VolleyRequest(new VolleyRequest.IRequestCallback() {
            @Override
            public void onRequestSuccess(JSONObject response, String tag) {
                callback.onLogoutSuccess(response);
            }

            @Override
            public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
                callback.onLogoutError(jsonErrorCode, jsonErrorTitle);
            }
        }).postAsync(url, DefaultHeaders.fromLoginPreferences(), false, TAG_LOGOUT);
    }

    public void cancelLogout() {
        // Cancels by tag on the application-wide queue.
        ClassApplication.getInstance().getRequestQueue().cancelAll(TAG_LOGOUT);
    }
}
