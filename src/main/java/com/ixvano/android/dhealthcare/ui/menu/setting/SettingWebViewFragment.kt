package com.ixvano.android.dhealthcare.ui.menu.setting

/** The setting web screens' base, by the name those screens use. */
typealias SettingWebViewFragment = base.BaseFragment
