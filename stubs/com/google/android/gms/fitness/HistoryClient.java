/*
 * Stand-in for Google Fit's HistoryClient (play-services-fitness is not served). It keeps, in
 * memory for the life of the process, the data points recorded for each account through
 * insertData, as Fit keeps what other apps and sensors write. readData answers each aggregate
 * pair of the request over its time range in buckets of the requested length: sums for steps,
 * distance, calories and move minutes; average, max and min for heart rate; one point per
 * activity with its total duration in ms for the activity summary. A point belongs to the bucket
 * its start time falls in; a bucket with nothing recorded holds data sets with no points. Reading
 * without the Fit read scopes of the requested types fails, as Fit does.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

public class HistoryClient {

    private static final Map<String, List<DataPoint>> HISTORY = new HashMap<>();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (HISTORY) {
            HISTORY.computeIfAbsent(account.getId(), id -> new ArrayList<>()).addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Scope> scopes = new ArrayList<>();
        for (DataType dataType : request.getDataTypes()) {
            scopes.add(dataType.getReadScope());
        }
        if (!GoogleSignIn.hasPermissions(account, scopes.toArray(new Scope[0]))) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        List<DataPoint> recorded;
        synchronized (HISTORY) {
            recorded = new ArrayList<>(HISTORY.getOrDefault(account.getId(), new ArrayList<>()));
        }
        List<Bucket> buckets = new ArrayList<>();
        long end = request.getEndTime(MILLISECONDS);
        for (long start = request.getStartTime(MILLISECONDS); start < end; start += request.getBucketDuration(MILLISECONDS)) {
            long bucketEnd = Math.min(start + request.getBucketDuration(MILLISECONDS), end);
            List<DataSet> dataSets = new ArrayList<>();
            for (int i = 0; i < request.getDataTypes().size(); i++) {
                dataSets.add(aggregate(request.getDataTypes().get(i), request.getAggregatedDataTypes().get(i), recorded, start, bucketEnd));
            }
            buckets.add(new Bucket(dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    private static DataSet aggregate(DataType input, DataType output, List<DataPoint> recorded, long start, long end) {
        List<DataPoint> points = new ArrayList<>();
        for (DataPoint point : recorded) {
            long time = point.getStartTime(MILLISECONDS);
            if (point.getDataType() == input && time >= start && time < end) {
                points.add(point);
            }
        }
        DataSet dataSet = DataSet.create(output);
        if (points.isEmpty()) {
            return dataSet;
        }
        if (output == DataType.AGGREGATE_ACTIVITY_SUMMARY) {
            Map<String, Long> durations = new LinkedHashMap<>();
            for (DataPoint point : points) {
                durations.merge(point.getValue(Field.FIELD_ACTIVITY).asActivity(),
                        point.getEndTime(MILLISECONDS) - point.getStartTime(MILLISECONDS), Long::sum);
            }
            for (Map.Entry<String, Long> activity : durations.entrySet()) {
                DataPoint summary = add(dataSet, start, end);
                summary.getValue(Field.FIELD_ACTIVITY).setActivity(activity.getKey());
                summary.getValue(Field.FIELD_DURATION).setInt(activity.getValue().intValue());
            }
        } else if (output == DataType.AGGREGATE_HEART_RATE_SUMMARY) {
            float sum = 0, max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
            for (DataPoint point : points) {
                float bpm = point.getValue(Field.FIELD_BPM).asFloat();
                sum += bpm;
                max = Math.max(max, bpm);
                min = Math.min(min, bpm);
            }
            DataPoint summary = add(dataSet, start, end);
            summary.getValue(Field.FIELD_AVERAGE).setFloat(sum / points.size());
            summary.getValue(Field.FIELD_MAX).setFloat(max);
            summary.getValue(Field.FIELD_MIN).setFloat(min);
        } else {
            Field field = input.getFields().get(0);
            float sum = 0;
            for (DataPoint point : points) {
                sum += point.getValue(field).asFloat();
            }
            add(dataSet, start, end).getValue(field).setFloat(sum);
        }
        return dataSet;
    }

    private static DataPoint add(DataSet dataSet, long start, long end) {
        DataPoint point = dataSet.createDataPoint().setTimeInterval(start, end, MILLISECONDS);
        dataSet.add(point);
        return point;
    }
}
