/*
 * Presenter contract for the "My activity" tab, whose init runs when Google Fit is the stored
 * source.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

public interface IMyActivityPresenterV2 {

  void init();
}
