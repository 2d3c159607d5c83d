// Stand-in for AndroidX NotificationCompat (served only as an aar), under the names the app calls
// (small icon, title, text, auto-cancel, content intent, build): builds the platform Notification.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class NotificationCompat {
    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun u(icon: Int) = apply { builder.setSmallIcon(icon) }

        fun k(title: CharSequence?) = apply { builder.setContentTitle(title) }

        fun j(text: CharSequence?) = apply { builder.setContentText(text) }

        fun f(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }

        fun i(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }

        fun b(): Notification = builder.build()
    }
}
