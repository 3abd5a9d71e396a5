/*
 * Drives the game's dialog calls on a Robolectric activity and checks the dialogs they build and
 * what their buttons do. latest() runs idle() before it fetches the newest shadowed AlertDialog,
 * and click() runs idle() after each press, so that callbacks and started intents are in place
 * before the assertions read them. Callbacks sent to the game are read back through heard(), which
 * keeps adding entries for the whole test. Opened URLs are read one at a time from the activity's
 * queue of started intents.
 */
package com.dorsatro.gameengine;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class DialogsTest extends AppTestBase {
    /**
     * Runs idle() first, so that a dialog posted to be shown later is already up when the latest
     * one is fetched.
     */
    private static AlertDialog latest() {
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Takes the next started intent off the queue, so each call checks one URL, in the order the
     * URLs were opened.
     */
    private void assertOpened(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void alertShowsItsButtonsAndOkOpensTheUrl() {
        common.setCommonCallback(true);
        common.showAlert("SocialMedia", "Follow", "Follow us?", "Later", "Open", "https://example.com/a");
        AlertDialog dialog = latest();
        assertEquals("Follow", shadowOf(dialog).getTitle());
        assertEquals("Follow us?", shadowOf(dialog).getMessage());
        assertEquals("Later", dialog.getButton(BUTTON_NEGATIVE).getText());
        assertEquals("Open", dialog.getButton(BUTTON_POSITIVE).getText());
        // Only the positive button of a SocialMedia alert, with the common callback on, reports 1
        // to the game; it also opens the URL.
        click(dialog, BUTTON_POSITIVE);
        assertEquals(List.of("onCommonCallback(SocialMedia, 1)"), heard());
        assertOpened("https://example.com/a");

        // Another id, or SocialMedia with the common callback off: the URL opens, the game hears nothing.
        common.showAlert("News", "t", "m", "", "Open", "https://example.com/b");
        click(latest(), BUTTON_POSITIVE);
        assertOpened("https://example.com/b");
        common.setCommonCallback(false);
        common.showAlert("SocialMedia", "t", "m", "", "Open", "https://example.com/c");
        click(latest(), BUTTON_POSITIVE);
        assertOpened("https://example.com/c");
        // The count is still 1, so neither of the two later clicks added a callback.
        assertEquals(1, heard().size());
    }

    @Test
    public void alertWithoutButtonTextsGetsOneCancelButton() {
        // When both button texts are empty, the dialog falls back to a single negative button
        // labelled Cancel, and the positive button exists but is GONE.
        common.showAlert("Info", "t", "m", "", "", "https://example.com");
        AlertDialog dialog = latest();
        assertEquals("Cancel", dialog.getButton(BUTTON_NEGATIVE).getText());
        assertEquals(View.GONE, dialog.getButton(BUTTON_POSITIVE).getVisibility());
        click(dialog, BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog: no intent was started, so the queue is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void consentButtonsReportWhileCommonCallbackIsOn() {
        common.setCommonCallback(true);
        common.showUserConsentDialog("Consent", "Allow?", "Yes", "No");
        AlertDialog dialog = latest();
        assertEquals("Consent", shadowOf(dialog).getTitle());
        // The consent dialog can't be cancelled, so the player has to press one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, BUTTON_POSITIVE);
        common.showUserConsentDialog("Consent", "Allow?", "Yes", "No");
        click(latest(), BUTTON_NEGATIVE);
        common.setCommonCallback(false);
        common.showUserConsentDialog("Consent", "Allow?", "Yes", "No");
        click(latest(), BUTTON_POSITIVE);
        // Yes reports 1 and No reports 0; the third press, made while the callback was off, adds
        // nothing.
        assertEquals(List.of("onCommonCallback(UserConsent, 1)", "onCommonCallback(UserConsent, 0)"), heard());
    }
}
