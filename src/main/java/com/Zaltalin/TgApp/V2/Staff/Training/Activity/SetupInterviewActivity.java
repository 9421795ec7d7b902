/*
 * Shows the member picked in the member search, with their name and photo and a training seek bar.
 * From here the user can go back to the search or on to activity selection. The member travels as
 * a serializable intent extra: start writes it and onCreate reads it once. ButterKnife binds the
 * views before any of them is touched. Fonts are replaced over the whole root before the texts are
 * set.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Common.Component.CustomSeekBar;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.android.volley.toolbox.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Interview of the member chosen in the generation process: the member, the training seek bar and
 * the way on to the activity selection.
 */
public class SetupInterviewActivity extends TgBaseActivity {

    /**
     * Extra key shared by start, which writes the member, and onCreate, which reads it back.
     */
    private static final String MEMBER_EXTRA = "member";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.container_loading)
    View container_loading;
    @BindView(R.id.container_root)
    View container_root;
    @BindView(R.id.tv_header_1)
    TextView tv_header_1;
    @BindView(R.id.tv_header_2)
    TextView tv_header_2;
    @BindView(R.id.container_selected_member)
    View container_selected_member;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.civ_member_photo)
    CircleImageView civ_member_photo;
    @BindView(R.id.csb_training)
    CustomSeekBar csb_training;

    /**
     * Callers should open this screen through here: onCreate reads the member's fields without a
     * null check, so the activity needs this extra to be present.
     */
    public static void start(Context context, Member member) {
        Intent starter = new Intent(context, SetupInterviewActivity.class);
        starter.putExtra(MEMBER_EXTRA, member);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_interview);
        // Binding must come before any use of the annotated fields below, which stay null until
        // then.
        ButterKnife.bind(this);
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(container_root);
        tv_toolbar_title.setText(R.string.training_setup_interview_title);
        tv_header_1.setText(R.string.training_setup_interview_header_1);
        tv_header_2.setText(R.string.training_setup_interview_header_2);
        // The loading overlay is hidden from the start; the photo fills in later through the image
        // loader instead.
        container_loading.setVisibility(View.GONE);

        Member member = (Member) getIntent().getSerializableExtra(MEMBER_EXTRA);
        tv_member_name.setText(member.fullName);
        // The photo loads asynchronously through the app-wide ImageLoader, and the same
        // placeholder drawable is shown both while loading and on error.
        ClassApplication.getInstance().getImageLoader().get(member.imageUrl,
                ImageLoader.getImageListener(civ_member_photo, R.drawable.nofotousuario, R.drawable.nofotousuario));
    }

    /**
     * finish pops this screen instead of starting a new search, so leaving is what undoes the
     * member choice.
     */
    @OnClick(R.id.iv_member_deselect)
    public void onDeselectMemberClick() {
        // The member search is the screen below this one.
        finish();
    }

    /**
     * Moves on with only the context: neither the member nor the seek bar value is passed to the
     * next screen.
     */
    @OnClick(R.id.button_next)
    public void onNextClick() {
        SelectActivitiesActivity.start(this);
    }
}
