/*
 * Events the member search screen passes to its presenter: text changes, member taps and teardown.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Presenter;

import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;

public interface ISelectMembersPresenter {

    void onSearchTextChanged(String text);

    void onMemberClick(Member member);

    void onDestroy();
}
