/*
 * Checks that the share calls start the right intents on the test activity. showGameShare wraps an
 * ACTION_SEND in a chooser, and it attaches the image as a content URI only when the file exists.
 * showGameShareMail starts an ACTION_SENDTO intent with a mailto URI. initGameShare and
 * setGameShareInfo are called before showGameShare.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class GameShareTest extends AppTestBase {
    /**
     * Takes the next started intent, checks that it is a chooser and unwraps the send intent
     * inside it; every share in this class uses the text Play with me.
     */
    private Intent sharedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Play with me", send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void shareAttachesAnExistingImageAsContentUri() throws Exception {
        File image = new File(activity.getFilesDir(), "share.png");
        // Writes three bytes only so that the file exists; its contents are never read back.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        common.initGameShare();
        common.setGameShareInfo("Play with me", image.getPath(), "media", "100");
        common.showGameShare();
        Intent send = sharedIntent();
        // A file directly under getFilesDir() maps to the files/ path of the app's file provider
        // authority, and the read-grant flag lets the receiving app open that URI.
        assertEquals(Uri.parse("content://com.dorsatro.heroQueue.fileprovider/files/share.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // An image path with no file shares the text alone
        common.setGameShareInfo("Play with me", new File(activity.getFilesDir(), "gone.png").getPath(), "media", "100");
        common.showGameShare();
        send = sharedIntent();
        // A missing file gives no stream extra and no read grant.
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void mailCarriesAddressSubjectAndBody() {
        common.showGameShareMail("player@example.com", "Subject", "Come and play");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The recipient goes in the mailto data URI, while the subject and body go in extras.
        assertEquals(Uri.parse("mailto:player@example.com"), mail.getData());
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Come and play", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
