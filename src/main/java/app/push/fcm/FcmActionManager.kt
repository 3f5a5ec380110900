package app.push.fcm

/**
 * Push registration of this device: sends the messaging token to the push server, asks it for the
 * opt-in state, reports opened notifications, and keeps the device-side push flags. Results come
 * back through the account repository's permission flows.
 */
interface FcmActionManager {

    /** Whether the step count mission notice is on; kept on this device only. */
    var isStepCountMissionNotificationEnable: Boolean

    /** Same flag as [isStepCountMissionNotificationEnable], under the name the settings switch uses. */
    fun setStepCountMissionEnabled(enabled: Boolean)

    /** Marks whether the current token has been registered; false makes the next registration run. */
    fun setTokenSent(sent: Boolean)

    /** The token-sent flag under the name the home screen uses. */
    fun setEnabled(enabled: Boolean)

    /** Registers the messaging token with the push server unless it has already been sent. */
    suspend fun registerToken(permissionFlag: Boolean)

    /** [registerToken] under the name the home screen uses. */
    suspend fun register(permissionFlag: Boolean)

    /** Registers the messaging token with the push server with the opt-in [permissionFlag] the settings screen sends. */
    suspend fun handleAction(permissionFlag: Boolean)

    /** Reports to the push server that the notification [notificationId], sent at [notificationTime], was opened. */
    suspend fun openNotification(notificationId: String, notificationTime: Long)
}
