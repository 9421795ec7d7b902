/*
 * What the member search presenter can ask of its screen: results, an error title or navigation.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.View;

import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;

import java.util.List;

public interface ISelectMembersView {

    void showMembers(List<Member> members);

    void showError(String title);

    void navigateToSetupInterview(Member member);

    void navigateToAssignSuccess();
}
