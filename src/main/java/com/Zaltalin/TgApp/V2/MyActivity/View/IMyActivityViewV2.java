package com.Zaltalin.TgApp.V2.MyActivity.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;

/**
 * The "My activity" tab, told the signed-in account (null when none) and the Fit options it needs.
 */
public interface IMyActivityViewV2 {

  void checkSyncronize(GoogleSignInAccount account, FitnessOptions fitnessOptions);
}
