/*
 * Presenter contract for the no-source screen's select-data-source click.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

public interface IMyActivityNoSourcePresenter {

    void onSelectDataSourceClick();
}
