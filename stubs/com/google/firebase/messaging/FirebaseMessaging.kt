// Stand-in for the Firebase Cloud Messaging client (not served), with no server behind it: l() the
// instance, t() the auto-init switch, x() subscribes a topic.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging {
    var autoInitEnabled = false
    val topics = mutableSetOf<String>()

    fun t(enabled: Boolean) { autoInitEnabled = enabled }

    fun x(topic: String): Task<Void?> {
        topics += topic
        return Task()
    }

    companion object {
        private val instance = FirebaseMessaging()

        fun l() = instance
    }
}
