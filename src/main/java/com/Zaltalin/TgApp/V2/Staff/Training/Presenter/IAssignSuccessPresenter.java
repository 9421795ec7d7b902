/*
 * Button and lifecycle events the assign-success view forwards to its presenter.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Presenter;

public interface IAssignSuccessPresenter {

    void onPositiveClick();

    void onNegativeClick();

    void onDestroy();
}
