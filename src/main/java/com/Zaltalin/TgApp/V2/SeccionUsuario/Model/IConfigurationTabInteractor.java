/*
 * Contract between the settings tab presenter and its interactor. onFinishedListener carries the
 * option list, errors and login navigation; IOptionListener receives the action chosen for a
 * tapped row; IGetDownloadMyDataCallback reports only whether the download request succeeded.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;

import java.util.ArrayList;

public interface IConfigurationTabInteractor {

    void getOptions();

    /**
     * The position is the row index in the list sent to onSuccessGetOptions.
     */
    void resolveOptionPosition(int position, IOptionListener listener);

    String getMessageDownloadData();

    String getMessageUnsubcribe();

    String getMessageRightToOblivion();

    boolean isEmail();

    void downloadMyData(IGetDownloadMyDataCallback listener);

    void deleteCacheDownloadMyData();

    void cancelTaskDownloadMyData();

    void logout();

    void cancelLogout();

    interface onFinishedListener {
        void onSuccessGetOptions(ArrayList<ListaConfiguracion> items);

        void onError(String message);

        void onNavigateToLoginTg();

        void onErrorLogout(String error);
    }

    interface IOptionListener {

        void onDataAccess();

        void onDownloadMyData();

        void onPrivacyPolicy();

        void onUnsubcribe();

        void onRightToOblivion();

        void onLogout();

        /**
         * These two actions have no row in the list built by ConfigurationTabInteractorImpl, which
         * never calls them.
         */
        void onChangeDataSource();

        void onSyncSettings();
    }

    interface IGetDownloadMyDataCallback {

        void onSuccessGetDownloadMyData();

        void onErrorGetDownloadMyData();
    }
}
