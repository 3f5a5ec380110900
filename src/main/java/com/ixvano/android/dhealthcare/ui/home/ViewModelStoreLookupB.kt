/*
 * Performs the same owner lookup as ViewModelStoreLookup but through FragmentSupplierC, returning
 * the supplied fragment as a ViewModelStoreOwner, or null.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 *  @file   ViewModelStoreLookupB.kt
 *
 *  @brief  ViewModelStoreOwnerプロバイダ
 */
internal class ViewModelStoreLookupB(private val provider: FragmentSupplierC) :
    Function0<ViewModelStoreOwner?> {

    /**
     * 処理
     *
     * * プロバイダからFragmentを取得する
     * * ViewModelストレージ所有者として返す（取得時に例外が発生した場合はnullを返す）
     *
     * @return ViewModelストレージ所有者
     */
    override fun invoke(): ViewModelStoreOwner? {
        // プロバイダ経由でFragmentを取得
        val fragmentParam = provider
        // A ViewModelsDefault12IOException from the supplier becomes null, and the safe cast below
        // then also yields null; other exceptions propagate.
        val fragment = try {
            fragmentParam()
        } catch (e: ViewModelsDefault12IOException) {
            null
        }
        // objectをViewModelストレージ所有者にキャスト
        val result = fragment as? ViewModelStoreOwner
        // ViewModelストレージ所有者を返す、あるいはnullを返す
        return result
    }
}
