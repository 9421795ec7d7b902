/*
 * Shows one day of Google Fit figures (steps, distance, calories, a per-minute rate, sleep time
 * and active minutes) and passes user actions to a presenter created in onCreateView. The
 * presenter fills the screen through the view methods. launchGoogleFitLogin asks for Fit
 * permission when it is missing, and the consent answer comes back through onActivityResult.
 * enableGoogleFit, a date change in either selector and a swipe refresh each call requestDayData
 * for the chosen day. Unlinking opens a confirmation dialog, and disableGoogleFit then revokes
 * access and calls navigateToPreSynchronize on the listener.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Component.CircleMultiProgressBar;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentQuestionType4;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.GoogleFitDataPresenterImpl;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.IGoogleFitDataPresenter;
import com.Zaltalin.TgApp.V2.MyActivity.View.IGoogleFitDataView;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateRepresentation;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.FitnessOptions;

import java.text.DecimalFormat;
import java.util.Date;

public class GoogleFitDataFragment extends Fragment implements IGoogleFitDataView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the permission request started in launchGoogleFitLogin. onActivityResult
     * matches it to tell that answer apart from other results.
     */
    public static final int GOOGLE_FIT_REQUEST_CODE = 9537;
    /**
     * Receives navigateToPreSynchronize after access is revoked. newInstance sets it, or onAttach
     * casts it from the parent fragment. That parent must implement the interface or the cast
     * throws ClassCastException, and with no parent fragment it stays null.
     */
    private DesynchronizeListener listener;
    @BindView(R.id.frame_synchronize_data)
    FrameLayout frame_synchronize;
    @BindView(R.id.pb_progress_google_fit_data)
    ProgressBar progressBar;
    @BindView(R.id.tv_google_fit_minute_active_value)
    TextView tv_minute_active;
    @BindView(R.id.textView_google_fit_data_steps)
    TextView tv_steps;
    @BindView(R.id.textView_google_fit_data_distance)
    TextView tv_distance;
    @BindView(R.id.textView_distance_unit)
    TextView tv_distance_units;
    @BindView(R.id.textView_google_fit_data_kcal)
    TextView tv_kcal;
    @BindView(R.id.textView_google_fit_data_lpm)
    TextView tv_lpm;
    @BindView(R.id.textView_google_fit_data_sleep_time)
    TextView tv_sleep_time;
    @BindView(R.id.calendarweek)
    CalendarWeekSelector calendarweek;
    @BindView(R.id.dateselector)
    DateSelector dateselector;
    @BindView(R.id.circle_multi_progress_bars)
    CircleMultiProgressBar circleMultiProgressBar;
    @BindView(R.id.button_google_fit_data_unlink_device)
    FrameLayout frame_desyncronize;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textView_sync_data)
    TextView tvSyncData;
    @BindView(R.id.btn_retry_sync)
    FrameLayout btnRetrySync;
    private IGoogleFitDataPresenter presenter;

    /**
     * The listener is kept only in a field, not in the arguments Bundle. An instance the system
     * recreates takes its parent fragment, the host, as the listener in onAttach.
     */
    public static GoogleFitDataFragment newInstance(DesynchronizeListener listener) {
        GoogleFitDataFragment fragment = new GoogleFitDataFragment();
        fragment.setListener(listener);
        return fragment;
    }

    private void setListener(DesynchronizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the field only when newInstance gave no listener, so a listener passed in is never
        // replaced by the parent.
        if (listener == null) {
            listener = (DesynchronizeListener) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_fit_data, container, false);

        // The presenter is created before binding but first called after it, in onCreate, so any
        // view method it calls from there finds the bound fields set.
        presenter = new GoogleFitDataPresenterImpl(this, getContext());

        ButterKnife.bind(this, view);

        presenter.onCreate(savedInstanceState);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Styles the ring once the views are bound; resetView and setMinuteActive later change
        // only its content.
        circleMultiProgressBar.setProgressBarDrawable(R.drawable.shape_circle_multi_progress_small);
        circleMultiProgressBar.setBackgroundResource(R.drawable.shape_oval_big);

        frame_desyncronize.setOnClickListener(viewUnlink -> {
            Bundle args = new Bundle();
            args.putString("TITLE_TYPE_4", getString(R.string.txt_are_you_sure));
            args.putString("QUESTION_TYPE_4", getString(R.string.txt_question_unlink_device));
            // The dialog gets the presenter itself rather than this fragment, and the title and
            // question travel in its arguments Bundle.
            DialogFragmentQuestionType4 dialogFragmentQuestionType4 = new DialogFragmentQuestionType4(presenter);
            dialogFragmentQuestionType4.setArguments(args);
            dialogFragmentQuestionType4.show(getFragmentManager(), "Dialog Fragment Without Titles");
        });

        // The retry button is visible only after showRetrySync; launchGoogleFitLogin hides it
        // again before asking for permission.
        btnRetrySync.setOnClickListener(viewRetry -> presenter.onClickReconnection());

        // Pulling down calls onRefresh, which reloads the day selected in the week calendar.
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        // Answers to the day and sleep requests still out are dropped once the view is gone.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void launchGoogleFitLogin(FitnessOptions fitnessOptions, GoogleSignInAccount account) {
        // Without Fit permission for this account, the consent screen opens and its answer arrives
        // in onActivityResult. With permission, the presenter is told at once that the connection
        // is ready. The prompt text is reset and the retry button hidden so an earlier failure
        // state does not stay on screen during the request.
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            tvSyncData.setText(R.string.txt_synchronize_data);
            btnRetrySync.setVisibility(View.GONE);
            GoogleSignIn.requestPermissions(this, GOOGLE_FIT_REQUEST_CODE,
                    account, fitnessOptions);

        } else {
            presenter.onGoogleFitConnected();
        }
    }

    @Override
    public void disableGoogleFit(FitnessOptions fitnessOptions, GoogleSignInAccount account) {
        // Does nothing once the fragment is detached, because building the sign-in client needs a
        // Context.
        if (getContext() != null) {
            GoogleSignInOptions gso =
                    new GoogleSignInOptions.Builder()
                            .addExtension(fitnessOptions)
                            .build();

            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);

            // Revoke fit access
            mGoogleSignInClient.revokeAccess();
            // Runs right after revokeAccess is started; the task that call returns is not waited
            // on.
            listener.navigateToPreSynchronize();
        }
    }

    @Override
    public void enableGoogleFit() {
        // Once Fit is usable, the first load is the day the week calendar currently shows.
        presenter.requestDayData(calendarweek.getCurrentDate());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code goes to the superclass. Whatever the answer, the progress bar is
        // hidden afterwards.
        if (requestCode == GOOGLE_FIT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onGoogleFitConnected();
            } else {
                presenter.onGoogleFitNoConnection();
            }
            hideProgressBar();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFrameSynchronize() {
        frame_synchronize.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFrameSynchronize() {
        frame_synchronize.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when it
        // shows again.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRetrySync() {
        tvSyncData.setText(R.string.txt_reconnection_google_fit);
        btnRetrySync.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetView() {
        // Dashes mark every figure as unknown, and a bar count of 0 leaves the ring empty.
        tv_distance.setText("--");
        tv_steps.setText("--");
        tv_sleep_time.setText("--");
        tv_kcal.setText("--");
        tv_lpm.setText("--");
        tv_minute_active.setText("--");
        setProgressInCircleProgress(0, 0);
    }

    @Override
    public void setMinuteActive(int minutes) {
        tv_minute_active.setText(String.valueOf(minutes));
        // percentage of the minutes in a day
        int progress = (int) Math.ceil((float) minutes / 1440 * 100);
        setProgressInCircleProgress(1, progress);
    }

    /**
     * Builds the maps the ring takes. Bar 0 always gets the accent colour but gets the progress
     * only when it is non-zero, so a zero leaves the progress map empty. pbCount is 0 from
     * resetView and 1 from setMinuteActive, and the other two arguments are passed as null.
     */
    private void setProgressInCircleProgress(int pbCount, int progress) {
        SparseIntArray pbIndexToProgress = new SparseIntArray();
        if (progress != 0) {
            pbIndexToProgress.put(0, progress);
        }
        SparseIntArray pbIndexToColor = new SparseIntArray();
        pbIndexToColor.put(0, ContextCompat.getColor(ClassApplication.getContext(), R.color.colorAccent));
        circleMultiProgressBar.setContent(pbCount, pbIndexToProgress, null, pbIndexToColor, null);
    }

    @Override
    public void setSteps(int steps) {
        tv_steps.setText(String.valueOf(steps));
    }

    @Override
    public void setDistance(float distance) {
        // Shows at most two decimals, rounded half-even, with the device locale's separators:
        // 3.456 shows as 3.46 and 5.0 as 5.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        tv_distance.setText(df.format(distance));
    }

    @Override
    public void setDistanceUnits(String units) {
        tv_distance_units.setText(units);
    }

    @Override
    public void setLpm(float lpm) {
        // The cast drops the fraction, so 72.9 shows as 72.
        tv_lpm.setText(String.valueOf((int) lpm));
    }

    @Override
    public void setTimeSleep(String time) {
        tv_sleep_time.setText(time);
    }

    @Override
    public void setKcal(float kcal) {
        // Truncated the same way as setLpm: 250.7 kcal shows as 250.
        tv_kcal.setText(String.valueOf((int) kcal));
    }

    @Override
    public void prepareCalendarItem(Bundle savedInstance) {
        // Both selectors report to this fragment through onChangedDate and
        // onChangeDateWithCalendarWeekSelectorListener, and neither lets the user move past today.
        // The saved state and the child fragment manager are handed to the week calendar's setup.
        dateselector.setListener(this);
        dateselector.setMovementLimitToCurrentDate(true);
        calendarweek.setLimitToCurrentDate(true);
        calendarweek.setListener(this);
        calendarweek.hideCalendarButton();
        calendarweek.prepareCalendar(savedInstance, getChildFragmentManager());
    }

    @Override
    public void hideRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void enableSwipeRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void disableSwipeRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onChangeDateWithCalendarWeekSelectorListener(Date date) {
        // Moves the day selector to the week calendar's date before loading, so both show the same
        // day; onChangedDate does the same in the other direction.
        dateselector.setDate(date);
        presenter.requestDayData(date);
    }

    @Override
    public void onChangedDate(DateRepresentation dateRepresentation) {
        calendarweek.setDate(dateRepresentation.getDate());
        presenter.requestDayData(dateRepresentation.getDate());
    }

    @Override
    public void onRefresh() {
        presenter.requestDayData(calendarweek.getCurrentDate());
    }

    /**
     * Implemented by the host that takes over once Fit access is revoked.
     */
    public interface DesynchronizeListener {

        void navigateToPreSynchronize();
    }


}
