/*
 * Binds the views of a week selector's layout onto a CalendarWeekSelector's fields and connects
 * click handling to its methods. The constructor looks each view up by id, casts it where a
 * specific type is needed, and stores it on the target. Each clickable view also gets a debouncing
 * click listener that calls back into the target. Each clickable view is kept in a view-prefixed
 * field so that unbind() can later clear the target's fields and detach every listener.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Implements Unbinder, so an instance lasts from binding until its single unbind() call, after
 * which the target holds no bound views.
 */
public class CalendarWeekSelector_ViewBinding implements Unbinder
{
    /**
     * Holds the bound object until unbind() runs, and is set to null there; unbind() checks for
     * null to refuse a second call.
     */
    private CalendarWeekSelector target;

    /**
     * Each view field below keeps one view that received a click listener, because unbind() needs
     * the same views to remove those listeners; the eight fields match the seven day containers
     * plus the calendar button.
     */
    private View view2131362169;
    private View view2131362172;
    private View view2131362174;
    private View view2131362170;
    private View view2131362168;
    private View view2131362173;
    private View view2131362171;
    private View view2131362022;
    /**
     * Binds using the target itself as the root of the lookups, which compiles only because
     * CalendarWeekSelector is a View, so the layout must already be inflated into it.
     */
    @UiThread
    public CalendarWeekSelector_ViewBinding(CalendarWeekSelector target)
    {
        this(target, target);
    }

    @UiThread
    public CalendarWeekSelector_ViewBinding(final CalendarWeekSelector target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field and method when
        // the id is absent, and castView throws when the view is not the requested
        // ConstraintLayout; a layout without this id therefore fails at bind time rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.firstDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362169 = view;
        // A DebouncingOnClickListener drops further clicks until a re-enable it has posted to the
        // main thread runs, so a quick double tap, or taps on two different days in the same
        // frame, reach the target only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // All seven day containers call the same onChangeWeekDayButton and pass the
                // clicked view, so that handler has to tell the days apart from the view it
                // receives.
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week, "field 'secondDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.secondDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week, "field 'secondDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362172 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week, "field 'thirdDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.thirdDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week, "field 'thirdDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362174 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week, "field 'fourthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.fourthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week, "field 'fourthDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362170 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week, "field 'fifthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.fifthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week, "field 'fifthDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362168 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week, "field 'sixthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.sixthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week, "field 'sixthDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362173 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week, "field 'lastDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.lastDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week, "field 'lastDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131362171 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onChangeWeekDayButton(p0);
            }
        });
        // The label and number text views are only read and written by the target and get no
        // listeners, so they are not kept for unbind().
        target.firstDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_first_day_of_week_label, "field 'firstDayOfWeekLabelTextView'", TextView.class);
        target.firstDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_first_day_of_week_number, "field 'firstDayOfWeekNumberTextView'", TextView.class);
        target.secondDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_second_day_of_week_label, "field 'secondDayOfWeekLabelTextView'", TextView.class);
        target.secondDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_second_day_of_week_number, "field 'secondDayOfWeekNumberTextView'", TextView.class);
        // Ids are resolved by their exact names in R, so the third-day ids here and in the layout
        // have to stay spelled the same, or the build will not resolve them.
        target.thirdDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_third_day_of_weeek_label, "field 'thirdDayOfWeekLabelTextView'", TextView.class);
        target.thirdDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_third_day_of_weeek_number, "field 'thirdDayOfWeekNumberTextView'", TextView.class);
        target.fourthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fourth_day_of_week_label, "field 'fourthDayOfWeekLabelTextView'", TextView.class);
        target.fourthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fourth_day_of_week_number, "field 'fourthDayOfWeekNumberTextView'", TextView.class);
        target.fifthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fifth_day_of_week_label, "field 'fifthDayOfWeekLabelTextView'", TextView.class);
        target.fifthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fifth_day_of_week_number, "field 'fifthDayOfWeekNumberTextView'", TextView.class);
        target.sixthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_sixth_day_of_week_label, "field 'sixthDayOfWeekLabelTextView'", TextView.class);
        target.sixthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_sixth_day_of_week_number, "field 'sixthDayOfWeekNumberTextView'", TextView.class);
        target.lastDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_last_day_of_week_label, "field 'lastDayOfWeekLabelTextView'", TextView.class);
        target.lastDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_last_day_of_week_number, "field 'lastDayOfWeekNumberTextView'", TextView.class);
        // The calendar button is bound as a RelativeLayout, and its handler takes no argument
        // because only one view calls it.
        view = Utils.findRequiredView(source, R.id.button_calendarweekselector_calendar, "field 'calendarButton' and method 'onCalendarButton'");
        target.calendarButton = Utils.castView(view, R.id.button_calendarweekselector_calendar, "field 'calendarButton'", RelativeLayout.class);
        view2131362022 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCalendarButton();
            }
        });
        // The separator is bound as a plain View without a cast, so any view type under this id is
        // accepted.
        target.calendarSeparatorLine = Utils.findRequiredView(source, R.id.view_calendarweekselector_calendar_separator_line, "field 'calendarSeparatorLine'");
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copies the target into a local before clearing the field, so the rest of the method can
        // still reach it. A second call finds null and throws instead of failing silently.
        CalendarWeekSelector target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means that any later call to unbind() hits the exception above.
        this.target = null;

        // Nulling every bound field drops the target's references to the views, and any code in
        // the target that reads them after unbind will now get null.
        target.firstDayOfWeekButtonContainer = null;
        target.secondDayOfWeekButtonContainer = null;
        target.thirdDayOfWeekButtonContainer = null;
        target.fourthDayOfWeekButtonContainer = null;
        target.fifthDayOfWeekButtonContainer = null;
        target.sixthDayOfWeekButtonContainer = null;
        target.lastDayOfWeekButtonContainer = null;
        target.firstDayOfWeekLabelTextView = null;
        target.firstDayOfWeekNumberTextView = null;
        target.secondDayOfWeekLabelTextView = null;
        target.secondDayOfWeekNumberTextView = null;
        target.thirdDayOfWeekLabelTextView = null;
        target.thirdDayOfWeekNumberTextView = null;
        target.fourthDayOfWeekLabelTextView = null;
        target.fourthDayOfWeekNumberTextView = null;
        target.fifthDayOfWeekLabelTextView = null;
        target.fifthDayOfWeekNumberTextView = null;
        target.sixthDayOfWeekLabelTextView = null;
        target.sixthDayOfWeekNumberTextView = null;
        target.lastDayOfWeekLabelTextView = null;
        target.lastDayOfWeekNumberTextView = null;
        target.calendarButton = null;
        target.calendarSeparatorLine = null;

        // Removing each listener stops the retained views from calling into the target after
        // unbinding. The field is then nulled so this binding no longer references the view
        // either; the listeners are removed here because the views may outlive the target.
        view2131362169.setOnClickListener(null);
        view2131362169 = null;
        view2131362172.setOnClickListener(null);
        view2131362172 = null;
        view2131362174.setOnClickListener(null);
        view2131362174 = null;
        view2131362170.setOnClickListener(null);
        view2131362170 = null;
        view2131362168.setOnClickListener(null);
        view2131362168 = null;
        view2131362173.setOnClickListener(null);
        view2131362173 = null;
        view2131362171.setOnClickListener(null);
        view2131362171 = null;
        view2131362022.setOnClickListener(null);
        view2131362022 = null;
    }
}
