/*
 * Lists the calls the Google Fit day screen takes from its presenter: Fit sign-in and disabling,
 * the sync frame, progress and errors, the day's figures and the refresh control. It also carries
 * its calendar and date-selector callbacks.
 */
package com.Zaltalin.TgApp.V2.MyActivity.View;

import android.os.Bundle;

import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;

/**
 * The Google Fit day screen as its presenter drives it. It listens to its week calendar and its
 * date selector.
 */
public interface IGoogleFitDataView
    extends CalendarWeekSelector.CalendarWeekSelectorListener, DateSelector.DateSelectorListener {

  void launchGoogleFitLogin(FitnessOptions fitnessOptions, GoogleSignInAccount account);

  void disableGoogleFit(FitnessOptions fitnessOptions, GoogleSignInAccount account);

  void enableGoogleFit();

  void showFrameSynchronize();

  void hideFrameSynchronize();

  void showProgressBar();

  void hideProgressBar();

  void setProgress(int progress);

  void showError(String message);

  void showRetrySync();

  void resetView();

  void setMinuteActive(int minutes);

  void setSteps(int steps);

  void setDistance(float distance);

  /**
   * The distance and its unit label arrive in separate calls.
   */
  void setDistanceUnits(String units);

  void setLpm(float lpm);

  /**
   * Sleep time comes already formatted as a String, unlike the numeric figures.
   */
  void setTimeSleep(String time);

  void setKcal(float kcal);

  void prepareCalendarItem(Bundle savedInstance);

  void hideRefresh();

  void enableSwipeRefresh();

  void disableSwipeRefresh();
}
