package com.Zaltalin.TgApp.V2.MyActivity.View;

/**
 * The sync-with-health screen as its presenter drives it.
 */
public interface IMyActivityNoSourceViewV2 {

  void requestGoogleFitPermission();

  void navigateToGoogleFitData();
}
