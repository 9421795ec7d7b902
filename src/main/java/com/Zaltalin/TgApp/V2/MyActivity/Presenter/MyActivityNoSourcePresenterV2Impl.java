package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityNoSourceViewV2;

/**
 * The sync click asks the view for the runtime permissions; once all are granted, the Google Fit
 * day screen opens.
 */
public class MyActivityNoSourcePresenterV2Impl implements IMyActivityNotSourcePresenterV2 {

  private IMyActivityNoSourceViewV2 view;

  public MyActivityNoSourcePresenterV2Impl(IMyActivityNoSourceViewV2 view) {
    this.view = view;
  }

  @Override public void onClickSynchronizedHealth() {
    view.requestGoogleFitPermission();
  }

  @Override public void permissionsGrantedGoogleFit() {
    view.navigateToGoogleFitData();
  }
}
