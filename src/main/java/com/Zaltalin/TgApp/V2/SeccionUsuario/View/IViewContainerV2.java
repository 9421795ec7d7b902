package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

/**
 * Declares the container view's contract: setting the toolbar and its title, and navigating to the
 * app's sections. Reservations and VIP activities take a club session id, and health takes a URL.
 */
public interface IViewContainerV2 {

    void setToolbar();

    void setTileToolbar(String title);

    void navigateToNotifications();

    void navigateToVirtualClass();

    void navigateToReservations(String clubsessionId);

    void navigateToActivityVips(String clubsessionId);

    void navigateToTraining();

    void navigateToFreeWorkout();

    void navigateToLoyalty();

    void navigateToActivities();

    void navigateToMyQuestionaire();

    void navigateToMindplaces();

    void navigateToShedule();

    void navigateToAwards();

    void navigateToHealth(String url);

    void navigateToDiet();

}
