/*
 * Declares what a configuration screen's view must offer: binding widgets from a root View,
 * listeners, a progress dialog, a load error, a list of ListaConfiguracion items, fonts, screen
 * DisplayMetrics and navigation to settings, password, data-source, privacy and login screens.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

import android.util.DisplayMetrics;
import android.view.View;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;

import java.util.ArrayList;

public interface IConfigurationTab {

    void initComponents(View vista);

    void listener();

    void showProgressDialog();

    void hideProgressDialog();

    void setLoadingDataError();

    void setupListView(ArrayList<ListaConfiguracion> lista);

    void setFont();

    DisplayMetrics getScreenType();

    void navigateToSyncSettings();

    void navigateToMDPIChangePassword();

    void navigateToChangeDataSource();

    void navigateToChangePassword();

    /**
     * This and the next two methods take the address to open as a String.
     */
    void navigateToRightToOblivion(String url);

    void navigateToUnsubcribe(String url);

    void navigateToDownloadMyData(String url);

    void navigateToPrivacyPolicy();

    void navigateToLogin();
}
