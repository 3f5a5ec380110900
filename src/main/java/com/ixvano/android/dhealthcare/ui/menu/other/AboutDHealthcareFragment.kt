/*
 * Shows the About screen, where four menu rows open a WebView screen for licenses, devices, terms
 * and privacy, and each tap logs an analytics target first. The navigation arguments may name one
 * of three rows, and on the first view creation that row's click handler runs so the caller lands
 * directly on that page. The view binding exists only between onCreateView and onDestroyView. The
 * pending flag lives on the fragment instance, so rebuilding the view does not repeat the
 * automatic jump.
 */
package com.ixvano.android.dhealthcare.ui.menu.other

import about.AboutDHealthcareFragmentArgs
import app.ui.base.BaseHiltFragment
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.common.Define
import com.ixvano.android.dhealthcare.common.TapResponseEnum
import app.databinding.AboutFragmentBinding

class AboutDHealthcareFragment : BaseHiltFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView so the
     * destroyed view hierarchy is not held.
     */
    private var _binding: AboutFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must fall within the
     * view's lifetime.
     */
    val binding get() = _binding!!
    override fun getMenuAboutKey() = "menu_about"
    override fun getBackMenuKey() = "menu_back"

    private val navArgs by navArgs<AboutDHealthcareFragmentArgs>()
    /**
     * Kept on the fragment rather than the view, so returning from the WebView, which rebuilds the
     * view, does not jump again; it stays true when the key is null or matches no case.
     */
    private var isPendingAction = true // 画面生成時、各メニューからの遷移か確認する

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AboutFragmentBinding.inflate(inflater, container)
        val activity = requireActivity() as AppCompatActivity
        // Shows the up arrow in the action bar; the cast fails if the host activity is not an
        // AppCompatActivity.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.versionText.text = "20.2.4"

        // Licenses
        binding.licenseButton.setOnClickListener {
            openWebView(
                url = Define.Url.LICENSES,
                title = getString(R.string.menu_legal_information_oss),
                target = TapResponseEnum.TAP_LEGAL_INFORMATION_OSS.value,
            )
        }

        // Device
        binding.deviceListMenu.setOnClickListener {
            openWebView(
                url = Define.Url.DEVICE,
                title = getString(R.string.menu_device),
                target = TapResponseEnum.TAP_SETTING_DEVICE.value,
            )
        }

        // Terms
        binding.termsMenu.setOnClickListener {
            openWebView(
                url = Define.Url.TERM_OF_SERVICE,
                title = getString(R.string.menu_terms),
                target = TapResponseEnum.TAP_SETTING_TERM.value,
            )
        }

        // Privacy
        binding.privacyMenu.setOnClickListener {
            openWebView(
                url = Define.Url.PRIVACY,
                title = getString(R.string.menu_privacy),
                target = TapResponseEnum.TAP_SETTING_PRIVACY.value,
            )
        }

        // 遷移元から指定された画面へ、初回のみ自動で遷移させる
        if (isPendingAction) {
            val navKey = navArgs.navKey
            if (navKey != null) {
                // Only the license, terms and device keys jump, and any other key, including a
                // privacy one, leaves the screen as it is. The flag is cleared before callOnClick
                // because the click navigates away at once.
                when (navKey) {
                    "menu_about_d_healthcare_license" -> {
                        isPendingAction = false
                        binding.licenseButton.callOnClick()
                    }

                    "menu_about_d_healthcare_terms" -> {
                        isPendingAction = false
                        binding.termsMenu.callOnClick()
                    }

                    "menu_about_d_healthcare_device" -> {
                        isPendingAction = false
                        binding.deviceListMenu.callOnClick()
                    }
                }
            }
        }
    }

    /**
     * WebView画面を開く。
     *
     * @param title WebViewで表示するWebページのタイトル
     * @param url WebViewで表示するWebページのURL
     * @param target 遷移先の画面名（送信するアナリティックで使用）
     */
    fun openWebView(title: String, url: String, target: String) {
        // The tap is logged before navigating, and missionId and missionTitle are left null in the
        // directions.
        Analytics.sendClickTarget(target)
        findNavController().navigate(
            AboutDHealthcareFragmentDirections.actionAboutDHealthcareToWebView(
                url = url,
                title = title,
            )
        )
    }
}
