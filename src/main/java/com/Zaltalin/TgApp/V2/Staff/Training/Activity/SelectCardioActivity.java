/*
 * Shows the cardio step of the generation process. It binds views with ButterKnife, applies the
 * fonts to the whole content view and sets the toolbar and header texts. The finish button opens
 * GenerationOngoingActivity on top of this screen.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

/**
 * The member's cardio in the generation process; finishing it starts the routine's generation.
 */
public class SelectCardioActivity extends TgBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.rv_main_content)
    RecyclerView rv_main_content;
    @BindView(R.id.container_header)
    View container_header;
    @BindView(R.id.tv_header_1)
    TextView tv_header_1;
    @BindView(R.id.tv_header_2)
    TextView tv_header_2;
    @BindView(R.id.button_finish)
    Button button_finish;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectCardioActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cardio);
        // Binding comes first, since the font pass and the texts below use the bound views.
        ButterKnife.bind(this);
        // The default crawler is fetched before replaceFonts walks the content view, as in the
        // other training screens.
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(findViewById(android.R.id.content));
        tv_toolbar_title.setText(R.string.training_select_cardio_title);
        tv_header_1.setText(R.string.training_select_cardio_header_1);
        tv_header_2.setText(R.string.training_select_cardio_header_2);
    }

    @OnClick(R.id.button_finish)
    public void onFinishButtonClick() {
        // Started with this activity as context, so back returns to the cardio step.
        GenerationOngoingActivity.start(this);
    }
}
