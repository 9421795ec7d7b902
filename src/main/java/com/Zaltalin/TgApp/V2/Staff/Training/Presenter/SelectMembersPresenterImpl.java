/*
 * Sits between ISelectMembersView and a SelectMembersInteractorImpl that it creates itself and
 * listens to. Text changes go straight to the interactor. Results and errors come back through the
 * listener methods and reach the view only while it is still attached. The generationProcess flag
 * is fixed at construction and decides where a member tap leads.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Presenter;

import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.Zaltalin.TgApp.V2.Staff.Training.Model.ISelectMembersInteractor;
import com.Zaltalin.TgApp.V2.Staff.Training.Model.SelectMembersInteractorImpl;
import com.Zaltalin.TgApp.V2.Staff.Training.View.ISelectMembersView;

import java.util.List;

/**
 * Each search text asks for the matching members. In the generation process a chosen member goes on
 * to the interview; in the assign process the routine is assigned.
 */
public class SelectMembersPresenterImpl implements ISelectMembersPresenter, ISelectMembersInteractor.OnSearchMembersListener {

    private ISelectMembersView view;
    private final boolean generationProcess;
    private final ISelectMembersInteractor interactor;

    public SelectMembersPresenterImpl(ISelectMembersView view, boolean generationProcess) {
        this.view = view;
        this.generationProcess = generationProcess;
        this.interactor = new SelectMembersInteractorImpl(this);
    }

    @Override
    public void onSearchTextChanged(String text) {
        interactor.searchMembers(text);
    }

    @Override
    public void onMemberClick(Member member) {
        // A tap that arrives after onDestroy is ignored.
        if (view == null) return;
        if (generationProcess) {
            view.navigateToSetupInterview(member);
        } else {
            view.navigateToAssignSuccess();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before the view is dropped keeps a pending search from answering into a
        // destroyed screen; the null checks in the callbacks cover any answer already on its way.
        interactor.cancelSearchMembers();
        view = null;
    }

    @Override
    public void onSuccessSearchMembers(List<Member> members) {
        if (view != null) {
            view.showMembers(members);
        }
    }

    @Override
    public void onErrorSearchMembers(String title) {
        if (view != null) {
            view.showError(title);
        }
    }
}
