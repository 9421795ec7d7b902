/*
 * Shows a success screen after a routine assignment, with the optional goal text passed to start
 * placed in the title. Both buttons forward their clicks to an AssignSuccessPresenterImpl that is
 * created in onCreate and released in onDestroy. navigateToRestartAssignProccess and
 * navigateToHome are the IAssignSuccessView callbacks for leaving the screen.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.Zaltalin.TgApp.V2.Staff.Training.Presenter.AssignSuccessPresenterImpl;
import com.Zaltalin.TgApp.V2.Staff.Training.Presenter.IAssignSuccessPresenter;
import com.Zaltalin.TgApp.V2.Staff.Training.View.IAssignSuccessView;

public class AssignSuccessActivity extends TgBaseActivity implements IAssignSuccessView {

    /**
     * Intent extra key shared by start and onCreate; both must use the same value or the goal text
     * is lost.
     */
    private static final String GOAL_TEXT_EXTRA = "goal_text";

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

    private IAssignSuccessPresenter presenter;

    /**
     * Adds the extra only for non-empty text, so a null goal and an empty goal both reach onCreate
     * as a missing extra.
     */
    public static void start(Context context, @Nullable String goalText) {
        Intent starter = new Intent(context, AssignSuccessActivity.class);
        if (!TextUtils.isEmpty(goalText)) {
            starter.putExtra(GOAL_TEXT_EXTRA, goalText);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_success);
        // Must follow setContentView, because the annotated fields are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        // Null when start was given no text.
        String goalText = getIntent().getStringExtra(GOAL_TEXT_EXTRA);
        setupView(goalText);
        // The presenter is assigned only here, so onDestroy depends on onCreate having run to this
        // point.
        presenter = new AssignSuccessPresenterImpl(this);
    }

    private void setupView(@Nullable String goalText) {
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(container_root);
        // Wraps the goal in double quotes before it is inserted into the title format. For
        // example, Run 5 km becomes "Run 5 km", while a null or empty goal inserts an empty
        // string.
        goalText = TextUtils.isEmpty(goalText) ? "" : "\"" + goalText + "\"";
        tv_title.setText(getString(R.string.training_assign_routine_success_title, goalText));
        tv_subtitle.setText(R.string.training_assign_routine_success_subtitle);
        btn_positive.setText(R.string.training_assign_routine_success_restart);
        btn_negative.setText(R.string.training_assign_routine_success_leave);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown, while its view is still
        // alive.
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
    public void navigateToRestartAssignProccess() {
        SelectMembersActivity.restartAssignProcess(this);
        // Sets the right_in and right_out animations for the transition started on the line above.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void navigateToHome() {
        try {
            Intent i = new Intent(this, MainActivity.class);
            // With CLEAR_TOP plus SINGLE_TOP, if MainActivity is already in the task, the
            // activities above it are finished and it receives the intent instead of being created
            // again.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
