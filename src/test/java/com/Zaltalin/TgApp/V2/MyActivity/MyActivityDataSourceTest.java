/*
 * Follows the My Activity tab from having no data source through the choice of one. The empty
 * screen's button opens the choice activity. Picking the app or Google Fit there changes the
 * screen the tab shows once main is paused and resumed. Sign-in state is reset before the test.
 * main keeps the controller so choose can pause and resume it, and screen reads the nested
 * fragment shown under the tab.
 */
package com.Zaltalin.TgApp.V2.MyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityAppFragment;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityNoSourceFragment;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityNoSourceV2Fragment;
import com.Zaltalin.TgApp.support.GoogleSignInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyActivityDataSourceTest {

    /**
     * Kept as the controller rather than the activity because choose has to pause and resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // Starts the test with no account left from another test, so the tab begins on the
        // no-source screen.
        GoogleSignInService.reset();
    }

    @Test
    public void noSourceScreenOpensTheChoiceWhichSwitchesTheTabToTheAppScreenOrGoogleFit() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(screen() instanceof MyActivityNoSourceFragment);
        assertEquals(main.get().getString(R.string.txt_my_activity_no_data_source_msg),
                ((TextView) main.get().findViewById(R.id.tv_no_data_msg)).getText().toString());

        main.get().findViewById(R.id.btn_no_data).performClick();
        idle();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChangeDataSourceActivity.class.getName(), intent.getComponent().getClassName());
        // The choice screen is started with the left_in enter animation.
        assertEquals(R.anim.left_in, shadowOf(main.get()).getPendingTransitionEnterAnimationResourceId());

        // The same intent serves both choices below, and each one builds a new choice activity.
        choose(intent, R.id.btn_data_source_app);
        assertTrue(screen() instanceof MyActivityAppFragment);
        // The app screen's list is empty: the test fills it to see the scroll-to-top button work.
        RecyclerView list = main.get().findViewById(R.id.recyclerview);
        // The list is filled with 100 Space rows at least 50 px tall; ViewHolder is abstract,
        // hence the empty anonymous subclass.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new Space(parent.getContext())) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setMinimumHeight(50);
            }

            public int getItemCount() {
                return 100;
            }
        });
        list.scrollToPosition(90);
        // Measuring and laying out at 320 x 400 gives the list a real size, so about eight 50 px
        // rows are placed and the first visible position can be read.
        layOut(list);
        main.get().findViewById(R.id.fab_scroll_top).performClick();
        idle();
        layOut(list);
        // After the button and a fresh layout, the first visible row is 0, so the list went back
        // to the top from row 90.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // Google Fit without its permissions: the sync screen comes first.
        choose(intent, R.id.btn_data_source_google_fit);
        assertTrue(screen() instanceof MyActivityNoSourceV2Fragment);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The choice is made in ChangeDataSourceActivity, which closes; the tab resumes. */
    private void choose(Intent intent, int source) {
        ChangeDataSourceActivity change = Robolectric.buildActivity(ChangeDataSourceActivity.class, intent).setup().get();
        change.findViewById(source).performClick();
        assertTrue(change.isFinishing());
        // The tab picks up the saved choice only after main is paused and resumed, as when the
        // choice activity closes over it.
        main.pause().resume();
        idle();
    }

    private Fragment screen() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.container_tab)
                .getChildFragmentManager().findFragmentById(R.id.container_my_activity);
    }

    private static void layOut(View view) {
        // EXACTLY specs force 320 x 400 whatever size the view asks for.
        view.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 400);
    }
}
