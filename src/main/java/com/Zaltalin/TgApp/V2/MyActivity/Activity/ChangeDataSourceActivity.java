/*
 * Stores the member's choice of data source for the "My activity" tab. Each button writes its
 * value to a private preferences file and closes the screen, and getDataSource reads the value
 * back when the tab resumes.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * Where the member chooses the source of "My activity".
 */
public class ChangeDataSourceActivity extends TgBaseActivity {

    /**
     * The file and key are shared by choose and getDataSource; renaming either loses the stored
     * choice.
     */
    public static final String PREFERENCES_FILE = "FuenteDatosMiActividad";
    public static final String KEY_DATA_SOURCE = "FuenteDatos";
    public static final String DATA_SOURCE_APP = "app";
    public static final String DATA_SOURCE_GOOGLE_FIT = "google_fit";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeDataSourceActivity.class));
    }

    /**
     * The data source chosen here; empty while none has been chosen.
     */
    public static String getDataSource(Context context) {
        return context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE).getString(KEY_DATA_SOURCE, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_data_source);
        findViewById(R.id.btn_data_source_app).setOnClickListener(view -> choose(DATA_SOURCE_APP));
        findViewById(R.id.btn_data_source_google_fit).setOnClickListener(view -> choose(DATA_SOURCE_GOOGLE_FIT));
    }

    private void choose(String dataSource) {
        // apply updates the in-memory preferences at once and writes to disk later, so the tab
        // that resumes after finish already reads the new value.
        getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE).edit().putString(KEY_DATA_SOURCE, dataSource).apply();
        finish();
    }
}
