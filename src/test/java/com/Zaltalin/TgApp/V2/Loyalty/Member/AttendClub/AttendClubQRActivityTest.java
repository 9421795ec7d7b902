/*
 * Drives the club-attendance QR screen with three kinds of scanned text and checks what it shows
 * and where its one button leads. Each test logs in through the MembersApi rule. The scan helper
 * then starts the screen the way the app does and, for non-empty text, waits for the answer before
 * any assertion runs. A club code ends on the attendance detail screen with the club, date and
 * points. Any other text ends on a warning whose button only closes. Empty text ends on a toast
 * and a closing screen.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity.AttendClubDetailActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity.AttendClubQRActivity;
import com.Zaltalin.TgApp.support.MembersApi;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AttendClubQRActivityTest {

    private Application app;
    /**
     * JUnit makes a new test instance for every test, so each test gets its own rule object; the
     * static logIn and waitUntil calls below go with it.
     */
    @Rule
    public final MembersApi api = new MembersApi();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each screen built afterwards finds this member logged in.
        MembersApi.logIn("token-ana");
    }

    private AttendClubQRActivity scan(String qrText) throws InterruptedException {
        // start is handed a throwaway host activity; the intent it sends is then taken from the
        // application's shadow and used to build the real screen, so its extras are exactly what
        // start packs.
        AttendClubQRActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), qrText);
        AttendClubQRActivity activity = Robolectric.buildActivity(AttendClubQRActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Empty text never makes the title visible, so there is nothing to wait for; that test
        // checks the toast and the finishing state instead.
        if (qrText.isEmpty()) return activity;
        MembersApi.waitUntil(() -> activity.findViewById(R.id.tv_title).getVisibility() == View.VISIBLE);
        // By the time the title shows, the loading spinner must already be hidden; a screen
        // showing both fails every test here.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pb_loading).getVisibility());
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(AttendClubQRActivity activity) {
        // getCreatedFromResId reports which drawable resource the image was set from, so the tests
        // can compare it with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_check_success)).getDrawable()).getCreatedFromResId();
    }

    private static void click(AttendClubQRActivity activity) {
        activity.findViewById(R.id.btn_positive).performClick();
        // Idling runs what the click posted to the main looper, such as starting the next activity
        // or finishing, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clubCodeRegistersTheAttendanceAndTheButtonShowsIt() throws Exception {
        AttendClubQRActivity activity = scan("TG-QR-NORTE-PISCINA");
        assertEquals("Welcome to Centro Norte!", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(R.drawable.img_tutorial_finish_workout_v2, icon(activity));
        assertNull(activity.getSupportActionBar());

        click(activity);
        // The intent the positive button started is rebuilt into the detail screen, which loads
        // its own data; waiting for non-empty points text means that load has finished.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(AttendClubDetailActivity.class.getName(), detail.getComponent().getClassName());
        View root = Robolectric.buildActivity(AttendClubDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        MembersApi.waitUntil(() -> !text(root, R.id.tv_attend_points).isEmpty());
        assertEquals("Centro Norte", text(root, R.id.tv_attend_club));
        // LocalDate.toString gives the ISO year-month-day form, so the detail screen must print
        // the date in that form.
        assertEquals(LocalDate.now().toString(), text(root, R.id.tv_attend_date));
        assertEquals("+10 points", text(root, R.id.tv_attend_points));
    }

    @Test
    public void otherTextShowsTheErrorAsWarningAndTheButtonCloses() throws Exception {
        AttendClubQRActivity activity = scan("https://example.com/not-a-club");
        assertEquals("Unknown QR code", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(R.drawable.img_tutorial_warning_v2, icon(activity));

        click(activity);
        assertTrue(activity.isFinishing());
        // Null means the button started nothing and only finished the screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyTextToastsAndCloses() throws Exception {
        AttendClubQRActivity activity = scan("");
        assertEquals(app.getString(R.string.invalid_qr_text), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
