/*
 * Turns the generation-ongoing dialog's two button clicks into navigation calls on
 * IGenerationOngoingView. Clicks that arrive after onDestroy has cleared the view are ignored.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Presenter;

import com.Zaltalin.TgApp.V2.Staff.Training.View.IGenerationOngoingView;

/**
 * The positive button restarts the generation process, the negative one leaves to home.
 */
public class GenerationOngoingPresenterImpl implements IGenerationOngoingPresenter {

    private IGenerationOngoingView view;

    public GenerationOngoingPresenterImpl(IGenerationOngoingView view) {
        this.view = view;
    }

    @Override
    public void onPositiveClick() {
        if (view != null) {
            view.navigateToRestartGenerationProccess();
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
