package com.gartedex.elconfig.activities;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Logs the sender and the notification body of a received message
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called with a refreshed token, which is handed on for saving
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        saveToken(token);
    }

    private void saveToken(String token) {
    }
}
