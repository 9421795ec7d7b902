/*
 * Navigation the generation-ongoing presenter can ask of its screen.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.View;

public interface IGenerationOngoingView {

    void navigateToRestartGenerationProccess();

    void navigateToHome();
}
