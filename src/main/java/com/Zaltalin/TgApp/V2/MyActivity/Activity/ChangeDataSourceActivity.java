package com.Zaltalin.TgApp.V2.MyActivity.Activity;

import android.app.Activity;
import android.content.Intent;

import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * Where the member chooses the source of "My activity".
 */
public class ChangeDataSourceActivity extends TgBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeDataSourceActivity.class));
    }
}
