package com.Zaltalin.TgApp.V2.Staff.common.dateselector;

import java.text.DateFormat;
import java.util.Date;

/**
 * A date and the text that shows it, in the device's locale.
 */
public class DateRepresentation {

    private final Date date;
    private final String text;

    public DateRepresentation(Date date) {
        this.date = date;
        this.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    public Date getDate() {
        return date;
    }

    public String getText() {
        return text;
    }
}
