/*
 * Shows a row of seven day labels and lets the user toggle each one. The selection is stored as
 * java.util.Calendar weekday constants. Three things drive each redraw: the first day of the week,
 * the localized abbreviations loaded once at start, and the selected-day set. Whenever one of them
 * changes, updateView rewrites every label's text and selected state. A click maps its column to a
 * weekday through getCalendarDay, toggles that weekday, sends the listener a copy of the set, and
 * then redraws.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class DaysOfWeekSelector extends LinearLayout {

    /**
     * Calendar constant shown in the leftmost column until setFirstDayOfWeek is called; initialize
     * assigns it.
     */
    public static final int DEFAULT_FIRST_DAY_OF_WEEK = Calendar.MONDAY;

    /**
     * Holds Calendar day constants (SUNDAY is 1 through SATURDAY 7), not column positions, so the
     * same weekdays stay selected when the first day of the week changes.
     */
    private final Set<Integer> selectedDays = new HashSet<>();

    private SelectionListener listener;

    private int firstDayOfWeek;

    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;

    @BindView(R.id.tv_day_1) TextView tv_day_1;
    @BindView(R.id.tv_day_2) TextView tv_day_2;
    @BindView(R.id.tv_day_3) TextView tv_day_3;
    @BindView(R.id.tv_day_4) TextView tv_day_4;
    @BindView(R.id.tv_day_5) TextView tv_day_5;
    @BindView(R.id.tv_day_6) TextView tv_day_6;
    @BindView(R.id.tv_day_7) TextView tv_day_7;

    public DaysOfWeekSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initialize();
    }

    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DaysOfWeekSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Order matters: the layout is inflated before binding so the TextView fields can be found,
     * and the texts and first day are set before updateView reads them. The orientation set here
     * applies to every constructor.
     */
    private void initialize() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_days_of_week_selector, this);
        ButterKnife.bind(this, this);

        getDayTexts();

        firstDayOfWeek = DEFAULT_FIRST_DAY_OF_WEEK;

        updateView();
    }

    private void getDayTexts() {
        monday = getResources().getString(R.string.txt_siglas_lunes);
        tuesday = getResources().getString(R.string.txt_siglas_martes);
        wednesday = getResources().getString(R.string.txt_siglas_miercoles);
        thursday = getResources().getString(R.string.txt_siglas_jueves);
        friday = getResources().getString(R.string.txt_siglas_viernes);
        saturday = getResources().getString(R.string.txt_siglas_sabado);
        sunday = getResources().getString(R.string.txt_siglas_domingo);
    }

    private void updateView() {
        updateDayView(tv_day_1, 0);
        updateDayView(tv_day_2, 1);
        updateDayView(tv_day_3, 2);
        updateDayView(tv_day_4, 3);
        updateDayView(tv_day_5, 4);
        updateDayView(tv_day_6, 5);
        updateDayView(tv_day_7, 6);
    }

    private void updateDayView(TextView tv_day, int position) {
        int calendarDay = getCalendarDay(position);
        tv_day.setText(getDayText(calendarDay));
        tv_day.setSelected(isDaySelected(calendarDay));
    }

    /**
     * Offsets column 0–6 from firstDayOfWeek and wraps once past SATURDAY. With MONDAY (2) first,
     * position 6 gives 8, and 8 minus 7 gives SUNDAY (1). A single subtraction lands in 1–7 only
     * when firstDayOfWeek itself is 1–7.
     */
    private int getCalendarDay(int dayPosition) {
        int dayIndex = firstDayOfWeek + dayPosition;
        if (dayIndex > Calendar.SATURDAY) {
            dayIndex -= 7;
        }
        return dayIndex;
    }

    private String getDayText(final int calendarDay) {
        String dayText;
        switch (calendarDay) {
            case Calendar.MONDAY:
                dayText = monday;
                break;

            case Calendar.TUESDAY:
                dayText = tuesday;
                break;

            case Calendar.WEDNESDAY:
                dayText = wednesday;
                break;

            case Calendar.THURSDAY:
                dayText = thursday;
                break;

            case Calendar.FRIDAY:
                dayText = friday;
                break;

            case Calendar.SATURDAY:
                dayText = saturday;
                break;

            case Calendar.SUNDAY:
                dayText = sunday;
                break;

           // Reached only for values outside 1–7, such as a firstDayOfWeek out of that range,
           // which leaves that column blank.
           default:
               dayText = "";
               break;
        }
        return dayText;
    }

    private boolean isDaySelected(final int calendarDay) {
        return selectedDays.contains(calendarDay);
    }

    @OnClick(R.id.tv_day_1) void onDay1Click() {
        toggleDay(0);
    }

    @OnClick(R.id.tv_day_2) void onDay2Click() {
        toggleDay(1);
    }

    @OnClick(R.id.tv_day_3) void onDay3Click() {
        toggleDay(2);
    }

    @OnClick(R.id.tv_day_4) void onDay4Click() {
        toggleDay(3);
    }

    @OnClick(R.id.tv_day_5) void onDay5Click() {
        toggleDay(4);
    }

    @OnClick(R.id.tv_day_6) void onDay6Click() {
        toggleDay(5);
    }

    @OnClick(R.id.tv_day_7) void onDay7Click() {
        toggleDay(6);
    }

    /**
     * Flips the weekday under the clicked column and hands the listener a copy, so the callback
     * cannot alter the internal set. It then redraws so each TextView's selected state follows the
     * set.
     */
    private void toggleDay(int dayPosition) {
        int calendarDay = getCalendarDay(dayPosition);
        if (isDaySelected(calendarDay)) {
            deselectDay(calendarDay);
        } else {
            selectDay(calendarDay);
        }
        if(listener != null) listener.onSelectionChanged(new HashSet<>(selectedDays));
        updateView();
    }

    private void selectDay(int calendarDay) {
        selectedDays.add(calendarDay);
    }

    private void deselectDay(int calendarDay) {
        selectedDays.remove(calendarDay);
    }

    /**
     * Usable only after construction, since the TextViews are bound during initialize.
     */
    public void setFontTypeFace(@NonNull Typeface typeFace) {
        tv_day_1.setTypeface(typeFace);
        tv_day_2.setTypeface(typeFace);
        tv_day_3.setTypeface(typeFace);
        tv_day_4.setTypeface(typeFace);
        tv_day_5.setTypeface(typeFace);
        tv_day_6.setTypeface(typeFace);
        tv_day_7.setTypeface(typeFace);
    }

    public void setOnSelectionListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a Calendar constant. It redraws labels and selection marks in the new column order,
     * and the selected weekdays are kept.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        updateView();
    }

    /**
     * Replaces the whole selection with the given Calendar day constants, and null clears it. The
     * listener is not notified here; only clicks notify it.
     */
    public void setSelectedDays(@Nullable Set<Integer> selectedDaysOfWeek) {
        selectedDays.clear();
        if (selectedDaysOfWeek != null) {
            selectedDays.addAll(selectedDaysOfWeek);
        }
        updateView();
    }

    /**
     * Receives a snapshot of the selected Calendar day constants after each click toggle.
     */
    public interface SelectionListener {
        void onSelectionChanged(Set<Integer> days);
    }
}
