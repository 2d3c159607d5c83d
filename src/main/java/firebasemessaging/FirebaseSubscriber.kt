package firebasemessaging

import com.google.firebase.messaging.FirebaseMessaging
import firebasecore.FirebaseInstance

object FirebaseSubscriber {
    /** The messaging client of the given instance; only the default one exists. */
    fun getMessaging(instance: FirebaseInstance): FirebaseMessaging = FirebaseMessaging.getInstance()
}
