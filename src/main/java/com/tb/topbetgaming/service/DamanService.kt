package com.tb.topbetgaming.service

import android.app.Service
import android.content.Intent

/**
 * Started by DamanApp at launch.
 */
class DamanService : Service() {
    /**
     * The service is only started, never bound, so it offers no binding interface.
     */
    override fun onBind(intent: Intent?) = null
}
