/*
 * Sets up the process-wide application object. It hands the base context to the AgentWeb helper,
 * turns on analytics collection and messaging auto-init, and records the installed package's
 * version in companion fields. It then starts two services from a background executor rather than
 * the main thread.
 */
package com.tb.topbetgaming.app

import executor.BackgroundExecutor

import android.app.Application
import android.content.Context
import android.content.Intent

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.just.agentweb.h_2
import com.tb.topbetgaming.service.DamanService
import com.tb.topbetgaming.service.MyFirebaseMessagingService

class DamanApp : Application() {
    /**
     * These are process-wide mutable values. Only versionCode and versionName are filled in here;
     * the others keep these defaults until other code assigns them.
     */
    companion object {
        var versionCode: Int = 0
        var versionName: String = ""
        var apkUrl: String = ""
        var forceUpdate: Boolean = false
        var latestAndroidShellVersion: String = "1.000"
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 交给 AgentWeb 处理 base context
        h_2.b(base)
    }
    
    override fun onCreate() {
        super.onCreate()
        FirebaseAnalytics.getInstance(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // A failed package lookup is only logged, so versionName stays empty and versionCode stays
        // 0.
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo?.versionName ?: ""
            versionCode = pInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // 通过 BackgroundExecutor 启动服务
        BackgroundExecutor.getInstance().execute {
            // Any Throwable is swallowed. If starting the first service fails, the second start is
            // skipped and nothing is reported.
            try {
                // 启动 DamanService
                val serviceIntent = Intent(applicationContext, DamanService::class.java)
                startService(serviceIntent)
                
                // 启动FCM服务
                val fcmServiceIntent = Intent(applicationContext, MyFirebaseMessagingService::class.java)
                startService(fcmServiceIntent)
            } catch (e: Throwable) {}
        }
    }


}
