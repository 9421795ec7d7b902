/*
 * Checks that the main screen has two tabs, opens on the activity fragment, and swaps the fragment
 * in the tab container when the configuration tab is selected.
 */
package com.Zaltalin.TgApp.V2.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityFragmentV2;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.ConfigurationTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnMyActivityAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_tab) instanceof MyActivityFragmentV2);

        tabs.getTabAt(MainActivity.TAB_CONFIGURATION).select();
        // Idling lets the fragment swap queued by the tab selection run before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_tab) instanceof ConfigurationTabFragment);
    }
}
