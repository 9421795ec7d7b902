package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

public interface ISurveyLauncherPresenter {

    void initialize();

    void onDestroy();

    void onFeedbackCheckedChanged(int viewId, boolean isChecked);

    void onSubscribeUnsubscribeClick();

    void onSkipClick();
}
