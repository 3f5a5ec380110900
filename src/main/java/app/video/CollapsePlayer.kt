/*
 * Function object that, when invoked, logs the wrapped layout's transaction id through
 * PlayerLogger.
 */
package app.video

import app.player.PlayerLogger
import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.ExpandMediaLayout

class CollapsePlayer(
    private val layout: ExpandMediaLayout
) : () -> Unit {
    override fun invoke() {
        PlayerLogger.log(layout.transactionId)
    }
}
