/*
 * Builds the settings tab's six option rows from string resources, maps a tapped row index to an
 * action callback, picks the text for each confirmation modal, and runs the download-my-data
 * request and the logout call. The constructor reads the access token, center id and member id
 * from the "PreferenciaLogin" preferences once, and downloadMyData uses them for the URL and
 * headers. The last download URL and a fixed tag are kept in fields so the cache entry can be
 * evicted and the request cancelled later. Logout results come back through ILogoutCallback:
 * success wipes all preferences and sends the listener to login, while an error forwards its
 * title.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.VolleyRequest;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Repository.Api.Logout.ILogoutCallback;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Repository.Api.Logout.LogoutApiManagerImpl;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts both as the presenter-facing interactor and as the logout callback, so logoutApiManager
 * reports straight into this instance.
 */
public class ConfigurationTabInteractorImpl implements IConfigurationTabInteractor, ILogoutCallback {

    /**
     * Receives the option list, the download error, login navigation and the logout error; it is a
     * different listener from the IOptionListener passed to resolveOptionPosition.
     */
    private IConfigurationTabInteractor.onFinishedListener listener;

    /**
     * These indexes must match the order in which getOptions adds its rows; reordering one without
     * the other sends a tap to the wrong action.
     */
    private static final int DATA_ACCESS_POSITION = 0;
    private static final int DOWNLOAD_MY_DATA_POSITION = 1;
    private static final int PRIVACY_POLICY_POSITION = 2;
    private static final int UNSUBCRIBE_POSITIION = 3;
    private static final int RIGHTTOOBLIVION_POSITION = 4;
    private static final int LOGOUT_POSITION = 5;

    private SharedPreferences prefsDataLogin;
    /**
     * Holds the URL of the last download request so deleteCacheDownloadMyData evicts the same
     * cache key; until downloadMyData runs it holds no URL.
     */
    private String urlDownloadMyData = "";
    /**
     * The same tag is given to getAsync and to cancelAll, which is how cancelTaskDownloadMyData
     * finds the request.
     */
    private String taskDownloadMyData = "taskDownloadMyData";
    private LogoutApiManagerImpl logoutApiManager;

    //Cabecera
    private String accessToken = "";
    /**
     * The header values are read only in the constructor, so a later change to the stored login is
     * not seen by an existing instance; missing keys give 0 and "0".
     */
    private int idCentro = 0;
    private String idSocio = "0";

    public ConfigurationTabInteractorImpl(IConfigurationTabInteractor.onFinishedListener listener) {
        this.listener = listener;
        prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        idSocio = prefsDataLogin.getString("idSocio", "0");
        logoutApiManager = new LogoutApiManagerImpl();
    }

