/*
 * Runs the app under Robolectric and checks three things: its start-up, how the messaging service
 * turns pushes into notifications, and what a new token leaves behind. start checks the version,
 * the Firebase flags and the context handed to AgentWeb, then waits on BackgroundExecutor. It then
 * checks the started services in order and resumes MainActivity from the launcher intent.
 */
package com.tb.topbetgaming

import android.app.NotificationManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.just.agentweb.h_2
import com.tb.topbetgaming.app.DamanApp
import com.tb.topbetgaming.service.DamanService
import com.tb.topbetgaming.service.MyFirebaseMessagingService
import com.tb.topbetgaming.ui.MainActivity
import executor.BackgroundExecutor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        println("Created by Robolectric: ${app.javaClass.name}")
        assertTrue(app is DamanApp)
        println("versionName ${DamanApp.versionName}, versionCode ${DamanApp.versionCode}")
        assertEquals("1.0" to 1, DamanApp.versionName to DamanApp.versionCode)
        // Both stub flags start false, so this passes only if start-up switched them on.
        assertTrue(FirebaseAnalytics.getInstance(app).collectionEnabled && FirebaseMessaging.getInstance().isAutoInitEnabled)
        // The stub h_2.b keeps the context it is given, and that must be the base context, not the
        // application.
        assertEquals(app.baseContext, h_2.context)

        // BackgroundExecutor runs tasks one at a time in order, so once this one counts down,
        // every task queued before it has finished.
        val done = CountDownLatch(1)
        BackgroundExecutor.getInstance().execute { done.countDown() }
        done.await()
        // nextStartedService hands out started services oldest first, so DamanService must start
        // before MyFirebaseMessagingService.
        for (service in listOf(DamanService::class.java, MyFirebaseMessagingService::class.java)) {
            assertEquals(service.name, shadowOf(app).nextStartedService.component!!.className)
            println("Started: ${service.simpleName}")
        }

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertTrue(activity.isResumed)
        println("Resumed from the launcher intent: ${activity.javaClass.simpleName}")
    }

    @Test
    fun pushMessage() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A message with no notification payload posts nothing.
        service.onMessageReceived(RemoteMessage("m1", "sender", null))
        assertEquals(0, manager.allNotifications.size)

        service.onMessageReceived(RemoteMessage("m2", "sender", RemoteMessage.Notification("Title", "Body")))
        val notification = manager.allNotifications.single()
        assertEquals("fcm_default_channel", notification.channelId)
        assertEquals("Title Body", notification.extras.run { "${getString("android.title")} ${getString("android.text")}" })
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // from is fixed to firebase_notification rather than the message's sender, and every extra
        // is read as a string.
        assertEquals(listOf("m2", "firebase_notification", "true"),
            listOf("google.message_id", "from", "notification_foreground").map { intent.getStringExtra(it) })
    }

    @Test
    fun newToken() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-1")
        // The default preferences file is named from the package plus _preferences, and mode 0 is
        // private.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
        assertEquals("token-1", prefs.getString("fireBaseToken", null))
        // The stub records subscribed topics, so this shows the app subscribed to all.
        assertTrue("all" in FirebaseMessaging.getInstance().topics)
    }
}
