/*
 * Turns the success dialog's two button clicks into navigation calls on IAssignSuccessView. Clicks
 * that arrive after onDestroy has cleared the view are ignored.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Presenter;

import com.Zaltalin.TgApp.V2.Staff.Training.View.IAssignSuccessView;

/**
 * The positive button restarts the assign process, the negative one leaves to home.
 */
public class AssignSuccessPresenterImpl implements IAssignSuccessPresenter {

    private IAssignSuccessView view;

    public AssignSuccessPresenterImpl(IAssignSuccessView view) {
        this.view = view;
    }

    @Override
    public void onPositiveClick() {
        if (view != null) {
            view.navigateToRestartAssignProccess();
        }
    }

    @Override
    public void onNegativeClick() {
        if (view != null) {
            view.navigateToHome();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the reference lets the view be released; any click after this does nothing.
        view = null;
    }
}
