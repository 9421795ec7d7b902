/*
 * Presenter contract for the no-source screen: the sync button tap plus
 * GoogleFitPermissionsHelper's callbacks.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import com.Zaltalin.Common.Devices.GoogleFit.Utils.GoogleFitPermissionsHelper;

public interface IMyActivityNotSourcePresenterV2 extends GoogleFitPermissionsHelper.ICallback {

  void onClickSynchronizedHealth();
}
