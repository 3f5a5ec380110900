// Stand-in for the ad SDK's movie manager (ALXAdMovieManager; the code also names it hj.PlayerStore
// and player.ChartRenderer), whose code is not in the project: the players of the running video
// ads, by transaction id.
package jp.ne.d2c.allox.infrastructure.platform.allox.video.player

import java.util.concurrent.ConcurrentHashMap

object ALXAdMovieManager {
    /** The players by transaction id. */
    @JvmStatic
    val players: MutableMap<String, AdMoviePlayer> = ConcurrentHashMap()

    /** The parameters of the ad whose player is stored under the transaction id. */
    @JvmStatic
    fun getAdParameter(transactionId: String): AdParameter? = players[transactionId]?.adParameter

    /** The player stored under the transaction id, or null. */
    @JvmStatic
    fun find(transactionId: String): AdMoviePlayer? = players[transactionId]

    class ArrayOutOfBoundsException : RuntimeException()
}
