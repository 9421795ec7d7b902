/*
 * Presenter contract for the Google Fit data screen. It covers lifecycle, reconnect and
 * day-selection events from the view and the connection outcomes. Through its parents it also
 * covers both read callbacks and the type-4 dialog's buttons.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import android.os.Bundle;

import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentQuestionType4;
import com.Zaltalin.TgApp.V2.MyActivity.Model.IGoogleFitDataInteractor;

import java.util.Date;

public interface IGoogleFitDataPresenter
    extends IGoogleFitDataInteractor.FitResponseCallback, IGoogleFitDataInteractor.SleepDataResponseCallback,
    DialogFragmentQuestionType4.OnDialogType4Listener {

  void onCreate(Bundle savedInstance);

  void onStart();

  void onDestroy();

  void onClickReconnection();

  void requestDayData(Date date);

  void onGoogleFitConnected();

  void onGoogleFitNoConnection();
}
