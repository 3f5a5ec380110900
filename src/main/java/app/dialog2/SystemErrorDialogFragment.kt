/*
 * Builds a non-cancelable, full-screen system error dialog with one click listener, which is
 * created with 1 and this fragment. The binding exists from onCreateDialog until onDestroy clears
 * it.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.gms.internal.ads.k80
import com.google.android.material.button.MaterialButton
import app.ui.actions.DialogActionListener

class SystemErrorDialogFragment : HiltBaseDialogFragment() {
    private var _binding: k80? = null
    /**
     * Throws if read outside the span between onCreateDialog and onDestroy.
     */
    private val binding: k80
        get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = k80.c(layoutInflater)
        val dialog = Dialog(requireActivity()).apply {
            setContentView(binding.b())
        }
        // Back presses and touches outside the dialog cannot dismiss it.
        isCancelable = false
        (binding.C as MaterialButton).setOnClickListener(DialogActionListener(1, this))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
