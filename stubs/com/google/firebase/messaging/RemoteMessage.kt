// Stand-in for Firebase's RemoteMessage (not served), under the member names the app calls:
// d() the message id, a() the sender, f() the notification payload or null; the payload's c() is
// the title and a() the body.
package com.google.firebase.messaging

class RemoteMessage(private val messageId: String?, private val from: String?, private val notification: Notification?) {
    fun d() = messageId

    fun a() = from

    fun f() = notification

    class Notification(private val title: String?, private val body: String?) {
        fun c() = title

        fun a() = body
    }
}
