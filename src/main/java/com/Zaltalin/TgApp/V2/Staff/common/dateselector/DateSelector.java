/*
 * A horizontal view that holds one day in a Calendar field and shows it as medium-format text. The
 * previous and next buttons call moveDays with -1 or +1. moveDays checks the optional limit
 * against the current moment, stores the day through setDate, then tells the listener. setDate on
 * its own truncates, stores and redraws.
 */
package com.Zaltalin.TgApp.V2.Staff.common.dateselector;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DateFunctions;

import java.util.Calendar;
import java.util.Date;

/**
 * The shown date between a previous-day and a next-day button. A move tells the listener; setDate
 * does not.
 */
public class DateSelector extends LinearLayout {

    private final Calendar date = Calendar.getInstance();
    private TextView dateText;
    private DateSelectorListener listener;
    private boolean movementLimitToCurrentDate;

    public DateSelector(Context context) {
        super(context);
        initialize();
    }

    public DateSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_date_selector, this);
        dateText = findViewById(R.id.tv_date_selector_date);
        findViewById(R.id.btn_date_selector_previous).setOnClickListener(view -> moveDays(-1));
        findViewById(R.id.btn_date_selector_next).setOnClickListener(view -> moveDays(1));
        // Shows today at start; dateText must already be found, since setDate writes to it.
        setDate(date.getTime());
    }

    private void moveDays(int days) {
        // Moving a clone leaves the shown date untouched when the limit rejects the move.
        Calendar moved = (Calendar) date.clone();
        moved.add(Calendar.DATE, days);
        // With the limit, no day after today is shown.
        if (movementLimitToCurrentDate && moved.getTime().after(new Date())) {
            return;
        }
        setDate(moved.getTime());
        if (listener != null) {
            // Built from the stored field, so the listener gets the truncated day. Going back from
            // a day shown at its start, for example, reports the previous day at its start.
            listener.onChangedDate(new DateRepresentation(date.getTime()));
        }
    }

    public void setListener(DateSelectorListener listener) {
        this.listener = listener;
    }

    public void setMovementLimitToCurrentDate(boolean movementLimitToCurrentDate) {
        this.movementLimitToCurrentDate = movementLimitToCurrentDate;
    }

    /**
     * Shows the date's day; the time is set to the beginning of that day.
     */
    public void setDate(Date date) {
        this.date.setTime(date);
        DateFunctions.setTimeToBeginningOfDay(this.date);
        dateText.setText(new DateRepresentation(this.date.getTime()).getText());
    }

    public interface DateSelectorListener {

        void onChangedDate(DateRepresentation dateRepresentation);
    }
}
