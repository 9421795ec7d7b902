package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.VolleyRequest;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the member's pending survey from the members API, turns a feedback choice into the survey
 * questions, and sends the unsubscribe and skip answers. Any error answer closes the screen.
 */
public class SurveyLauncherPresenterImpl implements ISurveyLauncherPresenter, VolleyRequest.IRequestCallback {

    private static final String TASK_GET_SURVEY = "taskGetSurvey";
    private static final String TASK_UNSUBSCRIBE = "taskUnsubscribeSurveys";
    private static final String TASK_SKIP = "taskSkipSurvey";

    private ISurveyLauncherView view;
    private SurveyData survey;
    private final String urlBase;
    private final DefaultHeaders headers;

    public SurveyLauncherPresenterImpl(ISurveyLauncherView view) {
        this.view = view;
        Context context = ClassApplication.getContext();
        headers = DefaultHeaders.fromLoginPreferences();
        urlBase = context.getString(R.string.url_base_tg_members);
    }

    @Override
    public void initialize() {
        view.showLoading();
        new VolleyRequest(this).getAsync(urlBase + ClassApplication.getContext().getString(R.string.url_loyalty_survey), headers, false, TASK_GET_SURVEY);
    }

    @Override
    public void onDestroy() {
        for (String task : new String[]{TASK_GET_SURVEY, TASK_UNSUBSCRIBE, TASK_SKIP}) {
            ClassApplication.getInstance().getRequestQueue().cancelAll(task);
        }
        view = null;
    }

    /**
     * Only a box being checked counts: the boxes that checkFeedbackChoice unchecks call back here
     * with isChecked false.
     */
    @Override
    public void onFeedbackCheckedChanged(int viewId, boolean isChecked) {
        if (!isChecked || view == null || survey == null) return;
        int choice;
        if (viewId == R.id.check_encuesta_fatal) {
            choice = 1;
        } else if (viewId == R.id.check_encuesta_mal) {
            choice = 2;
        } else if (viewId == R.id.check_encuesta_satisfecho) {
            choice = 3;
        } else if (viewId == R.id.check_encuesta_bien) {
            choice = 4;
        } else {
            choice = 5;
        }
        view.checkFeedbackChoice(choice);
        view.navigateToSurveyQuestions(choice, choice < 3, survey.questions);
    }

    @Override
    public void onSubscribeUnsubscribeClick() {
        view.showLoading();
        new VolleyRequest(this).postAsync(urlBase + ClassApplication.getContext().getString(R.string.url_loyalty_survey_unsubscribe), headers, false, TASK_UNSUBSCRIBE);
    }

    @Override
    public void onSkipClick() {
        if (survey == null) return;
        view.showLoading();
        new VolleyRequest(this).postAsync(urlBase + ClassApplication.getContext().getString(R.string.url_loyalty_survey_skip, survey.id), headers, false, TASK_SKIP);
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        if (view == null) return;
        view.hideLoading();
        if (TASK_UNSUBSCRIBE.equals(tag)) {
            view.navigateToFinish();
        } else if (TASK_SKIP.equals(tag)) {
            view.navigateToSkip();
        } else {
            survey = new SurveyData();
            survey.id = response.optInt("id");
            survey.title = response.optString("title");
            survey.date = response.optString("date");
            survey.hour = response.optString("hour");
            survey.center = response.optString("center");
            survey.pointsFeedbackTitleText = response.optString("pointsFeedbackTitleText");
            survey.pointsFeedbackValueText = response.optString("pointsFeedbackValueText");
            survey.unsubscribeButtonText = response.optString("unsubscribeButtonText");
            survey.skipButtonText = response.optString("skipButtonText");
            JSONArray questions = response.optJSONArray("questions");
            for (int i = 0; questions != null && i < questions.length(); i++) {
                survey.questions.add(new SurveyQuestion(questions.optJSONObject(i).optString("text")));
            }
            view.setDataSurvey(survey);
        }
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
        if (view == null) return;
        view.hideLoading();
        view.showError();
        view.navigateToFinish();
    }
}
