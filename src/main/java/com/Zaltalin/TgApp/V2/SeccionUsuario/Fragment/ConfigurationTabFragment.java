package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.support.v4.app.Fragment;

/**
 * The "Configuration" tab.
 */
public class ConfigurationTabFragment extends Fragment {
}
