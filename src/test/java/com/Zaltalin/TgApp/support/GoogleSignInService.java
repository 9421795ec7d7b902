package com.Zaltalin.TgApp.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stands in for Play services' sign-in service, missing here: stores the signed-in account where
 * play-services-auth reads it, and answers the sign-in screen that requestPermissions starts.
 */
public final class GoogleSignInService {

    public static final String[] FIT_SCOPES = {
            "https://www.googleapis.com/auth/fitness.activity.read",
            "https://www.googleapis.com/auth/fitness.location.read",
            "https://www.googleapis.com/auth/fitness.body.read"};

    private static String id;

    private GoogleSignInService() {
    }

    /** Signs out, and gives the next sign-in a new account, with no Fit history. */
    public static void reset() throws Exception {
        id = "member" + System.nanoTime();
        forgetCachedAccount();
    }

    /** Signs the member's account in, holding the given scopes. */
    public static void signIn(String... grantedScopes) throws Exception {
        JSONObject account = new JSONObject()
                .put("id", id)
                .put("obfuscatedIdentifier", id)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray(Arrays.asList(grantedScopes)));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.signin", 0).edit()
                .putString("defaultGoogleSignInAccount", id)
                .putString("googleSignInAccount:" + id, account.toString())
                .commit();
        forgetCachedAccount();
    }

    /** Answers the pending sign-in screen; a grant first gives the account the Fit scopes. */
    public static void answer(Activity activity, boolean granted) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no sign-in screen was started", request);
        if (granted) {
            signIn(FIT_SCOPES);
        }
        shadowOf(activity).receiveResult(request.intent, granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /** play-services-auth caches the stored account in static fields, which outlive a test. */
    private static void forgetCachedAccount() throws Exception {
        for (String[] cache : new String[][]{
                {"com.google.android.gms.auth.api.signin.internal.Storage", "zaak"},
                {"com.google.android.gms.auth.api.signin.internal.zzp", "zzbn"}}) {
            java.lang.reflect.Field field = Class.forName(cache[0]).getDeclaredField(cache[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
