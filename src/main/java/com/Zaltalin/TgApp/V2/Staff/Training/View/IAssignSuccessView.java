/*
 * Navigation the assign-success presenter can ask of its screen.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.View;

public interface IAssignSuccessView {

    void navigateToRestartAssignProccess();

    void navigateToHome();
}
