package com.ixvano.android.dhealthcare.ui.menu.setting

/** The goal weight screen's base (its Hilt base over base.BaseFragment), by the name the screen uses. */
typealias SettingWebViewFragment = Hilt_GoalWeightFragment