    @Override
    public void getOptions() {
        // Titles are upper-cased and subtitles kept as written; the logout row has an empty
        // subtitle.
        String titleDataAccess = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuracion_titulo_1).toUpperCase();
        String subtitleDataAccess = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuracion_titulo_2);

        String titleDownloadMyData = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuration_title_download_my_data).toUpperCase();
        String subtitleDonwloadMyData = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuration_subtitle_download_my_data);

        String titlePrivacyPolicy = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuracion_titulo_3).toUpperCase();
        String subtitlePrivacyPolicy = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuracion_titulo_4);

        String titleUnsubcribe = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuration_title_unsuscribe).toUpperCase();
        String subtitleUnsubcribe = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuration_subtitle_unsuscribe);

        String titleRightToOblivion = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuration_title_right_to_oblivion).toUpperCase();
        String subtitleRightToOblivion = ClassApplication.getContext().getResources().getString(R.string.txt_item_list_tab_configuration_subtitle_right_to_oblivion);

        String titleLogout = ClassApplication.getContext().getResources().getString(R.string.txt_exit_option).toUpperCase();
        String subtitleLogout = "";

        ArrayList<ListaConfiguracion> items = new ArrayList<>();
        items.add(new ListaConfiguracion(titleDataAccess, subtitleDataAccess));
        items.add(new ListaConfiguracion(titleDownloadMyData, subtitleDonwloadMyData));
        items.add(new ListaConfiguracion(titlePrivacyPolicy, subtitlePrivacyPolicy));
        items.add(new ListaConfiguracion(titleUnsubcribe, subtitleUnsubcribe));
        items.add(new ListaConfiguracion(titleRightToOblivion, subtitleRightToOblivion));
        items.add(new ListaConfiguracion(titleLogout, subtitleLogout));

        // The list is delivered synchronously to the listener, within this call.
        listener.onSuccessGetOptions(items);
    }

    @Override
    public void resolveOptionPosition(int position, IOptionListener listener) {
        // A position outside 0 to 5 matches no case and triggers no callback; onChangeDataSource
        // and onSyncSettings are never called from here.
        switch (position) {
            case DATA_ACCESS_POSITION:
                listener.onDataAccess();
                break;
            case DOWNLOAD_MY_DATA_POSITION:
                listener.onDownloadMyData();
                break;
            case PRIVACY_POLICY_POSITION:
                listener.onPrivacyPolicy();
                break;
            case UNSUBCRIBE_POSITIION:
                listener.onUnsubcribe();
                break;
            case RIGHTTOOBLIVION_POSITION:
                listener.onRightToOblivion();
                break;
            case LOGOUT_POSITION:
                listener.onLogout();
                break;
        }
    }

    @Override
    public String getMessageDownloadData() {
        // Chooses the modal text by whether an email is stored for the user.
        return isEmail() ? ClassApplication.getContext().getResources().getString(R.string.txt_modal_download_my_data_with_email)
                : ClassApplication.getContext().getResources().getString(R.string.txt_modal_download_my_data_without_email);
    }

    @Override
    public String getMessageUnsubcribe() {
        // Compares the build's idTgCustom resource with the constant, so the text is fixed per
        // build rather than per user.
        return ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_GO_FIT) ? ClassApplication.getContext().getResources().getString(R.string.txt_modal_unsuscribe_gofit) : ClassApplication.getContext().getResources().getString(R.string.txt_modal_unsuscribe);
    }

    @Override
    public String getMessageRightToOblivion() {
        // When the build id matches, this returns the same text as getMessageUnsubcribe.
        return ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_GO_FIT) ? ClassApplication.getContext().getResources().getString(R.string.txt_modal_unsuscribe_gofit) : ClassApplication.getContext().getResources().getString(R.string.txt_modal_rigth_to_oblivion);
    }

    @Override
    public boolean isEmail() {
        // A missing key reads as an empty string, so both "no key" and an empty email count as no
        // email.
        return !prefsDataLogin.getString("email", "").equals("");
    }

    /**
     * Se encarga de hacer la llamada al servicio para descargar mis datos
     *
     * @param listener
     */
    @Override
    public void downloadMyData(IGetDownloadMyDataCallback listener) {
        try {
            // Base URL plus the formatted download path with the member id, for example idSocio
            // "0" when none was stored.
            urlDownloadMyData = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members) + ClassApplication.getContext().getResources().getString(R.string.url_download_my_data, idSocio);
            // The stored response for this URL is evicted first so the request does not reuse a
            // cached result.
            deleteCacheDownloadMyData();
            IHeaders headers = new DefaultHeaders(accessToken, idCentro);
            VolleyRequest ws = new VolleyRequest(new GetDownloadMyDataRequestCallback(listener));
            // The tag lets cancelTaskDownloadMyData cancel this request.
            ws.getAsync(urlDownloadMyData, headers, false, taskDownloadMyData);
        } catch (Exception e) {
            e.printStackTrace();
            deleteCacheDownloadMyData();
            this.listener.onError("");
        }
    }

    @Override
    public void deleteCacheDownloadMyData() {
        try {
            // Any failure here is only printed, so callers can invoke this at any time.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlDownloadMyData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskDownloadMyData() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskDownloadMyData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Realiza el proceso de logout
     */
    @Override
    public void logout() {
        // Passes this instance as the callback, so the result arrives in onLogoutSuccess or
        // onLogoutError.
        if (logoutApiManager != null) {
            logoutApiManager.logout(this);
        }
    }

    @Override
    public void cancelLogout() {
        if (logoutApiManager != null) {
            logoutApiManager.cancelLogout();
        }
    }

    @Override
    public void onLogoutSuccess(JSONObject response) {
        processLogout(response);
    }

    /**
     * The response body is not read; a successful logout only clears local data.
     */
    private void processLogout(JSONObject response) {
        deletePreferencesApp();
    }

    /**
     * ELIMINA todas las preferencias
     */

    public void deletePreferencesApp() {
        try {
            // Preferences are cleared before navigating; if clearing throws, the listener is never
            // sent to login.
            GeneralPreferences.removeAllPreferences();
            if (listener != null) {
                listener.onNavigateToLoginTg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogoutError(String code, String title) {
        if (listener != null) {
            listener.onErrorLogout(title);
        }
    }

    /**
     * Clase que contiene la información de respuesta para el servicio de descarga de mis datos
     */
    private class GetDownloadMyDataRequestCallback implements VolleyRequest.IRequestCallback {

        /**
         * Each download call gets its own wrapper, so results go to the callback of that call.
         */
        private final IGetDownloadMyDataCallback callback;

        private GetDownloadMyDataRequestCallback(IGetDownloadMyDataCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response, String tag) {
            // The response body is ignored; only success is signalled.
            callback.onSuccessGetDownloadMyData();
        }

        @Override
        public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
            // All error details are discarded; the callback only learns that the download failed.
            callback.onErrorGetDownloadMyData();
        }
    }

}
