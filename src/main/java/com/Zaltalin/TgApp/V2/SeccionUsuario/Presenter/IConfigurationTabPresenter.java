/*
 * Presenter contract: gets the created View, item clicks by position, and destroy.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import android.view.View;

public interface IConfigurationTabPresenter {

    void onCreateView(View vista);

    void onItemClick(int position);

    void onDestroy();
}
