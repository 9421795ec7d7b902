/*
 * Searches members for the staff's assign or generation process. Each change of the search box
 * goes to the presenter, which answers through showMembers, showError or a navigate call. The
 * process flag travels as an intent extra and is read once, when onCreate creates the presenter.
 * Picking a member in the list goes back to the presenter, which can then call one of the navigate
 * methods.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Staff.Training.Adapter.SearchedMembersAdapter;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.Zaltalin.TgApp.V2.Staff.Training.Presenter.ISelectMembersPresenter;
import com.Zaltalin.TgApp.V2.Staff.Training.Presenter.SelectMembersPresenterImpl;
import com.Zaltalin.TgApp.V2.Staff.Training.View.ISelectMembersView;

import java.util.List;

/**
 * First screen of the staff's training processes: searches a member by name. Started over the
 * screens above it, in the assign or the generation process.
 */
public class SelectMembersActivity extends TgBaseActivity implements ISelectMembersView, SearchedMembersAdapter.ICallback {

    /**
     * Extra key for the process flag: true means generation, and false or missing means assign.
     */
    private static final String GENERATION_PROCESS_EXTRA = "generation_process";

    @BindView(R.id.container_root)
    View container_root;
    @BindView(R.id.rv_searched_members)
    RecyclerView rv_searched_members;

    private SearchedMembersAdapter adapter;
    private ISelectMembersPresenter presenter;

    public static void restartAssignProcess(Context context) {
        start(context, false);
    }

    public static void restartGenerationProcess(Context context) {
        start(context, true);
    }

    /**
     * Both restart paths pass through here and differ only in the flag.
     */
    private static void start(Context context, boolean generationProcess) {
        Intent starter = new Intent(context, SelectMembersActivity.class);
        starter.putExtra(GENERATION_PROCESS_EXTRA, generationProcess);
        // With CLEAR_TOP, an instance already in the task is brought back with the screens above
        // it finished. In the standard launch mode that instance is itself recreated, so onCreate
        // reads the new flag.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_members);
        ButterKnife.bind(this);
        setTitle(R.string.training_select_members_title);
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(container_root);
        adapter = new SearchedMembersAdapter(this, this);
        rv_searched_members.setLayoutManager(new LinearLayoutManager(this));
        rv_searched_members.setAdapter(adapter);
        // A missing extra defaults to false, the assign process.
        presenter = new SelectMembersPresenterImpl(this, getIntent().getBooleanExtra(GENERATION_PROCESS_EXTRA, false));
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the activity goes.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnTextChanged(R.id.et_search_member)
    public void onSearchTextChanged(CharSequence text) {
        // Every change, including clearing to empty, is passed on as the full current text.
        presenter.onSearchTextChanged(text.toString());
    }

    @Override
    public void onSearchedMemberClick(Member member) {
        presenter.onMemberClick(member);
    }

    @Override
    public void showMembers(List<Member> members) {
        adapter.updateList(members);
    }

    @Override
    public void showError(String title) {
        // An empty or null title falls back to the generic search error text.
        Toast.makeText(this, TextUtils.isEmpty(title) ? getString(R.string.training_search_members_error) : title, Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateToSetupInterview(Member member) {
        SetupInterviewActivity.start(this, member);
    }

    @Override
    public void navigateToAssignSuccess() {
        // null is passed as the second argument of the success screen's start.
        AssignSuccessActivity.start(this, null);
    }
}
