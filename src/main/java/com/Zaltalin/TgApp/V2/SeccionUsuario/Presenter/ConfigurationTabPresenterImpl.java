/*
 * Drives the configuration tab. It sets the view up and asks the interactor for the options, and
 * the interactor turns a clicked row position into one of the option callbacks here. The download
 * and logout calls show the progress dialog and end in a success or error callback that hides it.
 * onDestroy sets the view to null, after which those answer callbacks do nothing.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.ConfigurationTabInteractorImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.IConfigurationTabInteractor;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IConfigurationTab;

import java.util.ArrayList;

/**
 * Fills the configuration tab and runs each row's action. Rows that ask first show a confirmation
 * dialog; the API calls keep the progress dialog up until their answer.
 */
public class ConfigurationTabPresenterImpl implements IConfigurationTabPresenter, IConfigurationTabInteractor.onFinishedListener,
        IConfigurationTabInteractor.IOptionListener, IConfigurationTabInteractor.IGetDownloadMyDataCallback {

    /**
     * Set to null by onDestroy; callbacks that can arrive later test it first.
     */
    private IConfigurationTab view;
    private IConfigurationTabInteractor interactor;
    private Context context;

    public ConfigurationTabPresenterImpl(IConfigurationTab view, Context context) {
        this.view = view;
        this.context = context;
        // The interactor holds this presenter as its listener. getOptions and logout take no
        // callback argument, so their results return through this listener.
        interactor = new ConfigurationTabInteractorImpl(this);
    }

    @Override
    public void onCreateView(View vista) {
        // initComponents must come before listener, which attaches to the list it finds. Options
        // are fetched last, once the list can take them.
        view.initComponents(vista);
        view.setFont();
        view.listener();
        interactor.getOptions();
    }

    @Override
    public void onItemClick(int position) {
        // The interactor calls back one of the option methods below on this presenter.
        interactor.resolveOptionPosition(position, this);
    }

    /**
     * Pending calls are cancelled, so no answer reaches the view once it is gone.
     */
    @Override
    public void onDestroy() {
        // Cancelling comes before the view is dropped, and the dialog is hidden while the
        // reference still exists.
        interactor.cancelTaskDownloadMyData();
        interactor.cancelLogout();
        view.hideProgressDialog();
        view = null;
    }

    @Override
    public void onSuccessGetOptions(ArrayList<ListaConfiguracion> items) {
        if (view != null) {
            view.setupListView(items);
        }
    }

    @Override
    public void onError(String message) {
        // Any interactor error ends like a failed download: the dialog is hidden and the loading
        // error is shown. The message itself is not used.
        onErrorGetDownloadMyData();
    }

    @Override
    public void onNavigateToLoginTg() {
        if (view != null) {
            view.hideProgressDialog();
            view.navigateToLogin();
        }
    }

    @Override
    public void onErrorLogout(String error) {
        if (view != null) {
            view.hideProgressDialog();
            showMessage(error);
        }
    }

    @Override
    public void onDataAccess() {
        // A densityDpi at or below DENSITY_MEDIUM (160) takes the MDPI route. For example, 160
        // gives navigateToMDPIChangePassword and 240 gives navigateToChangePassword.
        if (view.getScreenType().densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            view.navigateToMDPIChangePassword();
        } else {
            view.navigateToChangePassword();
        }
    }

    @Override
    public void onDownloadMyData() {
        // The progress dialog appears only after the member accepts. downloadMyData then reports
        // back through onSuccessGetDownloadMyData or onErrorGetDownloadMyData.
        confirm(interactor.getMessageDownloadData(), () -> {
            view.showProgressDialog();
            interactor.downloadMyData(this);
        });
    }

    @Override
    public void onPrivacyPolicy() {
        view.navigateToPrivacyPolicy();
    }

    @Override
    public void onUnsubcribe() {
        confirm(interactor.getMessageUnsubcribe(), () -> view.navigateToUnsubcribe(getUrl(R.string.url_unsubscribe)));
    }

    @Override
    public void onRightToOblivion() {
        confirm(interactor.getMessageRightToOblivion(), () -> view.navigateToRightToOblivion(getUrl(R.string.url_right_to_oblivion)));
    }

    @Override
    public void onLogout() {
        // The dialog goes up before the call, and onNavigateToLoginTg or onErrorLogout hides it.
        view.showProgressDialog();
        interactor.logout();
    }

    @Override
    public void onChangeDataSource() {
        view.navigateToChangeDataSource();
    }

    @Override
    public void onSyncSettings() {
        view.navigateToSyncSettings();
    }

    @Override
    public void onSuccessGetDownloadMyData() {
        if (view != null) {
            view.hideProgressDialog();
            showMessage(context.getString(R.string.txt_download_my_data_success));
        }
    }

    @Override
    public void onErrorGetDownloadMyData() {
        if (view != null) {
            view.hideProgressDialog();
            view.setLoadingDataError();
        }
    }

    private String getUrl(int path) {
        // Joins the members API base with the given path resource as they stand.
        return context.getString(R.string.url_base_tg_members) + context.getString(path);
    }

    private void confirm(String message, Runnable onAccept) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The dialog can outlive the fragment; accepting after onDestroy then does
                    // nothing.
                    if (view != null) {
                        onAccept.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showMessage(String message) {
        // A dialog with a single OK button that only dismisses it.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
