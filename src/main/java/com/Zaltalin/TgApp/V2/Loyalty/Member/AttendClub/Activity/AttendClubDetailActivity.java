package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.V2.VolleyRequest;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The member's attendance just registered: the newest of the attendances the members API holds
 * for the member, with its club, date and points.
 */
public class AttendClubDetailActivity extends TgBaseActivity implements VolleyRequest.IRequestCallback {

    private static final String TASK_GET_ATTENDANCES = "taskGetAttendances";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AttendClubDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_club_detail);
        String url = getString(R.string.url_base_tg_members) + getString(R.string.url_loyalty_attendances);
        new VolleyRequest(this).getAsync(url, DefaultHeaders.fromLoginPreferences(), false, TASK_GET_ATTENDANCES);
    }

    @Override
    protected void onDestroy() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(TASK_GET_ATTENDANCES);
        super.onDestroy();
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        JSONObject attendance = response.optJSONArray("attendances").optJSONObject(0);
        if (attendance == null) return;
        ((TextView) findViewById(R.id.tv_attend_club)).setText(attendance.optString("club"));
        ((TextView) findViewById(R.id.tv_attend_date)).setText(attendance.optString("date"));
        ((TextView) findViewById(R.id.tv_attend_points)).setText(getString(R.string.txt_attend_points, attendance.optInt("points")));
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String jsonErrorCode, String jsonErrorTitle, String jsonErrorDescription) {
        Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_LONG).show();
        finish();
    }
}
