/*
 * Shows the configuration list and carries out the presenter's navigation. On view creation it
 * builds the presenter, which has it find its views, set the font and attach the row listener,
 * then fills the list once the options arrive. Row clicks go to the presenter by position. The
 * presenter answers with one of the navigate methods, which open ChangeDataSourceActivity, a
 * members API page in a browser, or MainActivity in a new task. The presenter is told when the
 * view is destroyed.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.ConfigurationTabPresenterImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.IConfigurationTabPresenter;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IConfigurationTab;

import java.util.ArrayList;

/**
 * The "Configuration" tab: the member's account options, one row each. The pages that the app
 * holds no screen for are opened at their address on the members API.
 */
public class ConfigurationTabFragment extends Fragment implements IConfigurationTab {

    private IConfigurationTabPresenter presenter;
    private ListView lvConfiguration;
    /**
     * Null while no progress dialog shows; hideProgressDialog dismisses it and resets it to null.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_configuration_tab, container, false);
        // getActivity() becomes the presenter's context for strings and dialogs. The presenter
        // then calls initComponents, setFont and listener in that order.
        presenter = new ConfigurationTabPresenterImpl(this, getActivity());
        presenter.onCreateView(vista);
        return vista;
    }

    @Override
    public void onDestroyView() {
        // Before the view goes, the presenter cancels its pending calls and drops its reference to
        // this fragment.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void initComponents(View vista) {
        lvConfiguration = vista.findViewById(R.id.lv_configuration);
    }

    @Override
    public void listener() {
        lvConfiguration.setOnItemClickListener((parent, view, position, id) -> presenter.onItemClick(position));
    }

    @Override
    public void showProgressDialog() {
        // Indeterminate and not cancellable, so it stays up until hideProgressDialog is called.
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.txt_loading), true, false);
    }

    @Override
    public void hideProgressDialog() {
        // The check lets this run when no dialog shows, as in onDestroy after no call was made; it
        // then does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void setLoadingDataError() {
        Toast.makeText(getActivity(), R.string.txt_loading_data_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Each row shows its title over its subtitle, in the font that setFont prepared.
     */
    @Override
    public void setupListView(ArrayList<ListaConfiguracion> lista) {
        lvConfiguration.setAdapter(new ArrayAdapter<ListaConfiguracion>(getActivity(), R.layout.item_configuration, R.id.tv_item_title, lista) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The parent adapter fills tv_item_title with the item's toString, and the next
                // line overwrites it with the title. The subtitle is set by hand, and fonts are
                // replaced on every row because rows are inflated or recycled as the list scrolls.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.tv_item_title)).setText(getItem(position).getTitle());
                ((TextView) row.findViewById(R.id.tv_item_subtitle)).setText(getItem(position).getSubtitle());
                FontChangeCrawler.replaceFonts(row);
                return row;
            }
        });
    }

    @Override
    public void setFont() {
        FontFunctions.getDefaultFontChangeCrawler(getActivity());
    }

    @Override
    public DisplayMetrics getScreenType() {
        // The presenter reads densityDpi from these metrics to choose between the two password
        // routes.
        return getResources().getDisplayMetrics();
    }

    @Override
    public void navigateToSyncSettings() {
        // Sync settings and the data source change open the same screen.
        navigateToChangeDataSource();
    }

    @Override
    public void navigateToMDPIChangePassword() {
        navigateToChangePassword();
    }

    @Override
    public void navigateToChangeDataSource() {
        ChangeDataSourceActivity.start(getActivity());
    }

    @Override
    public void navigateToChangePassword() {
        // The members API base and the page path are two string resources joined as they stand.
        openPage(getString(R.string.url_base_tg_members) + getString(R.string.url_change_password));
    }

    @Override
    public void navigateToRightToOblivion(String url) {
        openPage(url);
    }

    @Override
    public void navigateToUnsubcribe(String url) {
        openPage(url);
    }

    @Override
    public void navigateToDownloadMyData(String url) {
        openPage(url);
    }

    @Override
    public void navigateToPrivacyPolicy() {
        openPage(getString(R.string.url_base_tg_members) + getString(R.string.url_privacy_policy));
    }

    /**
     * The app holds no login screen: it starts again from MainActivity, in a new task.
     */
    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TASK with NEW_TASK finishes the activities already in the task, so back does not
        // return to the signed-out screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openPage(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
