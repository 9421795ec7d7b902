package com.Zaltalin.TgApp.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.Zaltalin.TgApp.R;

import java.util.function.BooleanSupplier;

import membersapi.MembersApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * A rule that runs the members API stand-in, where R.string.url_base_tg_members points, during each
 * test. Also logs a member in, and waits for the answers that Volley's threads hand to the main looper.
 */
public final class MembersApi extends ExternalResource {

    private MembersApiServer server;

    @Override
    protected void before() throws Exception {
        server = MembersApiServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url_base_tg_members)).getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Stores the member's session as the login does. */
    public static void logIn(String accessToken) {
        RuntimeEnvironment.getApplication().getSharedPreferences("PreferenciaLogin", 0).edit()
                .putString("accessToken", accessToken).putInt("idCentro", 1).commit();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        fail("timed out waiting for the members API's answer");
    }
}
