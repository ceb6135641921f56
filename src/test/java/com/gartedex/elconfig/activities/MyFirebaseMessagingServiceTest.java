/*
 * Feeds the messaging service one raw notification intent and checks what it logs under the
 * MyFirebaseMsgService tag: the sender first, then the notification body.
 */
package com.gartedex.elconfig.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void receivedMessageLogsSenderAndBody() {
        // what FCM hands the MESSAGING_EVENT service for a notification message
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/news").putExtra("google.message_id", "m1")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "Meters updated");
        // Calling handleIntent directly processes the message inside this call, which is why the
        // logs are read straight afterwards.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(message);
        // Indexes 0 and 1 fix the order: the sender line must come before the body line, with
        // nothing else logged under this tag ahead of them.
        assertEquals("From: /topics/news", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
        assertEquals("Message Notification Body: Meters updated",
                ShadowLog.getLogsForTag("MyFirebaseMsgService").get(1).msg);
    }
}
