// Stand-in for the ad SDK's player log (app.player.PlayerLogger), whose code is not in the
// project: writes a line naming the transaction through the SDK's logger.
package app.player

import adlog.AdLogger

object PlayerLogger {
    /** Writes the line for the transaction and returns it. */
    @JvmStatic
    fun log(transactionId: String): String {
        val line = "player (tid:$transactionId)"
        AdLogger.log(line)
        return line
    }
}
