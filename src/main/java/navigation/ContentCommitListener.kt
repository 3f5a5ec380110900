package navigation

import android.view.View

/**
 * Set on the cover shown over an empty data list: it takes the cover's taps, so they do nothing
 * and do not reach the pages behind it.
 */
class ContentCommitListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
