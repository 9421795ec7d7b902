package com.Zaltalin.TgApp.V2.MyActivity.View;

/**
 * The no-data-source screen as its presenter drives it.
 */
public interface IMyActivityNoSourceView {

    void navigateToChangeMainDataSource();
}
