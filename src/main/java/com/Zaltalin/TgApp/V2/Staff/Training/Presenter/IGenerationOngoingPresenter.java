/*
 * Button and lifecycle events the generation-ongoing view forwards to its presenter.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Presenter;

public interface IGenerationOngoingPresenter {

    void onPositiveClick();

    void onNegativeClick();

    void onDestroy();
}
