/*
 * Hosts the two home tabs in one container. Selecting a tab builds a new fragment for its position
 * and replaces whatever the container holds. On a fresh start the first tab is shown directly. On
 * a restore, the fragment the fragment manager saved is kept.
 */
package com.Zaltalin.TgApp.V2.Main.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityFragmentV2;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.ConfigurationTabFragment;

/**
 * The launcher and the member's home: the "My activity" and "Configuration" tabs.
 */
public class MainActivity extends TgBaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Tab positions in the order onCreate adds the tabs. showTab treats any position other than
     * TAB_MY_ACTIVITY as the configuration tab.
     */
    public static final int TAB_MY_ACTIVITY = 0;
    public static final int TAB_CONFIGURATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_tab_my_activity));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_tab_configuration));
        // The listener is added only after both tabs exist, so the automatic selection of the
        // first tab raises no callback. The explicit showTab below shows the first tab instead.
        tabLayout.addOnTabSelectedListener(this);
        if (savedInstanceState == null) {
            showTab(TAB_MY_ACTIVITY);
        }
    }

    private void showTab(int position) {
        Fragment fragment = position == TAB_MY_ACTIVITY ? new MyActivityFragmentV2() : new ConfigurationTabFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_tab, fragment).commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
