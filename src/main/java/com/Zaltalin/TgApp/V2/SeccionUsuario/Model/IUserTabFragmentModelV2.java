/*
 * Contract for the user tab model. Its getters return menus, header, weight, units, LOPD text and
 * onboarding or task figures directly, while its void request methods, such as getInfoUser,
 * getAds, getLastWeight and getGofitplus, have matching cancel methods. onFinishedListener
 * declares the success and error callbacks for those requests and the navigation back to login.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import com.Zaltalin.TgApp.Model.modelMenu.NavHeaderDrawerItem;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Health.MyWeighings.Utils.Units;
import com.Zaltalin.TgApp.V2.Induction.Data.InductionInformation;
import com.Zaltalin.TgApp.V2.Main.Data.ExternalApp;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.LastWeight;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuV2;

import java.util.ArrayList;
import java.util.List;

public interface IUserTabFragmentModelV2 {
    NavHeaderDrawerItem getHeader();

    ArrayList<MenuV2> getItemsHighLightMenu();

    ArrayList<MenuV2> getItemsSecondaryMenu();

    /**
     * Looks up an entry in the given secondary menu list by its index.
     */
    MenuV2 getSecondaryMenuOption(ArrayList<MenuV2> secondaryMenu, int position);

    void getInfoUser();

    void cancelGetInfo();

    void logout();

    void cancelLogout();

    void getAds();

    void cancelGetAds();

    void getExternalAppScheme(String scheme);

    void cancelGetExternalAppSchemes();

    void cancelTaskCheckNotification();

    void cancelTaskAcceptLopd();

    boolean isActiveBtScale();

    LastWeight lastWeight();

    void getLastWeight();

    void cancelGetLastWeight();

    Units getUnits();

    void getTrainingSession();

    void cancelGetTrainingSession();

    void checkNotification(boolean isCheckNotification);

    InductionInformation getInductionInformation();

    String getSecundaryReservationURL();

    String getReservationURL();

    String getTextLOPD();

    boolean getTypeTermLOPD();

    void saveValidationTermsLOPD();

    void acceptLopd();

    /**
     * Completed count, total and percentage are separate getters, so they must stay consistent
     * with one another.
     */
    int getTotalCompletedTasks();

    int getTotalTasks();

    int getPercentageTasks();

    boolean isActiveOnBoarding();

    boolean isModuleHealthActive();

    boolean isCanMemberAssignWorkout();

    void getGofitplus();

    void cancelGOfitplus();

    boolean isAnsweredOnboarding();

    String getAnalysisTitle();

    String getTrainingTarget();

    interface onFinishedListener {
        /**
         * Delivers both menu lists and the external apps together in one callback.
         */
        void onGetInfoUserSuccess(ArrayList<MenuV2> itemsHighLightMenu, ArrayList<MenuV2> itemsSecondaryMenu, List<ExternalApp> externalApps);

        void onGetInfoUserError(String error, String title);

        void navigateToLoginTg();

        void onSuccessNavigateToAdsView(Ads ads);

        void onError();

        void onSuccessGetExternalAppScheme(String uri, String packageName);

        void onErrorGetExternalAppScheme(String error);

        void onSendSuccessCheckNotification();

        void onSendErrorCheckNotification();

        void onErrorAcceptLOPD();

        void onSuccessAcceptLOPD();

        /**
         * Returns the weight with the scale flag, so the view can be updated in one step.
         */
        void onGetLastWeightSuccess(LastWeight lastWeight, boolean isActiveScale);

        void onSuccessGetTrainingSession();

        void onErrorGetTrainingSession(String error, String title);

        void onSuccessGetGofitplus(String message);

        void onErrorGetGofitplus(String error);
    }
}
