package compat

/**
 * Called before a notification channel is created. The platform API needs nothing prepared.
 */
object NotificationChannelHelper {
    /**
     * Has no effect, however often it is called.
     */
    fun prepare() {}
}
