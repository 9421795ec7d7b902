package com.Zaltalin.TgApp.V2.Common.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The activity that the app's screens extend.
 */
public class TgBaseActivity extends AppCompatActivity {
}
