/*
 * Receives a logout's result: either the JSON response, or an error code and title.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Repository.Api.Logout;

import org.json.JSONObject;

public interface ILogoutCallback {

    void onLogoutSuccess(JSONObject response);

    void onLogoutError(String code, String title);
}
