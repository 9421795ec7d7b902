/*
 * Robolectric tests for DaysOfWeekSelector, driven by real clicks on its seven day cells and a
 * listener that records each reported set. They check that a tap toggles one weekday and that the
 * reported set is a copy detached from the view. They also check that the seventh cell in default
 * order is Sunday. The last test checks that a new first day shifts the cells while the chosen
 * weekdays stay selected.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class DaysOfWeekSelectorTest {

    private DaysOfWeekSelector selector;
    /**
     * Each listener call is appended, so index 0 holds the first report and index 1 the second.
     */
    private final List<Set<Integer>> reported = new ArrayList<>();

    @Before
    public void setUp() {
        // Attached to a window, so that the debounced click listener's re-enabling post runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        selector = new DaysOfWeekSelector(activity);
        activity.setContentView(selector);
        selector.setOnSelectionListener(reported::add);
    }

    /** ButterKnife re-enables its debounced clicks with a post to the main looper. */
    private void tap(int id) {
        selector.findViewById(id).performClick();
        // Running the queued post here lets a later tap in the same test register instead of being
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView cell(int id) {
        return selector.findViewById(id);
    }

    @Test
    public void tapTogglesTheWeekdayShownAndReportsACopy() {
        tap(R.id.tv_day_1);
        assertEquals(Collections.singleton(Calendar.MONDAY), reported.get(0));
        assertTrue(cell(R.id.tv_day_1).isSelected());

        // Editing the reported set must leave Friday unselected, which shows the listener got a
        // copy and not the view's own set.
        reported.get(0).add(Calendar.FRIDAY);
        assertFalse(cell(R.id.tv_day_5).isSelected());

        // A second tap on the same cell removes Monday and reports an empty set.
        tap(R.id.tv_day_1);
        assertTrue(reported.get(1).isEmpty());
        assertFalse(cell(R.id.tv_day_1).isSelected());
    }

    @Test
    public void lastCellWrapsPastSaturdayToSunday() {
        // In default order the seventh cell reads S and maps to Sunday, one past Saturday.
        assertEquals("S", cell(R.id.tv_day_7).getText().toString());
        tap(R.id.tv_day_7);
        assertEquals(Collections.singleton(Calendar.SUNDAY), reported.get(0));
    }

    @Test
    public void firstDayChangeMovesCellsAndKeepsSelectedWeekdays() {
        selector.setSelectedDays(new HashSet<>(Collections.singleton(Calendar.MONDAY)));
        // With Sunday first, Monday moves from the first cell to the second; the selection follows
        // the weekday, not the cell.
        selector.setFirstDayOfWeek(Calendar.SUNDAY);
        assertFalse(cell(R.id.tv_day_1).isSelected());
        assertTrue(cell(R.id.tv_day_2).isSelected());

        tap(R.id.tv_day_1);
        // Tapping the new first cell adds Sunday alongside the kept Monday.
        assertEquals(new HashSet<>(Arrays.asList(Calendar.SUNDAY, Calendar.MONDAY)), reported.get(0));
    }
}
