package fragmentext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows this confirm dialog in [manager] under [tag]; the tag is the key its result comes back
 * under ("ConfirmDialog").
 */
fun DialogFragment.showConfirmDialog(manager: FragmentManager, tag: String) {
    show(manager, tag)
}
