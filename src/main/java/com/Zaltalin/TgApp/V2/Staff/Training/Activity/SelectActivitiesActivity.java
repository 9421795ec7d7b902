/*
 * Drives the activity-selection step of the generation process. After binding views with
 * ButterKnife it applies the fonts, sets the toolbar and header texts, and watches the search box
 * so that typing swaps the main content for the search container. The two containers are kept with
 * one visible and one gone, and cancelling restores the main content. Clearing filters empties
 * their container and hides its delete button, and the finish button opens SelectCardioActivity on
 * top.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;

/**
 * The member's activities in the generation process. Typing in the search box opens the search
 * over the main content; cancelling it closes it again.
 */
public class SelectActivitiesActivity extends TgBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.rv_main_content)
    RecyclerView rv_main_content;
    /**
     * Bound both as a view to hide and as the delete-filter click target.
     */
    @BindView(R.id.iv_delete_filter)
    View iv_delete_filter;
    @BindView(R.id.tv_header_1)
    TextView tv_header_1;
    @BindView(R.id.tv_header_2)
    TextView tv_header_2;
    @BindView(R.id.button_finish)
    Button button_finish;
    @BindView(R.id.container_search)
    View container_search;
    @BindView(R.id.rv_searched_activities)
    RecyclerView rv_searched_activities;
    @BindView(R.id.et_search_text)
    EditText et_search_text;
    @BindView(R.id.container_main_content)
    View container_main_content;
    @BindView(R.id.container_filters)
    LinearLayout container_filters;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectActivitiesActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_activities);
        // Views must be bound first, because the font pass and the texts below use them.
        ButterKnife.bind(this);
        // The default crawler is fetched before replaceFonts walks the whole content view.
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(findViewById(android.R.id.content));
        tv_toolbar_title.setText(R.string.training_select_activities_title);
        tv_header_1.setText(R.string.training_select_activities_header_1);
        tv_header_2.setText(R.string.training_select_activities_header_2);
        et_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text opens the search. Typing "a" gives length 1 and shows it,
                // while erasing back to length 0 leaves both containers as they are.
                if (s.length() > 0) {
                    container_search.setVisibility(View.VISIBLE);
                    container_main_content.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.iv_search_cancel)
    public void onSearchCancelClick() {
        // Clearing the text fires the watcher with length 0, which changes nothing, so the
        // visibility set next is the one that holds.
        et_search_text.setText("");
        container_search.setVisibility(View.GONE);
        container_main_content.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_delete_filter)
    public void onDeleteFilterClick() {
        // Removes every filter view, and the button stays hidden afterwards.
        container_filters.removeAllViews();
        iv_delete_filter.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_finish)
    public void onFinishButtonClick() {
        // This screen stays below the cardio step, so back returns here.
        SelectCardioActivity.start(this);
    }
}
