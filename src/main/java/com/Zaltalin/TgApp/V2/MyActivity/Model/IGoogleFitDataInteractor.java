/*
 * Contract for the Google Fit data source the presenters use: two asynchronous reads for a given
 * day, each reporting through its own callback type with an error and a success method, plus the
 * options, account and unit values used for sign-in and display.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Model;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.Date;

public interface IGoogleFitDataInteractor {

  void destroy();

  void requestDayData(Date date, FitResponseCallback callback);

  void requestSleepDayData(Date date, SleepDataResponseCallback callback);

  FitnessOptions getFitnessOption();

  GoogleSignInAccount getAccount();

  String getUnits();

  interface FitResponseCallback {

    void onDataError(Exception e);

    void onDataSuccess(DataReadResponse dataReadResponse);
  }

  interface SleepDataResponseCallback {

    void onSleepDataError(Exception e);

    void onSleepDataSuccess(DataReadResponse dataReadResponse);
  }
}
