package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;

public class GeneralPreferences {

    /**
     * Every SharedPreferences file the app writes.
     */
    private static final String[] PREFERENCES_FILES = {"PreferenciaLogin", "UnidadesMedida", "FuenteDatosMiActividad"};

    public static void removeAllPreferences() {
        for (String file : PREFERENCES_FILES) {
            ClassApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
