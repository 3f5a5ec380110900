/*
 * Shows a list of record missions next to an embedded web page, and lets the user pick one
 * mission. When loadStateFlow reports Loading, the fragment asks the view model to fetch; when it
 * reports Success, the list goes to the adapter. Tapping a row sends that row's id to
 * selectRecordMission. When selectStateFlow then succeeds, the fragment shows a toast, logs the
 * saved id from saveStateFlow and finishes the activity. The same saveStateFlow keeps each row's
 * checkbox in step. The view binding exists only between onCreateView and onDestroyView.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.databinding.RecordMissionBinding
import app.mylog2.RecordMissionViewData.RecordMission
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import app.flow.observe
import app.databinding.RecordMissionItemBinding
import app.listeners.ActionClickListener

class RecordMissionFragment : Hilt_RecordMissionFragment() {

    private var _binding: RecordMissionBinding? = null
    /**
     * The getter uses !!, so any access before onCreateView or after onDestroyView throws instead
     * of returning null.
     */
    private val binding get() = _binding!!

    val viewModel: RecordMissionViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()

    private lateinit var adapter: Adapter

    override fun getScreenName(): String {
        // スクリーン名を設定
        return "menu_setting_record"
    }
    /**
     * Holds whatever setTitle2 last stored, and starts at this string until then.
     */
    private var title: String? = "menu_back"
    override fun setTitle2(title: String?) {
        this.title = title
    }
    override fun getTitle2(): String? {
        return title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RecordMissionBinding.inflate(inflater, container)
        inject()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed, so the fragment does not keep the old
        // view hierarchy. From here until the next onCreateView, using binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The adapter's click callback passes only the tapped mission's id on to the view model.
        adapter = Adapter(viewModel, layoutInflater, viewLifecycleOwner) {
            viewModel.selectRecordMission(it.id)
        }

        binding.recyclerView.adapter = adapter

        // Add line separator
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray_e0)?.also {
            divider.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(divider)

        // Handle button click: the chosen mission is saved; its success closes the screen
        binding.doneButton.setOnClickListener(ActionClickListener(5, this))

        // Show web views
        webView = binding.webView
        // The page address is a fixed prefix followed by a path taken from a string resource.
        setUrl(
            "https://service.example/web${getString(R.string.path_menu_mission)}"
        )

        // The handler returns true for PageFinished, false for UrlChanged after hiding the web
        // progress bar, and null for every other event.
        setOnEvent { e ->
            when (e) {
                is Event.PageFinished -> true
                is Event.UrlChanged -> {
                    // プログレスを非表示
                    binding.webViewProgressBar.visibility = View.GONE
                    false
                }
                else -> null
            }
        }

        // If a saved web view state exists, it is restored. That branch neither shows the web
        // progress bar nor calls configureWebView.
        if (savedWebViewState != null) {
            // webView再生成時
            webView?.restoreState(savedWebViewState!!)
        } else {
            // Webビューの表示
            binding.webViewProgressBar.visibility = View.VISIBLE
            configureWebView()
        }

        // Each load state sets the list progress bar. Only Empty shows it; Success, Loading and
        // any other state hide it.
        viewModel.loadStateFlow.observe(owner = viewLifecycleOwner) {
            when(it) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.submitList(it.value.recordMission)
                }
                is ApiResult.Loading -> {
                    binding.progressBar.visibility = View.GONE
                    // The fetch is started from this observer, so it runs whenever Loading is
                    // emitted while the view is alive.
                    viewModel.fetchRecordMission()
                }
                is ApiResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        // On Success, the activity is finished right after the toast and the log call. Empty shows
        // the progress bar; any other state hides it.
        viewModel.selectStateFlow.observe(owner = viewLifecycleOwner) {
            when(it) {
                is ApiResult.Success -> {
                    // Show toast
                    binding.progressBar.visibility = View.GONE
                    toastViewModel.sendCustomToast(R.drawable.ic_toast_setting, getString(R.string.msg_setting_done), null)

                    // 設定した記録ミッションを送信
                    viewModel.saveStateFlow.value?.let { id ->
                        AnalyticsTracker.logClickString("menu_setting_record_mission", id)
                    }
                    // 戻る
                    requireActivity().finish()
                }
                is ApiResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rows are diffed with DiffCallback. Each row's checkbox reads the view model's saveStateFlow,
     * and a row tap is forwarded through onClick.
     */
    class Adapter(
        private val viewModel: RecordMissionViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (RecordMission) -> Unit
    ) : ListAdapter<RecordMission, Adapter.ViewHolder>(DiffCallback) {

        class ViewHolder(
            val binding: RecordMissionItemBinding,
            val viewModel: RecordMissionViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (RecordMission) -> Unit,
        )
            : RecyclerView.ViewHolder(binding.root)

        /**
         * Rows count as the same item when their ids match, and as unchanged only when the whole
         * objects are equal. For example, id 3 with a new title is the same item, but it is
         * redrawn.
         */
        object DiffCallback : DiffUtil.ItemCallback<RecordMission>() {
            override fun areItemsTheSame(oldItem: RecordMission, newItem: RecordMission): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RecordMission, newItem: RecordMission): Boolean {
                return oldItem == newItem
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RecordMissionItemBinding.inflate(
                inflater, parent, false
            )
            val holder = ViewHolder(binding, viewModel, lifecycleOwner, onClick)
            // One observer per holder; it checks against the row currently bound to this holder.
            viewModel.saveStateFlow.observe(owner = lifecycleOwner) { id ->
                val pos = holder.adapterPosition
                // A holder that is not bound, or whose position is still pending, gives
                // NO_POSITION. In that case the emission is ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    binding.selected.isChecked = (getItem(pos).id == id)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item is captured here, so the click listener set below sends this row even if
            // the list changes later.
            val item = getItem(position)
            with(holder) {
                binding.root.setOnClickListener {
                    onClick(item)
                }
                binding.title.text = item.title
                binding.description.text = item.description
                // The checkbox follows saveStateFlow. It is checked only when the saved id equals
                // this row's id. The holder's observer, registered once on the view lifecycle
                // owner passed into the adapter, keeps it updated.
                binding.selected.isChecked = (item.id == viewModel.saveStateFlow.value)

                // Binding a row whose selected flag is set calls selectRecordMission for it. Its
                // Success then reaches the selectStateFlow observer, which finishes the activity.
                if (item.selected) {
                    // Call select-mission API
                    viewModel.selectRecordMission(item.id)
                }
            }
        }
    }

    companion object{
        const val NO_OP_CODE = 0
    }
}
