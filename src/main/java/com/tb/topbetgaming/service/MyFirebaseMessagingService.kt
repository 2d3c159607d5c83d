/*
 * Handles push traffic. Each incoming message that carries a notification payload becomes a system
 * notification that opens MainActivity. Each new token is saved to private shared preferences and
 * followed by a subscription to the "all" topic. All notifications post to one channel id, which
 * is created on Android O and later before each post.
 */
package com.tb.topbetgaming.service

import compat.NotificationChannelHelper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.edit

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tb.topbetgaming.ui.MainActivity

class MyFirebaseMessagingService: FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Data-only messages have no notification part, so they are only logged here.
     */
    override fun onMessageReceived(message: RemoteMessage){
        super.onMessageReceived(message)

        Log.d("FCM_MESSAGE", "Message received ID: ${message.messageId}, from: ${message.from}")

        message.notification?.let {
            showNotification(it.title, it.body, message.messageId)
        }
    }

    override fun onNewToken(token: String) {
        Log.d("Device Token", "Refreshed token: $token")
        // The token goes under the key fireBaseToken in a preferences file named by the package
        // name plus a string resource. Any reader must build the same file name.
        val prefs = getSharedPreferences("${packageName}${getString(2131689527)}", Context.MODE_PRIVATE)
                prefs.edit { putString("fireBaseToken", token) }
        FirebaseMessaging.getInstance()
            .subscribeToTopic("all")
            .addOnCompleteListener { task ->
                task.isSuccessful
            }
    }

    private fun showNotification(title: String?, body: String?, messageId: String?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP removes activities above an existing MainActivity in the task. The extras
            // carry the message id and a source marker into that activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("google.message_id", messageId)
            putExtra("from", "firebase_notification")
            putExtra("notification_foreground", "true")
        }
        
        // Request code 0 plus FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent, whose extras are replaced by the latest message. From Android S a
        // mutability flag is mandatory, so IMMUTABLE is added there.
        val pendingIntent = PendingIntent.getActivity(
            this, 
            0, 
            intent, 
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE 
            else 
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        
        val notification = NotificationCompat.Builder(this, "fcm_default_channel")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        
        // Creating a channel whose id already exists does not fail, so this runs before every
        // post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.prepare()
            val channel = NotificationChannel(
                "fcm_default_channel", 
                "FCM Notifications", 
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }
        // The id is the current time in milliseconds truncated to Int. Successive posts usually
        // get different ids, so earlier notifications are not replaced.
        manager.notify(System.currentTimeMillis().toInt(), notification.build())
    }
}
