package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter;

public interface IAttendClubQRPresenter {

    void onCreate(String qrText);

    void onDestroy();

    void onBackClick();

    void onButtonClick();
}
