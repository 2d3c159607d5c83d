// Stand-in for the Firebase Cloud Messaging client (not served), with no server behind it.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging {
    var isAutoInitEnabled = false
    val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void?> {
        // Only recorded locally with an already-succeeded Task; the real client subscribes through
        // the server.
        topics += topic
        return Task()
    }

    companion object {
        private val instance = FirebaseMessaging()

        fun getInstance() = instance
    }
}
