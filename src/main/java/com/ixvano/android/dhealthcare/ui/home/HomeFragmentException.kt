package com.ixvano.android.dhealthcare.ui.home

/**
 *  @file   HomeFragmentException.kt
 *
 *  @brief  例外クラス
 */
internal class HomeFragmentException :
    RuntimeException()
