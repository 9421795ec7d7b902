/*
 * Checks the survey prompt a member sees after a visit. The prompt loads the pending survey, and
 * pressing an answer box opens the questions screen with that choice. Skip and unsubscribe both
 * close the prompt. A second launch in the same test shows what the first action left behind: the
 * next survey after a skip, none after unsubscribing. launch builds the screen from the intent its
 * own start method sends, and header waits for the loaded survey before anything else is read.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyLauncherActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyQuestionsActivity;
import com.Zaltalin.TgApp.support.MembersApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurveyLauncherActivityTest {

    /**
     * The box ids in screen order; checked reads them in this order, so character i of its result
     * belongs to BOXES[i].
     */
    private static final int[] BOXES = {R.id.check_encuesta_fatal, R.id.check_encuesta_mal,
            R.id.check_encuesta_satisfecho, R.id.check_encuesta_bien, R.id.check_encuesta_genial};

    private Application app;
    @Rule
    public final MembersApi api = new MembersApi();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MembersApi.logIn("token-ana");
    }

    private SurveyLauncherActivity launch() {
        SurveyLauncherActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        // The intent start sent is caught from the application's shadow and used to build the
        // screen, so the extras are the ones start really packs.
        return Robolectric.buildActivity(SurveyLauncherActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static String header(SurveyLauncherActivity activity) throws InterruptedException {
        TextView header = activity.findViewById(R.id.tv_subtitleHeader);
        // The header stays empty until the survey arrives, so non-empty text is the sign that
        // loading ended; the other fields are read only after this.
        MembersApi.waitUntil(() -> header.length() > 0);
        return header.getText().toString();
    }

    private static void click(SurveyLauncherActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the next assertion reads
        // the started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String checked(SurveyLauncherActivity activity) {
        StringBuilder marks = new StringBuilder();
        // One mark per box, 'x' for checked and '-' otherwise; with only the second box checked
        // the result is "-x---".
        for (int id : BOXES) marks.append(((CheckBox) activity.findViewById(id)).isChecked() ? 'x' : '-');
        return marks.toString();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void showsThePendingSurveyAndEachChoiceOpensTheQuestions() throws Exception {
        SurveyLauncherActivity activity = launch();
        // Under the xxhdpi qualifier the dimension resource and the title's text size are both
        // pixels at that density; the 0.5 tolerance absorbs float rounding.
        assertEquals(activity.getResources().getDimension(R.dimen.sizeTitleToolbar),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getTextSize(), 0.5f);
        assertEquals("YOUR VISIT TO CENTRO NORTE", header(activity));
        assertEquals("CENTRO NORTE", ((TextView) activity.findViewById(R.id.tv_valueCenter)).getText().toString());
        assertEquals("50 POINTS", ((TextView) activity.findViewById(R.id.tv_valueReward)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pb_sync).getVisibility());

        click(activity, R.id.check_encuesta_mal);
        assertEquals("-x---", checked(activity));
        Intent negative = shadowOf(app).getNextStartedActivity();
        // The second box sends choice 2 with the negative-questions flag set; the third box below
        // sends 3 with the flag cleared.
        assertEquals(2, negative.getIntExtra(SurveyQuestionsActivity.ID_EXPERIENCE_CHOICE_EXTRA, 0));
        assertEquals(true, negative.getBooleanExtra(SurveyQuestionsActivity.NEGATIVE_QUESTIONS_FLAG_EXTRA, false));

        click(activity, R.id.check_encuesta_satisfecho);
        // After the third click only that box is checked, so picking a new answer clears the
        // previous one.
        assertEquals("--x--", checked(activity));
        Intent positive = shadowOf(app).getNextStartedActivity();
        assertEquals(3, positive.getIntExtra(SurveyQuestionsActivity.ID_EXPERIENCE_CHOICE_EXTRA, 0));
        assertEquals(false, positive.getBooleanExtra(SurveyQuestionsActivity.NEGATIVE_QUESTIONS_FLAG_EXTRA, true));
        // Each click started exactly one questions screen and nothing is left over.
        assertNull(shadowOf(app).getNextStartedActivity());

        LinearLayout questions = Robolectric.buildActivity(SurveyQuestionsActivity.class, positive).setup().get().findViewById(R.id.container_questions);
        // With the flag cleared, the questions container has two children, and the second one is
        // the staff question.
        assertEquals(2, questions.getChildCount());
        assertEquals("How helpful was the staff?", ((TextView) questions.getChildAt(1)).getText().toString());
    }

    @Test
    public void skipDropsThisSurveyAndCloses() throws Exception {
        SurveyLauncherActivity activity = launch();
        header(activity);
        click(activity, R.id.btn_skip);
        // The prompt closes only after the skip is handled, so the test waits for isFinishing; a
        // null toast means no error was shown.
        MembersApi.waitUntil(activity::isFinishing);
        assertNull(ShadowToast.getTextOfLatestToast());

        // A new launch in the same test now shows the next pending survey, so the skipped one is
        // gone.
        assertEquals("YOUR CLASS AT CENTRO SUR", header(launch()));
    }

    @Test
    public void unsubscribeClosesAndLeavesNoSurveyPending() throws Exception {
        SurveyLauncherActivity activity = launch();
        header(activity);
        click(activity, R.id.btn_subscribe_unsubscribe);
        MembersApi.waitUntil(activity::isFinishing);
        assertNull(ShadowToast.getTextOfLatestToast());

        SurveyLauncherActivity next = launch();
        // With no survey left, the new prompt closes by itself and shows the generic loyalty error
        // toast.
        MembersApi.waitUntil(next::isFinishing);
        assertEquals(app.getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());
    }
}
