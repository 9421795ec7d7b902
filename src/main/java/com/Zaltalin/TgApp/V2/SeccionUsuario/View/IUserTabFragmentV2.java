/*
 * Declares the contract for a user tab view. Paired hide/show methods toggle the header, the top
 * and bottom menus, the sync progress bar and the health score, last weight, assistant and
 * training items. Setters fill those items, and a set of navigate methods opens other screens.
 * Menus arrive as lists of MenuV2, and loadCompleted and setLoadingDataError report how loading
 * ended.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

import android.view.View;

import com.Zaltalin.TgApp.Model.modelMenu.NavHeaderDrawerItem;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreData;
import com.Zaltalin.TgApp.V2.Induction.Data.InductionInformation;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuV2;

import java.util.ArrayList;

public interface IUserTabFragmentV2 {

    void setTitleBtnTraining(String title);

    void setTitleBtnLastWeight(String title);

    void hideHeader();

    void showHeader();

    void hideTopMenu();

    void showTopMenu();

    void hideBottomMenu();

    void showBottomMenu();

    void hidePbSync();

    void showPbSync();

    void hideItemHealthscore();

    void showItemHealthscore();

    void hideItemLastWeight();

    void showItemLastWeight();

    void hideItemAssistant();

    void showItemAssistant();

    void hideItemTraining();

    void showItemTraining();

    /**
     * Receives the fragment's root View, the one place implementers have to look up their widgets.
     */
    void initComponents(View viewfragment);

    void listenerTraining();

    void listenerLastWeight();

    void listenerUserInformationPanel();

    void navigateToLoginTg();

    void navigateToHealthScore();

    void navigateToMyTask();

    void navigateToTrainingTemplates();

    /**
     * The tab is passed as a String, not an int.
     */
    void navigateToTabWeight(String tabNumber);

    void navigateToTabWeighingHistory();

    void navigateToPendingQuestionnaires();

    void loadTopMenu(ArrayList<MenuV2> topMenu);

    void loadSecundaryMenu(ArrayList<MenuV2> secundaryMenu);

    void navigateToGofitplus(String url);

    void navigateToExternalApp(String packageappName, String packageFb);

    void createToDialogTermLOPD(String packageappName, boolean sendToScP);

    void showToast(String menssage);

    void loadCompleted();

    void navigateToActivityVips(String url);

    void navigateToAdsView(Ads ads);

    void setTrainingData(String trainingData);

    /**
     * Weight, muscle and fat arrive as Strings rather than numbers, so any number formatting
     * happens before this call.
     */
    void setLastWeightData(String weight, String musc, String fat);

    void setHealthScoreData(HealthScoreData healthScoreData);

    void loadHeader(NavHeaderDrawerItem mainUser);

    void setPrintDataAssistantTasks(InductionInformation information);

    void setLabelLegendKilo(String legend);

    void setLabelLegendFat(String legend);

    void setLabelLegendMusc(String legend);

    void setLoadingDataError();

    void setIntent(MenuV2 menuV2);

    void navigateToReservations(String activityId);

    /**
     * Differs from navigateToGofitplus only in letter case and in its argument: this one takes a
     * club session id, while that one takes a URL.
     */
    void navigateToGOfitPlus(String clubSessionId);
}
