/*
 * Drives the Google Fit data screen: it takes the view through sign-in, then for a chosen day
 * starts the activity read and the sleep read together and writes each value received into the
 * view. Two AtomicBoolean flags, reset by requestDayData, record whether each read has answered
 * with success or error, and the loading indicators are hidden once both are set. onDestroy clears
 * the view and the interactor, and each callback returns early on a null view, so late answers
 * change nothing. The class itself is the callback for both reads and for the type-4 dialog.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import android.content.Context;
import android.os.Bundle;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.UnitsFunctions;
import com.Zaltalin.TgApp.V2.MyActivity.Model.GoogleFitDataInteractorImpl;
import com.Zaltalin.TgApp.V2.MyActivity.Model.IGoogleFitDataInteractor;
import com.Zaltalin.TgApp.V2.MyActivity.View.IGoogleFitDataView;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class GoogleFitDataPresenterImpl implements IGoogleFitDataPresenter {

  private IGoogleFitDataInteractor interactor;
  private IGoogleFitDataView view;
  /**
   * finishData is set by the activity read's success or error, finishSleepData by the sleep
   * read's.
   */
  private AtomicBoolean finishData = new AtomicBoolean(false);
  private AtomicBoolean finishSleepData = new AtomicBoolean(false);

  public GoogleFitDataPresenterImpl(IGoogleFitDataView view, Context context) {
    this.view = view;
    interactor = new GoogleFitDataInteractorImpl(context);
  }

  @Override public void onCreate(Bundle savedInstance) {
    if (view != null) {
      view.prepareCalendarItem(savedInstance);
      view.setDistanceUnits(interactor.getUnits());
    }
  }

  @Override public void onStart() {
    if (view != null) {
      // Swipe refresh stays off until onGoogleFitConnected turns it back on.
      view.disableSwipeRefresh();
      view.showFrameSynchronize();
      view.launchGoogleFitLogin(interactor.getFitnessOption(), interactor.getAccount());
    }
  }

  /**
   * After this, the view and interactor are gone. Methods that check for null do nothing, and
   * answers to requests still out are dropped.
   */
  @Override public void onDestroy() {
    view = null;
    interactor = null;
  }

  @Override public void onClickReconnection() {
    if (view != null) {
      view.disableSwipeRefresh();
      view.showProgressBar();
      view.showFrameSynchronize();
      view.launchGoogleFitLogin(interactor.getFitnessOption(), interactor.getAccount());
    }
  }

  @Override public void requestDayData(Date date) {
    if (view != null && interactor != null) {
      view.showProgressBar();
      view.resetView();
      // Cleared before either read starts, so the indicators stay up until both new answers
      // arrive. Example: if the activity answer comes first, only finishData is true and nothing
      // hides; the sleep answer then sets the second flag and both indicators hide.
      finishData.set(false);
      finishSleepData.set(false);
      interactor.requestDayData(date, this);
      interactor.requestSleepDayData(date, this);
    }
  }

  @Override public void onGoogleFitConnected() {
    if (view != null && interactor != null) {
      view.hideFrameSynchronize();
      view.enableSwipeRefresh();
      view.showProgressBar();
      view.resetView();
      // Starts no read and leaves the progress bar showing; only the callbacks of a requestDayData
      // round hide it.
      view.enableGoogleFit();
    }
  }

  @Override public void onGoogleFitNoConnection() {
    if (view != null) {
      view.showRetrySync();
    }
  }

  @Override public void onDataSuccess(DataReadResponse dataReadResponse) {
    if (view == null) {
      return;
    }
    // Reads only the first bucket, which holds the whole day because the request uses a one-day
    // bucket.
    for (DataSet dataSet : dataReadResponse.getBuckets().get(0).getDataSets()) {
      for (DataPoint dp : dataSet.getDataPoints()) {
        if (dp.getDataType().equals(DataType.TYPE_MOVE_MINUTES)) {
          Value minutes = dp.getValue(Field.FIELD_DURATION);
          view.setMinuteActive(minutes.asInt());
        } else if (dp.getDataType().equals(DataType.TYPE_CALORIES_EXPENDED)) {
          Value calories = dp.getValue(Field.FIELD_CALORIES);
          view.setKcal(calories.asFloat());
        } else if (dp.getDataType().equals(DataType.TYPE_STEP_COUNT_DELTA)) {
          Value steps = dp.getValue(Field.FIELD_STEPS);
          view.setSteps(steps.asInt());
        } else if (dp.getDataType().equals(DataType.TYPE_DISTANCE_DELTA)) {
          Value distance = dp.getValue(Field.FIELD_DISTANCE);
          // Google Fit gives metres. Example: 2500 m becomes 2.5 km, converted to miles only when
          // the unit is exactly "mi"; the default "Km" stays in km.
          float distanceInKm = distance.asFloat() / 1000;
          if (interactor.getUnits().equals("mi")) {
            view.setDistance(UnitsFunctions.kmToMiles(distanceInKm));
          } else {
            view.setDistance(distanceInKm);
          }
        } else if (dp.getDataType().equals(DataType.AGGREGATE_HEART_RATE_SUMMARY)) {
          Value bpmAverage = dp.getValue(Field.FIELD_AVERAGE);
          view.setLpm(bpmAverage.asFloat());
        }
      }
    }
    finishData.set(true);
    hideLoadingComponents();
  }

  private void hideLoadingComponents() {
    // Called from all four callbacks; the indicators hide only after both reads have answered.
    if (finishData.get() && finishSleepData.get()) {
      view.hideRefresh();
      view.hideProgressBar();
    }
  }

  @Override public void onDataError(Exception e) {
    if (view == null) {
      return;
    }
    view.showError(ClassApplication.getContext().getString(R.string.txt_msg_google_fit_error));
    // Set even on error so the loading indicators can still hide.
    finishData.set(true);
    hideLoadingComponents();
  }

  @Override public void onClickAccept() {
    if (view != null) {
      // Accepting the type-4 dialog disables Google Fit with the current options and account;
      // cancel does nothing.
      view.disableGoogleFit(interactor.getFitnessOption(), interactor.getAccount());
    }
  }

  @Override public void onClickCancel() {

  }

  @Override public void onSleepDataSuccess(DataReadResponse dataReadResponse) {
    if (view == null) {
      return;
    }
    int sumSleep = 0;
    for (Bucket bucket : dataReadResponse.getBuckets()) {
      for (DataSet dataSet : bucket.getDataSets()) {
        for (DataPoint dp : dataSet.getDataPoints()) {

          if (dp.getDataType().equals(DataType.AGGREGATE_ACTIVITY_SUMMARY)
              && dp.getValue(Field.FIELD_ACTIVITY).asActivity().contains("sleep")) {
            // Duration is in milliseconds. Example: 5,400,000 ms / 1000 / 60 = 90 minutes.
            // Leftover seconds are dropped for each entry.
            int minutes = dp.getValue(Field.FIELD_DURATION).asInt() / 1000 / 60;
            sumSleep += minutes;
          }

        }
      }
    }
    // With no sleep found, the sleep time stays as resetView left it.
    if (sumSleep != 0) {
      // Example: 445 minutes gives "7:25" and 65 gives "1:05"; the hours are not padded.
      String formatTime = (sumSleep / 60) + ":" + getMinutes(sumSleep);
      view.setTimeSleep(formatTime);
    }
    finishSleepData.set(true);
    hideLoadingComponents();
  }

  private String getMinutes(int sumSleep) {
    // The remainder is 0 to 59, and a single digit gets a leading zero.
    String aux = String.valueOf(sumSleep % 60);
    if (aux.length() == 1) {
      aux = "0" + aux;
    }
    return aux;
  }

  @Override public void onSleepDataError(Exception e) {
    if (view == null) {
      return;
    }
    view.showError(ClassApplication.getContext().getString(R.string.txt_msg_google_fit_sleep_error));
    finishSleepData.set(true);
    hideLoadingComponents();
  }

}
