/*
 * Shows a survey invitation with its header, date, hour, center and reward texts, plus five check
 * boxes that act as a one-to-five rating. The presenter's initialize loads the data and pushes it
 * back through setDataSurvey, the loading bar and the error toast. Each check box change is
 * forwarded with the box's view id, and the presenter answers through checkFeedbackChoice, which
 * leaves at most one box checked. It can then open the question screen with that choice. The
 * subscribe and skip buttons go through the presenter, while the back key and toolbar home close
 * the screen directly.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.ISurveyLauncherPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.SurveyLauncherPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;

import java.util.ArrayList;

public class SurveyLauncherActivity extends TgBaseActivity implements ISurveyLauncherView
{
    //region Variables
    @BindView(R.id.root)
    View root;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_subtitleHeader)
    TextView tv_subtitleHeader;

    @BindView(R.id.check_encuesta_fatal)
    CheckBox check_encuesta_fatal;

    @BindView(R.id.check_encuesta_mal)
    CheckBox check_encuesta_mal;

    @BindView(R.id.check_encuesta_satisfecho)
    CheckBox check_encuesta_satisfecho;

    @BindView(R.id.check_encuesta_bien)
    CheckBox check_encuesta_bien;

    @BindView(R.id.check_encuesta_genial)
    CheckBox check_encuesta_genial;

    @BindView(R.id.tv_valueTitleDay)
    TextView tv_valueTitleDay;

    @BindView(R.id.tv_valueHour)
    TextView tv_valueHour;

    @BindView(R.id.tv_valueCenter)
    TextView tv_valueCenter;

    @BindView(R.id.tv_titleReward)
    TextView tv_titleReward;

    @BindView(R.id.tv_valueReward)
    TextView tv_valueReward;

    @BindView(R.id.pb_sync)
    ProgressBar pb_sync;

    @BindView(R.id.btn_subscribe_unsubscribe)
    Button btn_subscribe_unsubscribe;

    @BindView(R.id.btn_skip)
    Button btn_skip;

    private ISurveyLauncherPresenter presenter;
    //endregion

    public static void start(Context context)
    {
        // Any failure to start is only printed, so the caller gets no sign that the screen did not
        // open.
        try {
            Intent starter = new Intent(context, SurveyLauncherActivity.class);
            context.startActivity(starter);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    //region Lifecycle

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_launcher_v2);
        // Binds using the activity itself as the view source, which makes the setToolbar and
        // setFont lookups below valid.
        ButterKnife.bind(this,this);
        setToolbar();
        setFont();

        presenter = new SurveyLauncherPresenterImpl(this);
        // initialize runs after the toolbar and fonts are set up, so data it pushes goes to fully
        // prepared views.
        presenter.initialize();
    }

    private void setToolbar()
    {
        TextView titleToolbar;
        // The title view is looked up inside the toolbar rather than bound. If the toolbar layout
        // lacks this id, findViewById returns null and the next line throws.
        titleToolbar = toolbar.findViewById(R.id.toolbar_title);
        titleToolbar.setText(getResources().getString(R.string.txt_survey).toUpperCase());
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX. Passing the same number as
        // SP would scale it a second time.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        // Clearing the built-in title leaves only the custom title view visible.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // The action bar can be null, so the back arrow is only set up when one exists.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setFont()
    {
        FontChangeCrawler fontChanger = FontFunctions.getDefaultFontChangeCrawler(this);
        fontChanger.replaceFonts(root);
    }

    @Override
    public void onDestroy()
    {
        presenter.onDestroy();
        super.onDestroy();
    }
	//endregion

    //region Event logic
    @OnClick(R.id.btn_subscribe_unsubscribe)
    public void onSubscribeUnsubscribeClick() {
        presenter.onSubscribeUnsubscribeClick();
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClick() {
        presenter.onSkipClick();
    }

    /**
     * One handler serves all five boxes, and the presenter tells them apart by view id. setChecked
     * calls made from checkFeedbackChoice also fire this handler whenever a box's state changes,
     * so the presenter receives its own updates back.
     */
    @OnCheckedChanged({R.id.check_encuesta_bien,R.id.check_encuesta_fatal,R.id.check_encuesta_genial,R.id.check_encuesta_mal,R.id.check_encuesta_satisfecho})
    public void onFeedbackCheckedChanged(CompoundButton checkBox,boolean isChecked) {
        presenter.onFeedbackCheckedChanged(checkBox.getId(),isChecked);
    }

    //endregion

    //region View methods
    @Override
    public void setDataSurvey(SurveyData survey)
    {
        // Every value except the hour is upper-cased, so any null text field in survey throws a
        // NullPointerException here.
        tv_subtitleHeader.setText(survey.title.toUpperCase());
        tv_valueTitleDay.setText(survey.date.toUpperCase());
        tv_valueHour.setText(survey.hour);
        tv_valueCenter.setText(survey.center.toUpperCase());
        tv_titleReward.setText(survey.pointsFeedbackTitleText.toUpperCase());
        tv_valueReward.setText(survey.pointsFeedbackValueText.toUpperCase());
        btn_subscribe_unsubscribe.setText(survey.unsubscribeButtonText.toUpperCase());
        btn_skip.setText(survey.skipButtonText.toUpperCase());
    }

    @Override
    public void showError()
    {
        try {
            Toast.makeText(SurveyLauncherActivity.this, R.string.error_generic_loyalti, Toast.LENGTH_LONG).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void showLoading()
    {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void checkFeedbackChoice(int idExperienceChoice)
    {
        // The choice maps one to fatal through five to genial. For example, 3 checks only
        // satisfecho and unchecks the other four, and a value outside one to five unchecks all of
        // them.
        check_encuesta_fatal.setChecked(idExperienceChoice == 1);
        check_encuesta_mal.setChecked(idExperienceChoice == 2);
        check_encuesta_satisfecho.setChecked(idExperienceChoice == 3);
        check_encuesta_bien.setChecked(idExperienceChoice == 4);
        check_encuesta_genial.setChecked(idExperienceChoice == 5);
    }

    @Override
    public void navigateToSkip()
    {
        try {
            // Skipping simply closes the screen, the same as navigateToFinish.
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void navigateToFinish()
    {
        try {
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void navigateToSurveyQuestions(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions)
    {
        // The question screen opens on top without finishing this one. The transition override
        // comes right after the start so it applies to that transition.
        SurveyQuestionsActivity.start(this,idExperienceChoice,negativeQuestionsFlag,questions);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    //endregion

    //region Toolbar logic
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Toolbar home closes the screen directly, without involving the presenter.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // The back key also closes without calling the presenter, so the presenter only learns of
        // it through onDestroy.
        try {
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
	//endregion
}
