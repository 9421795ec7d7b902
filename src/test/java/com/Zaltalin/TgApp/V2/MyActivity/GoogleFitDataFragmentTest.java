/*
 * Exercises the Google Fit day screen in the main activity's My Activity tab against a Fit history
 * that the tests write themselves. Before each test the sign-in state is reset and Google Fit is
 * saved as the data source. Each test then signs in with or without the Fit scopes, records data
 * points and builds MainActivity with start. Helpers read the nested screen, tap buttons, answer
 * the permission request, pull to refresh and switch tabs, and each one idles the main looper so
 * posted work has run before the asserts. The tests cover the day's figures, the day and sleep
 * windows, the permission and sign-in path, unlinking, and refresh.
 */
package com.Zaltalin.TgApp.V2.MyActivity;

import static com.google.android.gms.fitness.data.DataType.*;
import static com.google.android.gms.fitness.data.Field.*;
import static com.Zaltalin.TgApp.support.GoogleSignInService.*;
import static com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentQuestionType4;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.*;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateRepresentation;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.*;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GoogleFitDataFragmentTest {

    /**
     * Set by start; every helper that reads views goes through it, so start must run before them.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // reset runs first so no test begins with the signed-in account of an earlier one.
        reset();
        save(PREFERENCES_FILE, KEY_DATA_SOURCE, DATA_SOURCE_GOOGLE_FIT);
    }

    @Test
    public void dayScreenShowsTheDaysFiguresAndBothSelectorsChangeTheDay() throws Exception {
        // With FIT_SCOPES the tab opens straight on the day's data, and the sync frame stays gone.
        signIn(FIT_SCOPES);
        record(TYPE_STEP_COUNT_DELTA, at(0, 9, 0), 60, 1000);
        record(TYPE_STEP_COUNT_DELTA, at(0, 17, 0), 60, 2500);
        record(TYPE_DISTANCE_DELTA, at(0, 9, 0), 60, 2500);
        record(TYPE_CALORIES_EXPENDED, at(0, 9, 0), 60, 300.7f);
        record(TYPE_MOVE_MINUTES, at(0, 9, 0), 30, 30);
        record(TYPE_MOVE_MINUTES, at(0, 17, 0), 15, 15);
        record(TYPE_HEART_RATE_BPM, at(0, 9, 0), 0, 60);
        record(TYPE_HEART_RATE_BPM, at(0, 17, 0), 0, 80.8f);
        record(TYPE_ACTIVITY_SEGMENT, at(-1, 23, 0), 180, "sleep.deep");
        record(TYPE_ACTIVITY_SEGMENT, at(0, 2, 0), 270, "sleep.light");
        record(TYPE_ACTIVITY_SEGMENT, at(0, 9, 0), 60, "walking");
        start();

        assertTrue(screen() instanceof GoogleFitDataFragment);
        assertEquals(View.GONE, visibility(R.id.frame_synchronize_data));
        // 1000 + 2500 steps from two points on the same day.
        assertEquals("3500", text(R.id.textView_google_fit_data_steps));
        // 2500 meters of distance shows as 2.5 in the default Km unit.
        assertEquals("2.5", text(R.id.textView_google_fit_data_distance));
        assertEquals("Km", text(R.id.textView_distance_unit));
        // 300.7 kcal shows as 300, so the value is cut, not rounded.
        assertEquals("300", text(R.id.textView_google_fit_data_kcal));
        // 60 and 80.8 bpm give 70, so the 70.4 in between is cut to a whole number.
        assertEquals("70", text(R.id.textView_google_fit_data_lpm));
        // 30 + 15 move minutes.
        assertEquals("45", text(R.id.tv_google_fit_minute_active_value));
        ViewGroup circle = activity.findViewById(R.id.circle_multi_progress_bars);
        assertEquals(4, ((ProgressBar) circle.getChildAt(0)).getProgress());
        // Deep sleep from 23:00 yesterday for 180 minutes plus light sleep from 02:00 for 270
        // minutes is 450 minutes, shown as 7:30; the walking segment does not count.
        assertEquals("7:30", text(R.id.textView_google_fit_data_sleep_time));
        assertEquals(View.INVISIBLE, visibility(R.id.pb_progress_google_fit_data));

        // Neither selector goes past today: Sunday is today or later. The calendar button is hidden.
        String today = text(R.id.tv_date_selector_date);
        tap(R.id.btn_date_selector_next);
        CalendarWeekSelector week = activity.findViewById(R.id.calendarweek);
        assertEquals(View.GONE, visibility(R.id.button_calendarweekselector_calendar));
        week.getChildAt(6).performClick();
        idle();
        assertEquals(today, text(R.id.tv_date_selector_date));
        assertEquals("3500", text(R.id.textView_google_fit_data_steps));

        // Previous moves to yesterday, which has no records, so every figure shows "--" and the
        // circle loses its bars.
        tap(R.id.btn_date_selector_previous);
        for (int id : new int[]{R.id.textView_google_fit_data_steps, R.id.textView_google_fit_data_distance,
                R.id.textView_google_fit_data_kcal, R.id.textView_google_fit_data_lpm,
                R.id.tv_google_fit_minute_active_value, R.id.textView_google_fit_data_sleep_time}) {
            assertEquals("--", text(id));
        }
        assertEquals(0, circle.getChildCount());
        // The week selector follows the date selector and now holds midnight of yesterday.
        assertEquals(at(-1, 0, 0), week.getCurrentDate().getTime());

        // The Monday of yesterday's week, which is never after today.
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(at(-1, 12, 0));
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 is the number of days back to
        // Monday: Monday gives 0, Wednesday (4) gives 2, Sunday (1) gives 6.
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // Recorded after the screen loaded, so only the click on that day's cell can bring 777 to
        // the screen.
        record(TYPE_STEP_COUNT_DELTA, monday.getTimeInMillis(), 60, 777);
        week.getChildAt(0).performClick();
        idle();
        assertEquals("777", text(R.id.textView_google_fit_data_steps));
        assertEquals(new DateRepresentation(monday.getTime()).getText(), text(R.id.tv_date_selector_date));
    }

    @Test
    public void syncScreenAsksPermissionsThenFitSignInWhichARefusalLetsRetry() throws Exception {
        // signIn with no scopes gives an account without Fit access, so the tab shows the sync
        // screen with its message upper-cased.
        signIn();
        // 00:30 today; it shows only once the permission and sign-in path has finished.
        record(TYPE_STEP_COUNT_DELTA, at(0, 0, 30), 30, 1000);
        start();
        assertTrue(screen() instanceof MyActivityNoSourceV2Fragment);
        assertEquals(activity.getString(R.string.txt_msg_synchronize_with_health).toUpperCase(), text(R.id.tv_message_sync));

        tap(R.id.btn_synchronize_google_fit);
        // One request asks for all three permissions together.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BODY_SENSORS, Manifest.permission.ACTIVITY_RECOGNITION)));
        // A refusal, and then a cancelled request with no results, both leave the sync screen in
        // place, and its button can be pressed again.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertTrue(screen() instanceof MyActivityNoSourceV2Fragment);
        tap(R.id.btn_synchronize_google_fit);
        answerPermissions(null);
        assertTrue(screen() instanceof MyActivityNoSourceV2Fragment);

        tap(R.id.btn_synchronize_google_fit);
        // Granting all three moves to the Fit screen, which shows the sync text while Fit sign-in
        // is pending.
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        assertTrue(screen() instanceof GoogleFitDataFragment);
        assertEquals(activity.getString(R.string.txt_synchronize_data), text(R.id.textView_sync_data));

        // answer, imported statically, replies to the pending Fit sign-in; false refuses it, which
        // brings the reconnection text and the retry button.
        answer(activity, false);
        idle();
        assertEquals(activity.getString(R.string.txt_reconnection_google_fit), text(R.id.textView_sync_data));
        assertEquals(View.VISIBLE, visibility(R.id.btn_retry_sync));

        tap(R.id.btn_retry_sync);
        // Accepting after a retry loads the day: the sync frame goes and the 1000 steps show.
        answer(activity, true);
        idle();
        assertEquals(View.GONE, visibility(R.id.frame_synchronize_data));
        assertEquals("1000", text(R.id.textView_google_fit_data_steps));
    }

    @Test
    public void unlinkAsksThenRevokesAndShowsTheSyncScreen() throws Exception {
        signIn(FIT_SCOPES);
        start();

        tap(R.id.button_google_fit_data_unlink_device);
        // The confirmation is the DialogFragmentQuestionType4 found by this tag in the screen's
        // fragment manager; its AlertDialog carries the question as its message.
        AlertDialog dialog = (AlertDialog) ((DialogFragmentQuestionType4) screen().getFragmentManager()
                .findFragmentByTag("Dialog Fragment Without Titles")).getDialog();
        assertEquals(activity.getString(R.string.txt_question_unlink_device),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming sends the tab back to the sync screen and leaves no signed-in account.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(screen() instanceof MyActivityNoSourceV2Fragment);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
    }

    @Test
    public void dayRunsFromMidnightToMidnightSleepFrom19hTheDayBeforeAndDistanceInChosenUnits() throws Exception {
        // The units preference holds "mi", so 2500 m becomes 2500 / 1609.344 = 1.553 and shows as
        // 1.55 with the unit "mi".
        save("UnidadesMedida", "UnidadKm", "mi");
        signIn(FIT_SCOPES);
        record(TYPE_DISTANCE_DELTA, at(0, 9, 0), 60, 2500);
        // Points one minute either side of today's edges: 23:59 yesterday and 00:00 tomorrow fall
        // outside, while 00:00 and 23:59 today fall inside, so 10 + 100 = 110.
        record(TYPE_STEP_COUNT_DELTA, at(-1, 23, 59), 1, 1);
        record(TYPE_STEP_COUNT_DELTA, at(0, 0, 0), 1, 10);
        record(TYPE_STEP_COUNT_DELTA, at(0, 23, 59), 1, 100);
        record(TYPE_STEP_COUNT_DELTA, at(1, 0, 0), 1, 1000);
        // Sleep counts from 19:00 yesterday to 19:00 today: the segments at 18:30 yesterday and
        // 19:00 today fall outside, and the 30 minutes from 19:00 yesterday plus the 45 from 18:15
        // today give 1:15.
        record(TYPE_ACTIVITY_SEGMENT, at(-1, 18, 30), 30, "sleep.light");
        record(TYPE_ACTIVITY_SEGMENT, at(-1, 19, 0), 30, "sleep.deep");
        record(TYPE_ACTIVITY_SEGMENT, at(0, 18, 15), 45, "sleep.rem");
        record(TYPE_ACTIVITY_SEGMENT, at(0, 19, 0), 30, "sleep.light");
        start();

        assertEquals("110", text(R.id.textView_google_fit_data_steps));
        assertEquals("1:15", text(R.id.textView_google_fit_data_sleep_time));
        assertEquals("1.55", text(R.id.textView_google_fit_data_distance));
        assertEquals("mi", text(R.id.textView_distance_unit));
    }

    @Test
    public void pullReloadsTheDayLoadingEndsOnlyWhenBothAnswersCameAndAnswersAfterLeavingAreDropped() throws Exception {
        signIn(FIT_SCOPES);
        start();
        // Recorded after the first load, so only the pull can bring 1200 to the screen.
        record(TYPE_STEP_COUNT_DELTA, at(0, 0, 30), 30, 1200);
        pull();
        idle();
        assertEquals("1200", text(R.id.textView_google_fit_data_steps));

        // Fit access lost: both answers are errors.
        signIn();
        pull();
        // Runs main-looper tasks one at a time until the first error toast, at most 100, so the
        // state between the two answers can be checked.
        for (int task = 0; task < 100 && ShadowToast.shownToastCount() == 0; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // After one answer its error toast is shown, but the spinner and the refresh indicator
        // stay on because the other answer is still out.
        assertEquals(activity.getString(R.string.txt_msg_google_fit_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.pb_progress_google_fit_data));
        assertTrue(swipe.isRefreshing());

        // Idling delivers the second answer; its sleep error becomes the latest toast and loading
        // ends.
        idle();
        assertEquals(activity.getString(R.string.txt_msg_google_fit_sleep_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, visibility(R.id.pb_progress_google_fit_data));
        assertFalse(swipe.isRefreshing());

        // The tab is left while both requests are out: their answers, errors or data, find no screen to show.
        pull();
        tab(MainActivity.TAB_CONFIGURATION);
        // Still two toasts, so the errors that arrived after the tab was left showed nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        signIn(FIT_SCOPES);
        tab(MainActivity.TAB_MY_ACTIVITY);
        // The same again with Fit access back, so the answers now carry data; the count shows that
        // no error toast came from them either.
        pull();
        tab(MainActivity.TAB_CONFIGURATION);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private void start() {
        // setup takes the activity through create to resume, and idling then lets the first load
        // finish before any assertion.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private Fragment screen() {
        // The day screen is a child fragment: container_tab holds the tab fragment, and that
        // fragment's own manager holds the current screen in container_my_activity.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_tab)
                .getChildFragmentManager().findFragmentById(R.id.container_my_activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** ButterKnife re-enables its debounced clicks with a post to the main looper. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Selects the tab, whose screen replaces the other one before anything else runs. */
    private void tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
    }

    /** How a pull ends (its animation never ends in Robolectric, which draws nothing). */
    private void pull() throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // A disabled layout would ignore a real pull, so the helper refuses to fake one.
        assertTrue(swipe.isEnabled());
        // Turns the indicator on as a user pull would, then calls the listener directly; the
        // listener sits in the private field mListener and is read by reflection, so renaming that
        // field breaks this with NoSuchFieldException.
        swipe.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Answers the system's permission screen as it does; null results, as when interrupted. */
    private void answerPermissions(Integer result) {
        // The permission request goes out as an activity-for-result intent, and its answer is fed
        // back through receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent data = null;
        if (result != null) {
            String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            // Every requested permission gets the same result, so DENIED refuses all three and
            // GRANTED grants all three.
            Arrays.fill(results, result);
            data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        }
        shadowOf(activity).receiveResult(request.intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
    }

    private static void save(String file, String key, String value) {
        // commit writes at once, before the screen that reads the preference is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putString(key, value).commit();
    }

    /** The time on the day daysFromToday away, at hour:minute. */
    private static long at(int daysFromToday, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DATE, daysFromToday);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so points land exactly on the edges; at(1, 0, 0) is
        // tomorrow's midnight to the millisecond.
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }

    /** Writes to the member's Fit history, as a tracker would: a number, or an activity's name. */
    private static void record(DataType type, long start, int minutes, Object value) {
        DataSet dataSet = DataSet.create(type);
        // 60_000L keeps the product a long, and 0 minutes gives a point at a single instant, as
        // the heart-rate records use.
        DataPoint point = dataSet.createDataPoint().setTimeInterval(start, start + minutes * 60_000L, MILLISECONDS);
        if (value instanceof String) {
            point.getValue(FIELD_ACTIVITY).setActivity((String) value);
        } else {
            // Numeric types get their value written as a float into their first field, for example
            // steps or bpm.
            point.getValue(type.getFields().get(0)).setFloat(((Number) value).floatValue());
        }
        dataSet.add(point);
        // The data goes under the last signed-in account, so signIn must come before record in
        // each test.
        Fitness.getHistoryClient(RuntimeEnvironment.getApplication(),
                GoogleSignIn.getLastSignedInAccount(RuntimeEnvironment.getApplication())).insertData(dataSet);
    }
}
