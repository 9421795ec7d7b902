/*
 * Passes the no-source screen's select-data-source click straight to its view, which opens the
 * data source change. The view is fixed at construction and never cleared.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityNoSourceView;

public class MyActivityNoSourcePresenterImpl implements IMyActivityNoSourcePresenter {

    private IMyActivityNoSourceView view;

    public MyActivityNoSourcePresenterImpl(IMyActivityNoSourceView view) {
        this.view = view;
    }

    @Override
    public void onSelectDataSourceClick() {
        view.navigateToChangeMainDataSource();
    }
}
