/*
 * Contract for a member search that can be cancelled; its outcome arrives later through
 * OnSearchMembersListener, as a member list or an error title.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Model;

import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;

import java.util.List;

public interface ISelectMembersInteractor {

    void searchMembers(String text);

    void cancelSearchMembers();

    interface OnSearchMembersListener {

        void onSuccessSearchMembers(List<Member> members);

        void onErrorSearchMembers(String title);
    }
}
