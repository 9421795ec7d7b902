/*
 * Stand-in for Google Fit's Value (play-services-fitness is not served): one field's value of a
 * data point, a number or, for FIELD_ACTIVITY, the activity's name (such as "sleep.deep").
 */
package com.google.android.gms.fitness.data;

public final class Value {

    private double number;
    private String activity;

    Value() {
    }

    public int asInt() {
        return (int) number;
    }

    public float asFloat() {
        return (float) number;
    }

    public String asActivity() {
        return activity;
    }

    public void setInt(int value) {
        number = value;
    }

    public void setFloat(float value) {
        number = value;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
