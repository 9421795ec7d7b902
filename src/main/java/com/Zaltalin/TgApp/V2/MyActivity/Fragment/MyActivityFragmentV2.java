package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.IMyActivityPresenterV2;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.MyActivityPresenterV2Impl;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityViewV2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;

/**
 * The "My activity" tab. It shows the screen of the stored data source: none, the app, or Google
 * Fit, where the day screen needs the account to hold the Fit permissions and the sync screen
 * comes first otherwise. It looks again when it resumes, as after ChangeDataSourceActivity.
 */
public class MyActivityFragmentV2 extends Fragment implements IMyActivityViewV2,
        GoogleFitDataFragment.DesynchronizeListener, MyActivityNoSourceV2Fragment.OpenGoogleFitDataListener {

    private IMyActivityPresenterV2 presenter;
    /**
     * The data source of the screen shown; null before the first one.
     */
    private String shownDataSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new MyActivityPresenterV2Impl(getContext(), this);
        return inflater.inflate(R.layout.fragment_my_activity_v2, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        String dataSource = ChangeDataSourceActivity.getDataSource(getContext());
        if (!dataSource.equals(shownDataSource)) {
            shownDataSource = dataSource;
            if (dataSource.equals(ChangeDataSourceActivity.DATA_SOURCE_GOOGLE_FIT)) {
                presenter.init();
            } else if (dataSource.equals(ChangeDataSourceActivity.DATA_SOURCE_APP)) {
                show(MyActivityAppFragment.newInstance());
            } else {
                show(MyActivityNoSourceFragment.newInstance());
            }
        }
    }

    @Override
    public void checkSyncronize(GoogleSignInAccount account, FitnessOptions fitnessOptions) {
        if (GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            navigateToGoogleFitData();
        } else {
            navigateToPreSynchronize();
        }
    }

    @Override
    public void navigateToGoogleFitData() {
        show(GoogleFitDataFragment.newInstance(this));
    }

    @Override
    public void navigateToPreSynchronize() {
        show(MyActivityNoSourceV2Fragment.newInstance(this));
    }

    private void show(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.container_my_activity, fragment).commit();
    }
}
