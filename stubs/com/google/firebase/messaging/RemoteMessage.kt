// Stand-in for Firebase's RemoteMessage (not served): the message id, the sender, and the
// notification payload or null.
package com.google.firebase.messaging

/**
 * Built from its parts here; the real RemoteMessage is built from a Bundle.
 */
class RemoteMessage(val messageId: String?, val from: String?, val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
