/*
 * Shows a prompt to sync with a health data source and passes the sync button tap to a presenter.
 * That presenter may ask for Google Fit permissions through GoogleFitPermissionsHelper, and a
 * result with every permission granted is reported back to it. navigateToGoogleFitData forwards to
 * the listener, which is either the one given to newInstance or the parent fragment. The presenter
 * and helper are created in onCreateView, so clicks and permission results depend on the view
 * having been created first.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.Common.Devices.GoogleFit.Utils.GoogleFitPermissionsHelper;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.MyActivityNoSourcePresenterV2Impl;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityNoSourceViewV2;

public class MyActivityNoSourceV2Fragment extends Fragment implements IMyActivityNoSourceViewV2 {

  private GoogleFitPermissionsHelper permissionsHelper;
  private MyActivityNoSourcePresenterV2Impl presenter;
  private OpenGoogleFitDataListener listener;
  private Unbinder unbinder;

  @BindView(R.id.tv_message_sync) TextView tv_message_sync;

  /**
   * The listener is stored in a field, not in the arguments Bundle. An instance the system
   * recreates takes its parent fragment, the host, as the listener in onAttach.
   */
  public static MyActivityNoSourceV2Fragment newInstance(OpenGoogleFitDataListener listener) {
    MyActivityNoSourceV2Fragment fragment = new MyActivityNoSourceV2Fragment();
    fragment.setListener(listener);
    return fragment;
  }

  private void setListener(OpenGoogleFitDataListener listener) {
    this.listener = listener;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (listener == null) {
      // Runs only when newInstance set no listener. The parent must implement
      // OpenGoogleFitDataListener or the cast throws ClassCastException, and a null parent leaves
      // the listener null.
      listener = (OpenGoogleFitDataListener) getParentFragment();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_activity_no_source_v2, container, false);
    // Sets tv_message_sync and the button's click handler; the Unbinder is kept so onDestroyView
    // can clear them.
    unbinder = ButterKnife.bind(this, view);
    // Uppercased with the default locale.
    tv_message_sync.setText(getString(R.string.txt_msg_synchronize_with_health).toUpperCase());
    presenter = new MyActivityNoSourcePresenterV2Impl(this);
    // The presenter is passed in as the helper's callback, so it must exist before the helper is
    // built.
    permissionsHelper = new GoogleFitPermissionsHelper(presenter, this);
    return view;
  }

  @Override public void onDestroyView() {
    // Clears the bound view and the click listener before the view is destroyed; they stay null
    // until the next onCreateView.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Denied or partly granted requests are ignored, and the presenter hears nothing.
    if (isPermissionsGranted(grantResults)) {
      presenter.permissionsGrantedGoogleFit();
    }
  }

  /**
   * True only when every result is PERMISSION_GRANTED. An empty array, the answer to an
   * interrupted request, yields false.
   */
  private boolean isPermissionsGranted(int[] grantResults) {
    for (int permission : grantResults) {
      if (permission != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    // Example: {GRANTED, DENIED} returns false at the second entry, {GRANTED} reaches here and
    // gives true, and {} skips the loop and gives false.
    return grantResults.length > 0;
  }

  @OnClick(R.id.btn_synchronize_google_fit) public void onClickSynchronize() {
    presenter.onClickSynchronizedHealth();
  }

  @Override public void navigateToGoogleFitData() {
    // Relies on the listener set by newInstance or onAttach.
    listener.navigateToGoogleFitData();
  }

  @Override public void requestGoogleFitPermission() {
    permissionsHelper.askPermissionsWithoutDialogs();
  }

  public interface OpenGoogleFitDataListener {
    void navigateToGoogleFitData();
  }
}
