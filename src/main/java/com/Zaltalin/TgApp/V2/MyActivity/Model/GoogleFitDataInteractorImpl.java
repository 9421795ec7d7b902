/*
 * Reads one calendar day of activity totals and one sleep window from the Google Fit History API
 * for the last signed-in Google account. Results come back through callbacks. The FitnessOptions
 * built in the constructor ask for read access to the aggregate types. The presenters hand these
 * options, with getAccount, to the view's sign-in and check steps. Both reads are asynchronous:
 * the Task's success or failure listener calls the matching callback method, and no state here
 * changes between calls. getUnits reads the stored distance unit.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DateFunctions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GoogleFitDataInteractorImpl implements IGoogleFitDataInteractor {

  private Context context;
  private FitnessOptions fitnessOptions;

  public GoogleFitDataInteractorImpl(Context context) {
    fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.AGGREGATE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY, FitnessOptions.ACCESS_READ)
        .build();
    this.context = context;
  }

  /**
   * Nothing to release; only the context and the options are held.
   */
  @Override public void destroy() {

  }

  @Override public void requestDayData(Date date, FitResponseCallback callback) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Both bounds come from the same Calendar in the default time zone, so the range covers the
    // local day that contains date.
    DateFunctions.setTimeToBeginningOfDay(cal);
    long startTime = cal.getTimeInMillis();
    DateFunctions.setTimeToEndOfDay(cal);
    long endTime = cal.getTimeInMillis();
    // Each aggregate pairs a raw type with its aggregate. The presenter matches the resulting
    // points by the TYPE_ constants, except heart rate, which it matches by
    // AGGREGATE_HEART_RATE_SUMMARY.
    DataReadRequest readRequest =
        new DataReadRequest.Builder().aggregate(DataType.TYPE_MOVE_MINUTES, DataType.AGGREGATE_MOVE_MINUTES)
            .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
            .aggregate(DataType.TYPE_HEART_RATE_BPM, DataType.AGGREGATE_HEART_RATE_SUMMARY)
            .enableServerQueries()
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build();

    // Task listeners added without an executor run on the main thread, so callbacks may touch the
    // view.
    Fitness.getHistoryClient(context, getAccount()).readData(readRequest)
        .addOnSuccessListener(callback::onDataSuccess)
        .addOnFailureListener(callback::onDataError);
  }

  @Override public void requestSleepDayData(Date date, SleepDataResponseCallback callback) {
    // Sleep window: from 19:00 of the previous day to 19:00 of the given day
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Only the hour and minute are set, so seconds and milliseconds carry over from date. Example:
    // date 10 March 14:30:15 gives a start of 9 March 19:00:15.
    cal.add(Calendar.DATE, -1);
    cal.set(Calendar.HOUR_OF_DAY, 19);
    cal.set(Calendar.MINUTE, 00);
    long startTime = cal.getTimeInMillis();

    // Resetting to date undoes the one-day shift, so the end for the example is 10 March 19:00:15,
    // 24 hours after the start.
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 19);
    cal.set(Calendar.MINUTE, 00);
    long endTime = cal.getTimeInMillis();

    // Gives one summary point per activity type in the window; the presenter adds up only those
    // whose name contains "sleep".
    DataReadRequest readRequest =
        new DataReadRequest.Builder().aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
            .enableServerQueries()
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build();

    Fitness.getHistoryClient(context, getAccount()).readData(readRequest)
        .addOnSuccessListener(callback::onSleepDataSuccess)
        .addOnFailureListener(callback::onSleepDataError);
  }

  @Override public FitnessOptions getFitnessOption() {
    return fitnessOptions;
  }

  @Override public GoogleSignInAccount getAccount() {
    return GoogleSignIn.getLastSignedInAccount(context);
  }

  @Override public String getUnits() {
    // Preference file "UnidadesMedida", mode 0 (private), key "UnidadKm". When unset it gives
    // "Km". The presenter converts only on an exact "mi".
    SharedPreferences prefUnits = ClassApplication.getContext().getSharedPreferences("UnidadesMedida", 0);
    return prefUnits.getString("UnidadKm", "Km");
  }

}
