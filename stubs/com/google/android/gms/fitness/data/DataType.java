/*
 * Stand-in for Google Fit's DataType (play-services-fitness is not served): the data types the app
 * reads, each with its fields and the Fit read scope that reading it needs. As in Fit, the
 * aggregates of steps, distance, calories and move minutes are the very types they sum.
 */
package com.google.android.gms.fitness.data;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.List;

public final class DataType {

    private static final String ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String LOCATION_READ = "https://www.googleapis.com/auth/fitness.location.read";
    private static final String BODY_READ = "https://www.googleapis.com/auth/fitness.body.read";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType(ACTIVITY_READ, Field.FIELD_STEPS);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType(LOCATION_READ, Field.FIELD_DISTANCE);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType(ACTIVITY_READ, Field.FIELD_CALORIES);
    public static final DataType TYPE_MOVE_MINUTES = new DataType(ACTIVITY_READ, Field.FIELD_DURATION);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType(BODY_READ, Field.FIELD_BPM);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType(ACTIVITY_READ, Field.FIELD_ACTIVITY);

    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_DISTANCE_DELTA = TYPE_DISTANCE_DELTA;
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;
    public static final DataType AGGREGATE_MOVE_MINUTES = TYPE_MOVE_MINUTES;
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY =
            new DataType(BODY_READ, Field.FIELD_AVERAGE, Field.FIELD_MAX, Field.FIELD_MIN);
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY =
            new DataType(ACTIVITY_READ, Field.FIELD_ACTIVITY, Field.FIELD_DURATION);

    private final Scope readScope;
    private final List<Field> fields;

    private DataType(String readScope, Field... fields) {
        this.readScope = new Scope(readScope);
        this.fields = Arrays.asList(fields);
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The stand-in's own member: the scope FitnessOptions implies and readData requires. */
    public Scope getReadScope() {
        return readScope;
    }
}
