package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.VolleyRequest;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View.IAttendClubQRView;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Sends the scanned QR text to the members API, which registers the member's attendance at the
 * club the code belongs to, and shows its answer: success content or the error as a warning.
 */
public class AttendClubQRPresenterImpl implements IAttendClubQRPresenter, VolleyRequest.IRequestCallback {

    private static final String TASK_ATTEND_CLUB = "taskAttendClubQR";

    private IAttendClubQRView view;
    private boolean attendRegistered = false;

    public AttendClubQRPresenterImpl(IAttendClubQRView view) {
        this.view = view;
    }

    @Override
    public void onCreate(String qrText) {
        if (TextUtils.isEmpty(qrText)) {
            view.showInvalidQRText();
            view.navigateToFinish();
            return;
        }
        view.hideContent();
        view.showLoading();
        Context context = ClassApplication.getContext();
        String url = context.getString(R.string.url_base_tg_members) + context.getString(R.string.url_loyalty_attend_club, Uri.encode(qrText));
        new VolleyRequest(this).postAsync(url, DefaultHeaders.fromLoginPreferences(), false, TASK_ATTEND_CLUB);
    }

    @Override
    public void onDestroy() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_ATTEND_CLUB);
        view = null;
    }

    @Override
    public void onBackClick() {
        if (view != null) {
            view.navigateToFinish();
        }
    }

    @Override
    public void onButtonClick() {
        if (view == null) return;
        if (attendRegistered) {
            view.navigateToAttendDetail();
        } else {
            view.navigateToFinish();
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        if (view == null) return;
        attendRegistered = true;
        view.hideLoading();
        view.setSuccessIcon();
        view.setContent(response.optString("title"), response.optString("message"), response.optString("button"));
        view.showContent();
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
        if (view == null) return;
        view.hideLoading();
        view.setWarningIcon();
        view.setContent(jsonErrorTitle, jsonErrorDescription, ClassApplication.getContext().getString(R.string.txt_close_loyalty));
        view.showContent();
    }
}
