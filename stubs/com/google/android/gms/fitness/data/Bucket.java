/*
 * Stand-in for Google Fit's Bucket (play-services-fitness is not served): one time bucket of a
 * read, with one data set per aggregated data type.
 */
package com.google.android.gms.fitness.data;

import java.util.List;

public class Bucket {

    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
