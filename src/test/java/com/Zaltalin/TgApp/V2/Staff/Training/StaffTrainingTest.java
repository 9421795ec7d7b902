/*
 * Robolectric tests of the staff training screens: each test opens a flow from a bare host
 * Activity through a screen's static start or restart method, then follows it by reading the
 * Intent each screen started and building the next screen from that Intent with next. Member
 * searches hit the server that the MembersApi rule runs for each test, and their answers reach the
 * main looper later, so they are awaited with MembersApi.waitUntil or by stepping the looper task
 * by task. The session stored in setUp is what the searches run with; one test replaces it with an
 * expired one.
 */
package com.Zaltalin.TgApp.V2.Staff.Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Activity.AssignSuccessActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Activity.GenerationOngoingActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Activity.SelectActivitiesActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Activity.SelectCardioActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Activity.SelectMembersActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Activity.SetupInterviewActivity;
import com.Zaltalin.TgApp.support.MembersApi;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffTrainingTest {

    /**
     * As an ExternalResource rule it starts the server on the port of R.string.url_base_tg_members
     * before each test and stops it after, so every test gets a fresh server.
     */
    @Rule
    public final MembersApi api = new MembersApi();
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Must run before any screen is built; searchWithoutALiveSessionShowsTheApiError
        // overwrites this token by calling logIn again.
        MembersApi.logIn("token-ana");
        // A plain Activity is enough as the starting context: its shadow records the Intents the
        // static start methods fire.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen that was started last, started as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the most recent Intent, so the next call sees another one; with none started
        // this is null and the test fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the Intent makes getIntent return it, so extras and flags reach the
        // screen, and setup runs it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper, so later assertions see the screen it
        // started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(SelectMembersActivity search, int position) {
        // Only rows already laid out have a holder; a position not on screen gives null here and a
        // NullPointerException on itemView.
        return ((RecyclerView) search.findViewById(R.id.rv_searched_members)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(SelectMembersActivity search, int position) {
        return ((TextView) row(search, position).findViewById(R.id.tv_member_name)).getText().toString();
    }

    private static int count(SelectMembersActivity search) {
        return ((RecyclerView) search.findViewById(R.id.rv_searched_members)).getAdapter().getItemCount();
    }

    private static void search(SelectMembersActivity search, String text, int expectedCount) throws InterruptedException {
        ((EditText) search.findViewById(R.id.et_search_member)).setText(text);
        // A single idle is not enough, because the answer is handed to the main looper from
        // another thread some time after the text changes.
        MembersApi.waitUntil(() -> count(search) == expectedCount);
    }

    @Test
    public void assignSuccessQuotesTheGoalRestartsTheAssignProcessAndLeavesHome() throws Exception {
        AssignSuccessActivity.start(host, "Legs");
        AssignSuccessActivity success = next(host, AssignSuccessActivity.class);
        assertEquals("Routine assigned \"Legs\"", text(success, R.id.tv_title));
        assertEquals(R.drawable.img_tutorial_finish_workout_v2,
                shadowOf(((ImageView) success.findViewById(R.id.iv_check_success)).getDrawable()).getCreatedFromResId());

        click(success, R.id.btn_negative);
        Intent home = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Exact equality, so the home Intent carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());

        click(success, R.id.btn_positive);
        SelectMembersActivity search = next(success, SelectMembersActivity.class);
        // The restart from the success screen sets CLEAR_TOP alone, unlike the home Intent above.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, search.getIntent().getFlags());
        search(search, "bruno", 1);
        row(search, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a member in the restarted assign flow leads to a success screen with no goal, so
        // the title keeps its trailing space and has no quotes.
        assertEquals("Routine assigned ", text(next(search, AssignSuccessActivity.class), R.id.tv_title));
    }

    @Test
    public void generationOngoingRestartsTheGenerationProcessAndLeavesHome() {
        GenerationOngoingActivity.start(host);
        GenerationOngoingActivity ongoing = next(host, GenerationOngoingActivity.class);

        click(ongoing, R.id.btn_negative);
        assertEquals(MainActivity.class.getName(), shadowOf(ongoing).getNextStartedActivity().getComponent().getClassName());

        click(ongoing, R.id.btn_positive);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(ongoing, SelectMembersActivity.class).getIntent().getFlags());
    }

    @Test
    public void searchShowsMembersSortedOverThePlaceholderAndATapAfterAnUpdateGoesOnWithTheRowShown() throws Exception {
        SelectMembersActivity.restartGenerationProcess(host);
        SelectMembersActivity search = next(host, SelectMembersActivity.class);

        // The query "A" matches three members, asserted in alphabetical order of their names.
        search(search, "A", 3);
        assertEquals("Alba Ruiz", name(search, 0));
        assertEquals("Ana García", name(search, 1));
        assertEquals("Bruno Díaz", name(search, 2));
        ImageView photo = row(search, 0).findViewById(R.id.civ_member_photo);
        // Volley's ImageLoader hands its answers over in batches, 100 ms (of the looper's clock) apart.
        MembersApi.waitUntil(() -> {
            // idleFor advances the looper clock as well as running tasks, which lets each batch be
            // delivered; the loop ends once the row's bitmap is 64 px wide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64;
        });

        // Both row views are captured before the update, to check afterwards which view a tap
        // reaches and which view shows the remaining member.
        View alba = row(search, 0);
        View bruno = row(search, 2);
        // A tap on a row that the update is taking away, before the list is laid out again, is ignored.
        ((EditText) search.findViewById(R.id.et_search_member)).setText("bru");
        // Steps one task at a time and stops as soon as the adapter holds one item; waitUntil
        // would idle the looper and let the relayout run before the stale tap.
        for (long end = System.currentTimeMillis() + 10_000; count(search) != 1 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        alba.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stale row's tap started nothing.
        assertNull(shadowOf(search).getNextStartedActivity());
        // The view that showed the third member now sits at position 0, so that holder was moved
        // rather than a new one bound.
        assertSame(bruno, row(search, 0));
        assertEquals("Bruno Díaz", name(search, 0));
        row(search, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bruno Díaz", text(next(search, SetupInterviewActivity.class), R.id.tv_member_name));
    }

    @Test
    public void searchWithoutALiveSessionShowsTheApiError() throws Exception {
        MembersApi.logIn("expired");
        SelectMembersActivity.restartAssignProcess(host);
        SelectMembersActivity search = next(host, SelectMembersActivity.class);
        ((EditText) search.findViewById(R.id.et_search_member)).setText("a");
        // Any toast ends the wait; its text is then checked against the error message.
        MembersApi.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your session has expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generationGoesFromTheMemberThroughActivitiesAndCardioToGenerationOngoing() throws Exception {
        SelectMembersActivity.restartGenerationProcess(host);
        SelectMembersActivity search = next(host, SelectMembersActivity.class);
        search(search, "bruno", 1);
        row(search, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SetupInterviewActivity interview = next(search, SetupInterviewActivity.class);
        assertEquals("Bruno Díaz", text(interview, R.id.tv_member_name));
        click(interview, R.id.button_next);
        SelectActivitiesActivity activities = next(interview, SelectActivitiesActivity.class);
        // The interview screen is still live after starting the next one; deselecting the member
        // finishes it.
        click(interview, R.id.iv_member_deselect);
        assertTrue(interview.isFinishing());

        ((EditText) activities.findViewById(R.id.et_search_text)).setText("yoga");
        assertEquals(View.VISIBLE, activities.findViewById(R.id.container_search).getVisibility());
        click(activities, R.id.iv_search_cancel);
        assertEquals("", text(activities, R.id.et_search_text));
        assertEquals(View.GONE, activities.findViewById(R.id.container_search).getVisibility());
        assertEquals(View.VISIBLE, activities.findViewById(R.id.container_main_content).getVisibility());

        LinearLayout filters = activities.findViewById(R.id.container_filters);
        // A dummy child gives the delete-filter button a filter to remove; the click must clear
        // all children and hide the button.
        filters.addView(new TextView(activities));
        click(activities, R.id.iv_delete_filter);
        assertEquals(0, filters.getChildCount());
        assertEquals(View.GONE, activities.findViewById(R.id.iv_delete_filter).getVisibility());

        click(activities, R.id.button_finish);
        SelectCardioActivity cardio = next(activities, SelectCardioActivity.class);
        click(cardio, R.id.button_finish);
        // Finishing the cardio step opens the generation-ongoing screen straight away.
        assertEquals("Generating the routine", text(next(cardio, GenerationOngoingActivity.class), R.id.tv_title));
    }
}
