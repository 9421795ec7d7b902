package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.v4.app.Fragment;

/**
 * The "My activity" tab.
 */
public class MyActivityFragmentV2 extends Fragment {
}
