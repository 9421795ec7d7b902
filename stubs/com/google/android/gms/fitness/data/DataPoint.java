/*
 * Stand-in for Google Fit's DataPoint (play-services-fitness is not served): one value per field
 * of its data type over a time interval.
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();
    private long startMillis;
    private long endMillis;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        for (Field field : dataType.getFields()) {
            values.put(field, new Value());
        }
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return values.get(field);
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        // This stub keeps times in milliseconds, so units finer than a millisecond are truncated;
        // the Fit DataPoint stores nanoseconds.
        startMillis = timeUnit.toMillis(startTime);
        endMillis = timeUnit.toMillis(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
