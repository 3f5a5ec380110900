/*
 * Builds a bottom-sheet dialog for picking one of eight QuateBex values at a measured time, then
 * submitting or deleting it. Fragment arguments supply the time (falling back to now), the current
 * value and an optional delete query. The chosen value lives in one MutableStateFlow that is
 * shared by the eight button listeners, the button restyling and the update button. Submit results
 * from inputViewModel drive the progress bar and decide whether the sheet closes quietly or opens
 * a follow-up sheet and a toast first.
 */
package app.quatebex

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsTracker
import app.flow.collectFlow
import app.sheets.FragmentSheets
import app.injected.BottomSheetShowListener2
import app.injected.SheetClickListener
import app.listeners.LifestyleClickListener
import app.mission2.QuateBex
import app.network.ApiResult
import app.alarm.DateUtils
import app.alarm.BundleUtils
import app.ui.dialog.DismissDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.DialogMyLogEditQuateBexBinding
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.ZonedDateTime

class QuateBexEditSheet : HiltBottomSheetFragment() {
    val inputViewModel: MyLogInputViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsTracker.events.logScreenView("log_lifestyle_list_bowel_movement_registration")

        val binding = DialogMyLogEditQuateBexBinding.inflate(layoutInflater, null, false)
        val quateBex1Button = binding.editFecesValue1
        val quateBex2Button = binding.editFecesValue2
        val quateBex3Button = binding.editFecesValue3
        val quateBex4Button = binding.editFecesValue4
        val quateBex5Button = binding.editFecesValue5
        val quateBex6Button = binding.editFecesValue6
        val quateBex7Button = binding.editFecesValue7
        val quateBex8Button = binding.editFecesValue8

        // The cast to BottomSheetDialog further down requires the superclass to return that type,
        // or `as` throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)

        // If arguments are missing or lack the key, the time falls back to ZonedDateTime.now(), so
        // the title shows the current date.
        val measuredAtArgument = arguments
            ?.let { bundle -> BundleUtils.getSerializableCompat(bundle, KEY_MEASURED_AT, ZonedDateTime::class.java) } ?: ZonedDateTime.now()
        // Null when no value was passed, which leaves every button unselected until the user taps
        // one.
        val currentValue = arguments
            ?.let { bundle -> BundleUtils.getSerializableCompat(bundle, KEY_BOWEL_MOVEMENT, QuateBex::class.java) }
        val deleteQueryArgument = arguments?.getString(KEY_DELETE_QUERY)

        // The only holder of the selection; the update listener gets the flow itself rather than a
        // snapshot, so it sees the latest pick.
        val valueFlow = MutableStateFlow<QuateBex?>(currentValue)

        // Each QuateBex constant is tied to exactly one of the eight buttons; this map feeds both
        // the restyling and the click wiring below.
        val bowelMovements = mapOf(
            QuateBex.NOTHING to quateBex1Button,
            QuateBex.ROLL_ROLL to quateBex2Button,
            QuateBex.HARD to quateBex3Button,
            QuateBex.A_LITTLE_HARD to quateBex4Button,
            QuateBex.NORMAL to quateBex5Button,
            QuateBex.A_LITTLE_SOFT to quateBex6Button,
            QuateBex.MUDDY to quateBex7Button,
            QuateBex.WATERY to quateBex8Button,
        )

        val progressBar = binding.progressBar
        val sheetClose = binding.sheetClose
        val sheetTitle = binding.sheetTitle
        val updateButton = binding.updateButton
        val deleteButton = binding.deleteButton


        sheetTitle.text = DateUtils.formatDateJpYMDE(measuredAtArgument)
        sheetClose.setOnClickListener(DismissDialogClickListener(dialog as BottomSheetDialog,1))

        // Without a delete query the button only cancels the sheet
        deleteButton.text = getString(if(null == deleteQueryArgument) R.string.label_cancel_jp else R.string.label_delete_data)
        deleteButton.setOnClickListener(DeleteClickListener(deleteQueryArgument,dialog,this,0))

        updateButton.setOnClickListener(SheetClickListener(2,valueFlow,this,measuredAtArgument))

        // Restyle every button whenever the selected value changes
        valueFlow.collectFlow(this){
            bowelMovements.forEach(ButtonStyleUpdater(this,it))
        }

        // Each button's listener holds its own key plus the shared valueFlow.
        bowelMovements.forEach { key, value ->
            value.setOnClickListener(LifestyleClickListener(key,3,valueFlow))
        }

        inputViewModel.submitResult.collectFlow(this) {
            // Empty is handled as the in-progress state and shows the spinner.
            when (it){
                is ApiResult.Empty -> progressBar.visibility = View.VISIBLE
                is ApiResult.Error -> {
                    progressBar.visibility = View.GONE
                    // On error the sheet only closes; no toast or follow-up sheet is shown.
                    dialog.dismiss()
                }
                is ApiResult.Success -> {
                    progressBar.visibility = View.GONE
                    // The follow-up sheet is shown with an empty Bundle before this dialog is
                    // dismissed.
                    FragmentSheets.show(Bundle(), this, "QuateBexDataEditSheet")
                    // The toast is sent only when the view model has a non-null message.
                    inputViewModel.toastMessage?.let { message ->
                        toastViewModel.sendCustomToast(R.drawable.ic_toast_record, message, null)
                    }
                    dialog.dismiss()
                }
                else -> progressBar.visibility = View.GONE
            }
        }

        dialog.setOnShowListener(BottomSheetShowListener2(1))
        return dialog
    }

    companion object {
        /**
         * Argument keys that callers must use when filling this fragment's Bundle.
         */
        const val KEY_MEASURED_AT = "key_measured_at"
        const val KEY_BOWEL_MOVEMENT = "key_bowel_movement"
        const val KEY_DELETE_QUERY = "key_delete_query"
    }
}
