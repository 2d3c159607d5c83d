// Stand-in for Firebase Analytics (not served): a() is the collection switch.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics {
    var collectionEnabled = false

    fun a(enabled: Boolean) { collectionEnabled = enabled }

    companion object {
        private val instance = FirebaseAnalytics()

        fun getInstance(context: Context) = instance
    }
}
