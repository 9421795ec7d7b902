/*
 * Stand-in for Google Fit's Field (play-services-fitness is not served): the fields of the data
 * types the app reads. Distance is in metres, calories in kcal, durations in minutes for move
 * minutes and in ms for the activity summary.
 */
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_STEPS = new Field();
    public static final Field FIELD_DISTANCE = new Field();
    public static final Field FIELD_CALORIES = new Field();
    public static final Field FIELD_DURATION = new Field();
    public static final Field FIELD_BPM = new Field();
    public static final Field FIELD_AVERAGE = new Field();
    public static final Field FIELD_MAX = new Field();
    public static final Field FIELD_MIN = new Field();
    public static final Field FIELD_ACTIVITY = new Field();

    private Field() {
    }
}
