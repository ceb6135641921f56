package com.gartedex.elconfig.activities;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.b_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Logs the sender and the notification body of a received message
     */
    @Override
    public void a(b_2 remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.K());

        // Check if message contains a notification payload.
        if (remoteMessage.L() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.L().a());
        }
    }

    /**
     * Called with a refreshed token, which is handed on for saving
     */
    @Override
    public void b(String s) {
        Log.d(TAG, "Refreshed token received");

        saveToken(s);
    }

    private void saveToken(String token) {
    }
}
