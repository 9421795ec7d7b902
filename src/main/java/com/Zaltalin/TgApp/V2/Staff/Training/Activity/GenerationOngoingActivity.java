/*
 * Shows a confirmation screen once routine generation is under way. It reuses the assignment
 * success layout with generation texts. Both buttons forward their clicks to a
 * GenerationOngoingPresenterImpl that is created in onCreate and released in onDestroy.
 * navigateToRestartGenerationProccess and navigateToHome are the IGenerationOngoingView callbacks
 * for leaving the screen.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Staff.Training.Presenter.GenerationOngoingPresenterImpl;
import com.Zaltalin.TgApp.V2.Staff.Training.Presenter.IGenerationOngoingPresenter;
import com.Zaltalin.TgApp.V2.Staff.Training.View.IGenerationOngoingView;

public class GenerationOngoingActivity extends TgBaseActivity implements IGenerationOngoingView {

    @BindView(R.id.container_root)
    View container_root;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.btn_positive)
    Button btn_positive;
    @BindView(R.id.btn_negative)
    Button btn_negative;

    private IGenerationOngoingPresenter presenter;

    /**
     * Carries no extras; every text on the screen comes from fixed string resources set in
     * setupView.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GenerationOngoingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_success);
        // Must come after setContentView so the bound fields resolve against the inflated layout.
        ButterKnife.bind(this);
        setupView();
        // Assigned only after the view is set up, so onDestroy relies on onCreate having reached
        // this line.
        presenter = new GenerationOngoingPresenterImpl(this);
    }

    private void setupView() {
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(container_root);
        tv_title.setText(R.string.training_generation_routine_success_title);
        tv_subtitle.setText(R.string.training_generation_routine_success_subtitle);
        btn_positive.setText(R.string.training_generation_routine_success_restart);
        btn_negative.setText(R.string.training_generation_routine_success_leave);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.btn_positive)
    public void onPositiveClick() {
        presenter.onPositiveClick();
    }

    @OnClick(R.id.btn_negative)
    public void onNegativeClick() {
        presenter.onNegativeClick();
    }

    @Override
    public void navigateToRestartGenerationProccess() {
        SelectMembersActivity.restartGenerationProcess(this);
        // Applies the slide animations to the transition that restartGenerationProcess has just
        // started.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void navigateToHome() {
        try {
            Intent i = new Intent(this, MainActivity.class);
            // If a MainActivity is already in the task, CLEAR_TOP finishes the screens above it,
            // and SINGLE_TOP hands it this intent instead of making a new one.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        } catch (Exception e) {
            // Errors are printed and swallowed, so the user simply stays on this screen.
            e.printStackTrace();
        }
    }

}
