package com.ixvano.android.dhealthcare.ui.menu.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.StepCountManager
import app.databinding.LinkedServiceBinding
import app.dialog.ConfirmDialogFragment
import app.flow.collectFlow
import app.injected.FieldTouchListener
import app.injected.LinkedServiceHiltBase
import app.injected.TouchActionListener
import app.injected.loadImage
import app.mission2.UserServices
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService
import com.ixvano.android.dhealthcare.service.StepCountService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Linked services: the step sources (this app's own step counter and the fitness platform) as two
 * switches, and the partner services from `fetchUserServices` as a list. Touching a service that
 * is not yet linked opens its link page (ValidicAuthFragment); the contentsId it hands back is
 * saved and the list is fetched again. Turning the fitness platform off while the app's own counter
 * is off stops step counting, so that is confirmed first.
 */
class LinkedServiceFragment : LinkedServiceHiltBase() {

    companion object {
        @JvmField
        val `$stable` = 8

        /** Request code of the fitness platform's sign-in. */
        const val requestCode = 1

        const val DEFAULT_VALUE = 0

        /** Result key of the confirm dialog that stops step counting. */
        private const val RESULT_KEY_DISABLE_STEP_COUNT = "key_result_disable_step_count"

        /** Key under which ValidicAuthFragment returns the linked contentsId. */
        private const val KEY_RESULT_CONTENTS_ID = "key_result_contents_id"
    }

    override val screenName: String = "menu_setting_linked_service"

    lateinit var stepCountHelper: StepCountManager

    private var _binding: LinkedServiceBinding? = null

    val binding: LinkedServiceBinding
        get() = _binding!!

    /** Run when the confirm dialog's positive button is tapped. */
    @JvmField
    var pendingAction: (() -> Unit)? = null

    private val viewModel: LinkedServiceViewModel by viewModels()

    private val adapter = RecordCallbacks { record -> onRecordTouched(record) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LinkedServiceBinding.inflate(inflater, container)
        return binding.rootView
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter

        binding.linkedServiceDhealthcareSwitch.isChecked = StepCountService.isRunning
        binding.linkedServiceDhealthcareSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                stepCountHelper.startStepService()
            } else {
                StepCountService.stopService(requireActivity())
            }
        }
        binding.linkedServiceGoogleFitSwitch.isChecked = StepCountGoogleFitService.isRunning
        // The touch is seen before the switch toggles, so the listener reads the old states.
        binding.linkedServiceGoogleFitSwitch.setOnTouchListener(TouchActionListener(this, 0))

        childFragmentManager.setFragmentResultListener("ConfirmDialog", viewLifecycleOwner) { _, result ->
            if (result.getString("key_result_key") == RESULT_KEY_DISABLE_STEP_COUNT) {
                pendingAction?.invoke()
                pendingAction = null
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String?>(KEY_RESULT_CONTENTS_ID)
            ?.observe(viewLifecycleOwner) { contentsId ->
                if (contentsId != null) {
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.set<String?>(KEY_RESULT_CONTENTS_ID, null)
                    viewModel.contentsId = contentsId
                    viewModel.saveValidicInfos(contentsId)
                }
            }

        collectFlow(viewModel.serviceStateFlow, viewLifecycleOwner) { result ->
            binding.progressBar.visibility =
                if (result is ApiResult.Empty) View.VISIBLE else View.GONE
            if (result is ApiResult.Success) {
                adapter.submitList(result.value.resultData.sortedBy { it.displayOrder ?: Int.MAX_VALUE })
            }
        }
        collectFlow(viewModel.validicSaveFlow, viewLifecycleOwner) { result ->
            binding.progressBar.visibility =
                if (result is ApiResult.Empty) View.VISIBLE else View.GONE
            if (result is ApiResult.Success<*>) {
                viewModel.fetchUserServices()
            }
        }
        viewModel.fetchUserServices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** A service not yet linked opens its link page. */
    private fun onRecordTouched(record: UserServices.ResultData) {
        val url = record.aplUrl ?: return
        if (record.cooperationFlag) return
        findNavController().navigate(
            LinkedServiceFragmentDirections.actionValidicAuth(url, record.contentsId)
        )
    }

    /** Turns step collection from the fitness platform on or off. */
    fun updateLinkState(linked: Boolean) {
        if (linked) {
            StepCountGoogleFitService.startService(requireActivity())
        } else {
            StepCountGoogleFitService.stopService(requireActivity())
        }
        binding.linkedServiceGoogleFitSwitch.isChecked = linked
    }

    /** Asks before the last step source goes off; the answer comes back as the dialog's result. */
    fun showConfirmDialog() {
        ConfirmDialogFragment.newInstance(
            message = getString(R.string.linked_service_disable_step_count_message),
            resultKey = RESULT_KEY_DISABLE_STEP_COUNT
        ).show(childFragmentManager, "ConfirmDialog")
    }

    fun handleMainSwitchOff() = updateLinkState(true)

    fun handleSubSwitchOff() = showConfirmDialog()

    fun handleBothSwitchesOn() = updateLinkState(false)

    /** Subscribing to the platform's step recording failed: the switch goes back off. */
    fun onSubscribeFailed() {
        _binding?.linkedServiceGoogleFitSwitch?.isChecked = false
    }

    /** Unsubscribing failed: the platform still records, so the switch goes back on. */
    fun onUnsubscribeFailed() {
        _binding?.linkedServiceGoogleFitSwitch?.isChecked = true
    }

    /** The confirmed step: the fitness platform is unlinked. */
    class DisableStepCountAction(val fragment: LinkedServiceFragment) : () -> Unit {
        override fun invoke() {
            fragment.updateLinkState(false)
        }
    }

    /** The list of partner services; a touch on a row reports its record. */
    inner class RecordCallbacks(
        private val onRecordTouched: (UserServices.ResultData) -> Unit
    ) : ListAdapter<UserServices.ResultData, RecordCallbacks.RecordCallback>(RecordDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordCallback {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_linked_service, parent, false)
            return RecordCallback(view, onRecordTouched)
        }

        override fun onBindViewHolder(holder: RecordCallback, position: Int) {
            holder.bind(getItem(position))
        }

        inner class RecordCallback(
            view: View,
            @JvmField val onRecordTouched: (UserServices.ResultData) -> Unit
        ) : RecyclerView.ViewHolder(view) {
            private val icon: ImageView = view.requireViewById(R.id.linked_service_item_icon)
            private val name: TextView = view.requireViewById(R.id.linked_service_item_name)
            private val linked: SwitchCompat = view.requireViewById(R.id.linked_service_item_switch)
            private var iconJob: Job? = null

            @SuppressLint("ClickableViewAccessibility")
            fun bind(record: UserServices.ResultData) {
                name.text = record.aplName
                linked.isChecked = record.cooperationFlag
                iconJob?.cancel()
                icon.setImageDrawable(null)
                iconJob = record.aplIconUrl?.let { url ->
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.loadImage(url, icon) }
                }
                itemView.setOnTouchListener(FieldTouchListener(this, 0, record))
            }
        }
    }

    private object RecordDiff : DiffUtil.ItemCallback<UserServices.ResultData>() {
        override fun areItemsTheSame(oldItem: UserServices.ResultData, newItem: UserServices.ResultData) =
            oldItem.contentsId == newItem.contentsId

        override fun areContentsTheSame(oldItem: UserServices.ResultData, newItem: UserServices.ResultData) =
            oldItem == newItem
    }
}
