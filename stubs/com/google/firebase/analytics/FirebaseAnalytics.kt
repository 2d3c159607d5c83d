// Stand-in for Firebase Analytics (not served).
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics {
    /**
     * Starts false, unlike Firebase, which collects by default.
     */
    var collectionEnabled = false

    fun setAnalyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }

    companion object {
        private val instance = FirebaseAnalytics()

        fun getInstance(context: Context) = instance
    }
}
