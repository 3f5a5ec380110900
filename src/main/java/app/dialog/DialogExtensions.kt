package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows this dialog under [tag] unless a fragment with that tag is already attached, so repeated
 * calls do not stack copies of the dialog.
 */
fun DialogFragment.showDialogIfAbsent(manager: FragmentManager, tag: String) {
    if (manager.findFragmentByTag(tag) != null) return
    show(manager, tag)
}
