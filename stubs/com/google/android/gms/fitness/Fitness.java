/*
 * Stand-in for Google Fit's entry point (com.google.android.gms.fitness.Fitness of
 * play-services-fitness, which no public repository serves): hands out the history client of an
 * account. Only what the app calls.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }
}
