/*
 * Handles incoming push data messages. Each message with a non-empty payload logs a
 * "message_received" analytics event. When iconUrl, title and description are all present, a
 * NotificationRunnable is posted to the main thread with those values and the optional imageUrl
 * and appUrl. New tokens are only logged.
 */
package com.bralator.screencast.screenmirroring

import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notification.NotificationRunnable
import java.util.concurrent.atomic.AtomicInteger

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with an empty data map are ignored entirely, so they log no analytics event.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("TAG", "Message data payload: ${remoteMessage.data}")
            val iconUrl = remoteMessage.data["iconUrl"]
            val title = remoteMessage.data["title"]
            val description = remoteMessage.data["description"]
            val imageUrl = remoteMessage.data["imageUrl"]
            val appUrl = remoteMessage.data["appUrl"]
            val bundle = Bundle()
            bundle.putString("message_received","Promotional Message Received")
            FirebaseAnalytics.getInstance(this).logEvent("message_received",bundle)
            // If any of the three required fields is missing, no notification is shown, but the
            // analytics event has already been logged.
            if (iconUrl != null && title != null && description != null) {
                // The runnable is posted to a Handler on the main looper, so it runs on the main
                // thread.
                Handler(mainLooper).post(
                    NotificationRunnable(
                        this, iconUrl,
                        title, description, imageUrl, appUrl
                    )
                )
            }
        }
    }


    override fun onNewToken(token: String) {
        Log.d("Token", token)
    }


    companion object {
        /**
         * A single counter per process, reachable from Java as a static field.
         */
        @JvmField
        val counter = AtomicInteger()
    }
}
