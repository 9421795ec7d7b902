package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View;

public interface IAttendClubQRView {

    void setSuccessIcon();

    void setWarningIcon();

    void setContent(String title, String msg, String button);

    void showContent();

    void hideContent();

    void showLoading();

    void hideLoading();

    void showInvalidQRText();

    void navigateToFinish();

    void navigateToAttendDetail();
}
