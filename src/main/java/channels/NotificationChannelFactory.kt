package channels

import android.app.NotificationChannel

object NotificationChannelFactory {
    fun create(id: String, name: CharSequence, importance: Int) = NotificationChannel(id, name, importance)
}
