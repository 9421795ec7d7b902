/*
 * Connects each annotated field of GoogleFitDataFragment to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor looks up every view by ID under the given
 * root and stores it in the matching field. unbind first drops the link to the fragment, then sets
 * each field to null so the views can be released.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.CircleMultiProgressBar;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;

public class GoogleFitDataFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings have already been
     * cleared.
     */
    private GoogleFitDataFragment target;

    @UiThread
    public GoogleFitDataFragment_ViewBinding(GoogleFitDataFragment target, View source) {
        this.target = target;

        // Each lookup requires its view. If the ID is missing from source, or the view is not of
        // the given class, ButterKnife throws IllegalStateException with a message naming the
        // field from the quoted string. A layout without any of these IDs therefore fails at bind
        // time rather than at first use.
        target.frame_synchronize = Utils.findRequiredViewAsType(source, R.id.frame_synchronize_data, "field 'frame_synchronize'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress_google_fit_data, "field 'progressBar'", ProgressBar.class);
        target.tv_minute_active = Utils.findRequiredViewAsType(source, R.id.tv_google_fit_minute_active_value, "field 'tv_minute_active'", TextView.class);
        target.tv_steps = Utils.findRequiredViewAsType(source, R.id.textView_google_fit_data_steps, "field 'tv_steps'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.textView_google_fit_data_distance, "field 'tv_distance'", TextView.class);
        target.tv_distance_units = Utils.findRequiredViewAsType(source, R.id.textView_distance_unit, "field 'tv_distance_units'", TextView.class);
        target.tv_kcal = Utils.findRequiredViewAsType(source, R.id.textView_google_fit_data_kcal, "field 'tv_kcal'", TextView.class);
        target.tv_lpm = Utils.findRequiredViewAsType(source, R.id.textView_google_fit_data_lpm, "field 'tv_lpm'", TextView.class);
        target.tv_sleep_time = Utils.findRequiredViewAsType(source, R.id.textView_google_fit_data_sleep_time, "field 'tv_sleep_time'", TextView.class);
        target.calendarweek = Utils.findRequiredViewAsType(source, R.id.calendarweek, "field 'calendarweek'", CalendarWeekSelector.class);
        target.dateselector = Utils.findRequiredViewAsType(source, R.id.dateselector, "field 'dateselector'", DateSelector.class);
        target.circleMultiProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_multi_progress_bars, "field 'circleMultiProgressBar'", CircleMultiProgressBar.class);
        target.frame_desyncronize = Utils.findRequiredViewAsType(source, R.id.button_google_fit_data_unlink_device, "field 'frame_desyncronize'", FrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvSyncData = Utils.findRequiredViewAsType(source, R.id.textView_sync_data, "field 'tvSyncData'", TextView.class);
        target.btnRetrySync = Utils.findRequiredViewAsType(source, R.id.btn_retry_sync, "field 'btnRetrySync'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoogleFitDataFragment target = this.target;
        // Because the first call clears target, a second unbind fails here instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every view field of the fragment is null, so code touching those fields after
        // unbind gets a NullPointerException.
        target.frame_synchronize = null;
        target.progressBar = null;
        target.tv_minute_active = null;
        target.tv_steps = null;
        target.tv_distance = null;
        target.tv_distance_units = null;
        target.tv_kcal = null;
        target.tv_lpm = null;
        target.tv_sleep_time = null;
        target.calendarweek = null;
        target.dateselector = null;
        target.circleMultiProgressBar = null;
        target.frame_desyncronize = null;
        target.swipeRefreshLayout = null;
        target.tvSyncData = null;
        target.btnRetrySync = null;
    }
}
