/*
 * Checks the settings tab of the main activity against the MembersApi rule: the list's six rows,
 * and what the download-my-data, unsubscribe and logout rows do. openTab stores a member's login
 * preferences before building MainActivity, selects the configuration tab and returns its list.
 * click presses a row and accept presses the latest dialog's positive button. Dialog checks go
 * through ShadowDialog.getLatestDialog, so each one reads whatever dialog opened last.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.support.MembersApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTabFragmentTest {

    @Rule
    public final MembersApi api = new MembersApi();
    /**
     * Replaced by every openTab; the logout test reads started activities from it.
     */
    private MainActivity activity;

    @Test
    public void showsSixRowsInOrder() {
        ListView list = openTab("1001", "token-ana", "ana@example.com");
        int[] titles = {R.string.txt_item_list_tab_configuracion_titulo_1, R.string.txt_item_list_tab_configuration_title_download_my_data,
                R.string.txt_item_list_tab_configuracion_titulo_3, R.string.txt_item_list_tab_configuration_title_unsuscribe,
                R.string.txt_item_list_tab_configuration_title_right_to_oblivion, R.string.txt_exit_option};
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            // Each row's title is the string upper-cased, in this order.
            assertEquals(string(titles[i]).toUpperCase(), text(row(list, i), R.id.tv_item_title));
        }
        // Row 0 carries a subtitle, while the exit row's subtitle is empty.
        assertEquals(string(R.string.txt_item_list_tab_configuracion_titulo_2), text(row(list, 0), R.id.tv_item_subtitle));
        assertEquals("", text(row(list, 5), R.id.tv_item_subtitle));
    }

    @Test
    public void downloadsMyDataWithAndWithoutEmail() throws Exception {
        // With an email the with-email confirmation shows, with an empty email the without-email
        // one; both requests then end in the success dialog.
        assertEquals(string(R.string.txt_modal_download_my_data_with_email), requestDownload("1001", "token-ana", "ana@example.com"));
        assertEquals(string(R.string.txt_download_my_data_success), message(ShadowDialog.getLatestDialog()));
        assertEquals(string(R.string.txt_modal_download_my_data_without_email), requestDownload("1002", "token-bruno", ""));
        assertEquals(string(R.string.txt_download_my_data_success), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void downloadMyDataIsRefusedForAnotherMembersToken() throws Exception {
        requestDownload("1001", "token-bruno", "ana@example.com");
        // Member 1001's data asked for with token-bruno is refused and shows the loading-data
        // error toast.
        assertEquals(string(R.string.txt_loading_data_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheTokenClearsThePreferencesAndStartsAgain() throws Exception {
        // Row 5 is the exit row.
        click(openTab("1001", "token-ana", "ana@example.com"), 5);
        MembersApi.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // The restart carries FLAG_ACTIVITY_NEW_TASK, and the login preferences are emptied.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(prefs().getAll().isEmpty());

        // openTab writes the same token again, already ended by the first logout; this time an
        // ended-session dialog shows and the preferences are kept.
        click(openTab("1001", "token-ana", "ana@example.com"), 5);
        MembersApi.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Your session has already ended", message(ShadowDialog.getLatestDialog()));
        assertEquals("token-ana", prefs().getString("accessToken", ""));
    }

    @Test
    public void unsubscribeConfirmsWithThisBuildsTextThenOpensItsPage() {
        click(openTab("1001", "token-ana", "ana@example.com"), 3);
        // The confirmation text depends on the build: the idTgCustom string compared with the
        // special-permits constant picks one of two texts.
        boolean goFit = string(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_GO_FIT);
        assertEquals(string(goFit ? R.string.txt_modal_unsuscribe_gofit : R.string.txt_modal_unsuscribe), message(ShadowDialog.getLatestDialog()));
        accept();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page is the base members URL with the unsubscribe path appended.
        assertEquals(string(R.string.url_base_tg_members) + string(R.string.url_unsubscribe), page.getDataString());
    }

    /** Asks for the member's data and waits for the answer; returns the confirmation's text. */
    private String requestDownload(String idSocio, String token, String email) throws Exception {
        click(openTab(idSocio, token, email), 1);
        String confirmation = message(ShadowDialog.getLatestDialog());
        accept();
        // Waits until the latest dialog is no longer a showing ProgressDialog, meaning the
        // progress dialog closed or another dialog opened over it.
        MembersApi.waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
        return confirmation;
    }

    private ListView openTab(String idSocio, String token, String email) {
        // commit writes before the activity is built, so the tab reads this member when it is
        // created; idCentro is always 1 here.
        prefs().edit().putString("idSocio", idSocio).putString("accessToken", token).putInt("idCentro", 1).putString("email", email).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(MainActivity.TAB_CONFIGURATION).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.lv_configuration);
    }

    private static void click(ListView list, int position) {
        // The position is passed as both the position and the row id.
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void accept() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so rows can be read without the
        // list having laid out its children.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the message view in both AlertDialog and ProgressDialog windows,
        // so one helper reads both.
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static SharedPreferences prefs() {
        // The login preferences file that openTab fills and logout empties.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
    }
}
