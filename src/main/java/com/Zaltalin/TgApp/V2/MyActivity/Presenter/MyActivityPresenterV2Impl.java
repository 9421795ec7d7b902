/*
 * Presenter for the activity screen. On init it passes the last signed-in Google account and the
 * Google Fit read options, both from its own GoogleFitDataInteractorImpl, to the view's
 * checkSyncronize. It keeps no other state and does nothing once the view is null.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import android.content.Context;

import com.Zaltalin.TgApp.V2.MyActivity.Model.GoogleFitDataInteractorImpl;
import com.Zaltalin.TgApp.V2.MyActivity.Model.IGoogleFitDataInteractor;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityViewV2;

public class MyActivityPresenterV2Impl implements IMyActivityPresenterV2 {

  private IGoogleFitDataInteractor interactor;
  private IMyActivityViewV2 view;

  public MyActivityPresenterV2Impl(Context context, IMyActivityViewV2 view) {
    interactor = new GoogleFitDataInteractorImpl(context);
    this.view = view;
  }

  @Override public void init() {
    if (view != null && interactor != null) {
      view.checkSyncronize(interactor.getAccount(), interactor.getFitnessOption());
    }
  }
}
