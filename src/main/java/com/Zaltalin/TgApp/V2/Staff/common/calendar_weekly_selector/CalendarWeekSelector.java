/*
 * A horizontal custom view that shows one week as seven day buttons, plus a calendar button. A
 * single Calendar field holds the selected day. setDate is the only writer of that field; it moves
 * the field to the start of the day and redraws all seven numbers and the highlight from it. Day
 * taps and the date picker both go through changeDate, which adds the listener call on top of
 * setDate. The picker is a DialogFragment holding a plain back reference to this view. The host
 * must therefore call prepareCalendar with its fragment manager before the calendar button is
 * tapped, and again after recreation.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DateFunctions;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The seven days of the selected date's week, Monday first, and a calendar button that picks any
 * date in a date-picker dialog. A tap on a day selects it and tells the listener; with the limit to
 * the current date, a day after today is not selected. setDate does not tell the listener.
 */
public class CalendarWeekSelector extends LinearLayout {

    /**
     * Tag the picker is shown under, and later looked up by in prepareCalendar after recreation.
     */
    private static final String DATE_PICKER_TAG = "CalendarWeekSelectorDatePicker";

    @BindView(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week) ConstraintLayout firstDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week) ConstraintLayout secondDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week) ConstraintLayout thirdDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week) ConstraintLayout fourthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week) ConstraintLayout fifthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week) ConstraintLayout sixthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week) ConstraintLayout lastDayOfWeekButtonContainer;
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_label) TextView firstDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_number) TextView firstDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_label) TextView secondDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_number) TextView secondDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_label) TextView thirdDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_number) TextView thirdDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_label) TextView fourthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_number) TextView fourthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_label) TextView fifthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_number) TextView fifthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_label) TextView sixthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_number) TextView sixthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_label) TextView lastDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_number) TextView lastDayOfWeekNumberTextView;
    @BindView(R.id.button_calendarweekselector_calendar) RelativeLayout calendarButton;
    @BindView(R.id.view_calendarweekselector_calendar_separator_line) View calendarSeparatorLine;

    /**
     * The single source of the selection; the shown week, numbers and highlight are all derived
     * from it.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * Ordered Monday to Sunday, so an index in this list equals a week position from
     * getWeekPosition; dayNumbers follows the same order.
     */
    private List<ConstraintLayout> dayButtons;
    private List<TextView> dayNumbers;
    /**
     * Off by default; when on, both day taps and the picker refuse days after the current moment.
     */
    private boolean limitToCurrentDate;
    private CalendarWeekSelectorListener listener;
    /**
     * Null until prepareCalendar is called, and the calendar button needs it to show the picker.
     */
    private FragmentManager fragmentManager;

    public CalendarWeekSelector(Context context) {
        super(context);
        initialize();
    }

    public CalendarWeekSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Inflates the layout into this view and binds it. Fills the labels Monday to Sunday to match
     * the order of dayButtons, then draws the current day's week.
     */
    private void initialize() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_calendar_week_selector, this);
        // Binding must come before the lists below, which would otherwise be built from null
        // views.
        ButterKnife.bind(this);
        dayButtons = Arrays.asList(firstDayOfWeekButtonContainer, secondDayOfWeekButtonContainer,
                thirdDayOfWeekButtonContainer, fourthDayOfWeekButtonContainer, fifthDayOfWeekButtonContainer,
                sixthDayOfWeekButtonContainer, lastDayOfWeekButtonContainer);
        dayNumbers = Arrays.asList(firstDayOfWeekNumberTextView, secondDayOfWeekNumberTextView,
                thirdDayOfWeekNumberTextView, fourthDayOfWeekNumberTextView, fifthDayOfWeekNumberTextView,
                sixthDayOfWeekNumberTextView, lastDayOfWeekNumberTextView);
        firstDayOfWeekLabelTextView.setText(R.string.txt_siglas_lunes);
        secondDayOfWeekLabelTextView.setText(R.string.txt_siglas_martes);
        thirdDayOfWeekLabelTextView.setText(R.string.txt_siglas_miercoles);
        fourthDayOfWeekLabelTextView.setText(R.string.txt_siglas_jueves);
        fifthDayOfWeekLabelTextView.setText(R.string.txt_siglas_viernes);
        sixthDayOfWeekLabelTextView.setText(R.string.txt_siglas_sabado);
        lastDayOfWeekLabelTextView.setText(R.string.txt_siglas_domingo);
        // Passing the field's own time back through setDate truncates it to the start of today and
        // fills the numbers before the first display.
        setDate(selectedDate.getTime());
    }

    /**
     * Position 0 to 6 of a day in its week, Monday first.
     */
    private static int getWeekPosition(Calendar day) {
        // Calendar numbers Sunday as 1 and Saturday as 7. Adding 5 and taking mod 7 gives Monday
        // (2) position 0, Saturday (7) position 5 and Sunday (1) position 6.
        return (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private Calendar getWeekDay(int position) {
        // Works on a clone so the selection itself is never moved.
        Calendar day = (Calendar) selectedDate.clone();
        // Offsets from the selected day to the requested position in the same week. For a selected
        // Wednesday (position 2), position 0 is two days back and position 6 is four days ahead;
        // add rolls over month and year ends.
        day.add(Calendar.DATE, position - getWeekPosition(selectedDate));
        return day;
    }

    private void updateView() {
        for (int position = 0; position < 7; position++) {
            // Only the day of the month is shown, so a week crossing a month end reads like 29,
            // 30, 31, 1, 2, 3, 4.
            dayNumbers.get(position).setText(String.valueOf(getWeekDay(position).get(Calendar.DAY_OF_MONTH)));
            // Exactly one button ends up selected: the one at the selected day's position.
            dayButtons.get(position).setSelected(position == getWeekPosition(selectedDate));
        }
    }

    @OnClick({R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week})
    void onChangeWeekDayButton(View view) {
        // indexOf maps the tapped container back to its position, which works only because
        // dayButtons lists the buttons in week order.
        Calendar day = getWeekDay(dayButtons.indexOf(view));
        // The check compares against the current moment. Because the selection is kept at the
        // start of its day, today's button passes while tomorrow's, starting after now, is
        // refused.
        if (limitToCurrentDate && day.getTime().after(new Date())) {
            return;
        }
        // Goes through changeDate rather than setDate, so the listener hears about taps.
        changeDate(day.getTime());
    }

    @OnClick(R.id.button_calendarweekselector_calendar)
    void onCalendarButton() {
        // The selection as milliseconds and the limit flag travel as fragment arguments, so both
        // survive the dialog's recreation.
        DatePickerFragment datePicker = DatePickerFragment.newInstance(selectedDate.getTimeInMillis(), limitToCurrentDate);
        // The back reference is a plain field, not an argument, so it is lost on recreation until
        // prepareCalendar sets it again.
        datePicker.selector = this;
        datePicker.show(fragmentManager, DATE_PICKER_TAG);
    }

    private void changeDate(Date date) {
        setDate(date);
        // The listener gets the date read back after setDate, so it receives the truncated start
        // of the day, not the raw input.
        if (listener != null) {
            listener.onChangeDateWithCalendarWeekSelectorListener(getCurrentDate());
        }
    }

    public void setLimitToCurrentDate(boolean limitToCurrentDate) {
        this.limitToCurrentDate = limitToCurrentDate;
    }

    public void setListener(CalendarWeekSelectorListener listener) {
        this.listener = listener;
    }

    public void hideCalendarButton() {
        calendarButton.setVisibility(GONE);
        calendarSeparatorLine.setVisibility(GONE);
    }

    /**
     * The date picker opens on this fragment manager. A picker restored with the saved state gets
     * this selector back.
     */
    public void prepareCalendar(Bundle savedInstance, FragmentManager fragmentManager) {
        // Stored even without saved state, because the calendar button needs it to show the
        // picker.
        this.fragmentManager = fragmentManager;
        // Only after recreation can an earlier picker still exist under the tag.
        if (savedInstance != null) {
            DatePickerFragment datePicker = (DatePickerFragment) fragmentManager.findFragmentByTag(DATE_PICKER_TAG);
            if (datePicker != null) {
                datePicker.selector = this;
            }
        }
    }

    /**
     * The selected day, at its beginning.
     */
    public Date getCurrentDate() {
        // Calendar.getTime builds a new Date, so a caller changing it does not move the selection.
        return selectedDate.getTime();
    }

    public void setDate(Date date) {
        // Any time of day is accepted here; the next step drops it, so getCurrentDate returns the
        // start of the day.
        selectedDate.setTime(date);
        DateFunctions.setTimeToBeginningOfDay(selectedDate);
        updateView();
    }

    public interface CalendarWeekSelectorListener {

        void onChangeDateWithCalendarWeekSelectorListener(Date date);
    }

    /**
     * Static, so the system can recreate it from its arguments alone; the link to the selector
     * view is set separately.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        private static final String ARG_DATE = "date";
        private static final String ARG_LIMIT_TO_CURRENT_DATE = "limitToCurrentDate";

        /**
         * Null after recreation until prepareCalendar sets it; until then onDateSet drops the
         * chosen date.
         */
        private CalendarWeekSelector selector;

        static DatePickerFragment newInstance(long date, boolean limitToCurrentDate) {
            Bundle args = new Bundle();
            args.putLong(ARG_DATE, date);
            args.putBoolean(ARG_LIMIT_TO_CURRENT_DATE, limitToCurrentDate);
            DatePickerFragment fragment = new DatePickerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(getArguments().getLong(ARG_DATE));
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                    date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (getArguments().getBoolean(ARG_LIMIT_TO_CURRENT_DATE)) {
                // The cap is the moment the dialog is built, which keeps the picker from offering
                // any later day.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Without the selector link, the chosen date is ignored.
            if (selector != null) {
                Calendar date = Calendar.getInstance();
                // set keeps the current time of day from getInstance; setDate inside changeDate
                // then truncates it.
                date.set(year, month, dayOfMonth);
                selector.changeDate(date.getTime());
            }
        }
    }
}
