package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

public class UnitsFunctions {

    private static final float MILES_PER_KM = 0.621371f;

    public static float kmToMiles(float km) {
        return km * MILES_PER_KM;
    }
}
