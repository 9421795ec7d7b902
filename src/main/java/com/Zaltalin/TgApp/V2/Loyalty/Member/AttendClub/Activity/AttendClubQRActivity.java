/*
 * Shows a single-result screen for a scanned QR text. onCreate reads the QR string from the
 * launching intent and passes it to a presenter. The presenter then drives the screen through the
 * view methods below: icon, texts, loading bar, content visibility, a toast and navigation. The
 * back key, toolbar home and the positive button all forward to the presenter, so the presenter
 * alone decides when the screen closes or moves on. The presenter is created in onCreate and
 * notified in onDestroy, so every view callback assumes onCreate has already run.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter.AttendClubQRPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter.IAttendClubQRPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View.IAttendClubQRView;

public class AttendClubQRActivity extends TgBaseActivity implements IAttendClubQRView {
    /**
     * The key is shared by start and parseIntent, and both must use the same string or the
     * presenter receives null instead of the QR text.
     */
    private static final String QR_TEXT_EXTRA = "qr_text";

    //region Variables
    @BindView(R.id.btn_negative)
    Button btn_negative;
    @BindView(R.id.btn_positive)
    Button btn_positive;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_check_success)
    ImageView iv_check_success;
    @BindView(R.id.container_root)
    View container_root;
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;

    private IAttendClubQRPresenter presenter;
    //endregion

    //region Public methods

    public static void start(Context context,String qrText) {
        Intent starter = new Intent(context, AttendClubQRActivity.class);
            // A null qrText is still stored under the key, so hasExtra reports true and
            // parseIntent returns that null.
            starter.putExtra(QR_TEXT_EXTRA,qrText);
        context.startActivity(starter);
    }
    //endregion

    //region Lifecycle
     @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requestWindowFeature is rejected by
        // Android once content has been set.
        hideToolbar();
        setContentView(R.layout.activity_operation_success);
        // Binding must happen before setupView and the presenter, since both touch the bound
        // fields.
        ButterKnife.bind(this);
        setupView();
        String qrText = parseIntent(getIntent());
        // The presenter is built only after the views are bound, so any view calls it makes from
        // onCreate land on real widgets.
        presenter = new AttendClubQRPresenterImpl(this);
        presenter.onCreate(qrText);
    }

    /**
     * Returns null when there is no intent or no extra, and the presenter receives that null
     * unchanged.
     */
    private String parseIntent(Intent intent) {
        if(intent != null && intent.hasExtra(QR_TEXT_EXTRA)) {
            return intent.getStringExtra(QR_TEXT_EXTRA);
        }
        return null;
    }

    private void hideToolbar() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void setupView() {
        // Only the positive button is used on this screen, so the negative one is removed from the
        // layout.
        btn_negative.setVisibility(View.GONE);
        FontChangeCrawler fontChanger = FontFunctions.getDefaultFontChangeCrawler(this);
        fontChanger.replaceFonts(container_root);
    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before super.onDestroy, while the views are still in place.
        presenter.onDestroy();
        super.onDestroy();
    }
    //endregion

    //region Toolbar logic
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen stays open unless the presenter calls
        // navigateToFinish.
        presenter.onBackClick();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.onBackClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region Event logic
    @OnClick(R.id.btn_positive)
    public void onButtonClick(){
        presenter.onButtonClick();
    }
    //endregion

     //region View methods
     @Override
     public void setSuccessIcon() {
        iv_check_success.setImageResource(R.drawable.img_tutorial_finish_workout_v2);
     }

     @Override
     public void setWarningIcon() {
        iv_check_success.setImageResource(R.drawable.img_tutorial_warning_v2);
     }

     @Override
     public void setContent(String title, String msg, String button) {
         tv_title.setText(title);
         tv_subtitle.setText(msg);
         btn_positive.setText(button);
     }

     @Override
     public void showContent() {
         // INVISIBLE in hideContent keeps each widget's space, so showing content after loading
         // does not shift the layout.
         btn_positive.setVisibility(View.VISIBLE);
         tv_subtitle.setVisibility(View.VISIBLE);
         tv_title.setVisibility(View.VISIBLE);
         iv_check_success.setVisibility(View.VISIBLE);

     }

     @Override
     public void hideContent() {
         btn_positive.setVisibility(View.INVISIBLE);
         tv_subtitle.setVisibility(View.INVISIBLE);
         tv_title.setVisibility(View.INVISIBLE);
         iv_check_success.setVisibility(View.INVISIBLE);
     }

     @Override
     public void showLoading() {
        pb_loading.setVisibility(View.VISIBLE);
     }

     @Override
     public void hideLoading() {
         pb_loading.setVisibility(View.INVISIBLE);
     }

     @Override
     public void showInvalidQRText() {
        Toast.makeText(AttendClubQRActivity.this,R.string.invalid_qr_text,Toast.LENGTH_LONG).show();
     }

     @Override
     public void navigateToFinish() {
        finish();
     }

     @Override
     public void navigateToAttendDetail() {
        // The detail screen is started on top, and this activity is not finished here.
        AttendClubDetailActivity.start(AttendClubQRActivity.this);
     }
     //endregion
 }
