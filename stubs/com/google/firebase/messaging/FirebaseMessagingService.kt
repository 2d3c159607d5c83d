// Stand-in for Firebase's messaging service (not served). No push service runs here: whoever runs
// it hands a RemoteMessage or a token to the service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?) = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
