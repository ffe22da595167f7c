/*
 * Deletes the logged-in account from DeleteAccountActivity and follows the result. The screen
 * shows the account id and a zero diamond balance, and the confirmation sheet's no leaves the
 * server record untouched. Yes sends the user to the login screen with the login flag cleared, and
 * logging in again on the same device offers account recovery.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static com.zalvirix.vicalling.vichat.AppTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;

import app.dialog.DeleteAccountConfirmationSheet;
import app.dialog.RecoverAccountDialog;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    @Test
    public void deleteGoesToLoginAndTheNextLoginIsOfferedRecovery() throws Exception {
        BackendServer server = AppTest.server();
        device(true);
        String userId = AppTest.loggedIn("device-delete-test");
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        assertEquals("ID: " + userId, delete.binding.tvAccountId.getText().toString());
        // No diamonds were bought, so the balance text ends in 0.
        assertTrue(delete.binding.tvDiamonds.getText().toString().endsWith(" 0"));

        // no closes the sheet, yes deletes
        delete.binding.btnDeleteAccount.performClick();
        DeleteAccountConfirmationSheet sheet = (DeleteAccountConfirmationSheet) ShadowDialog.getLatestDialog();
        // No only dismisses the sheet; the server's deleted flag stays false.
        sheet.findViewById(R.id.tvNo).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(server.user(userId).get("deleted").getAsBoolean());
        // The sheet is opened a second time, since no closed the first one.
        delete.binding.btnDeleteAccount.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        Intent next = nextScreen();
        assertEquals(CallLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(delete.isFinishing());
        // The default of true makes this check fail unless the flag was actually written as false.
        assertFalse(prefs().getBoolean("isUserLogin", true));

        // The login screen is built from the very intent the deletion started, as the host would
        // start it.
        CallLoginActivity login = Robolectric.buildActivity(CallLoginActivity.class, next).setup().get();
        login.binding.imageView.performClick();
        login.binding.contentLayout.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RecoverAccountDialog));
    }
}
