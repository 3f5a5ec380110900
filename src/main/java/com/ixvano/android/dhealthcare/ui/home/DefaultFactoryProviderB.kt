/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's own
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and the held
 * fragment's default factory otherwise, so a factory is returned in both cases. Nothing is caught,
 * so errors raised while resolving the owner go to the caller.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  @file   DefaultFactoryProviderB.kt
 *
 *  @brief  デフォルトViewmodelファクトリプロバイダ
 */
internal class DefaultFactoryProviderB(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * 処理
     *
     * * ViewModelStoreOwnerを取得する
     * * HasDefaultViewModelProviderを取得する
     * * デフォルトViewModelプロバイダファクトリを取得する
     * * Fragmentデフォルトファクトリを取得する
     * * デフォルトViewModelプロバイダファクトリを返す、あるいは
     *   Fragmentデフォルトファクトリを返す
     *
     * @return デフォルトViewModelプロバイダファクトリ
     */
    override fun invoke(): ViewModelProvider.Factory {
        // 所有者用に保持しているインスタンスを取得
        val lazyOwnerParam = lazyOwner
        val lazyOwnerResult = lazyOwnerParam.value
        // HasDefaultViewModelProviderをキャストして取得を試みる
        val ownerParam = lazyOwnerResult
        // For example, an owner that is only a ViewModelStoreOwner gives null here, and the return
        // below falls back to the fragment's factory.
        val asResult = ownerParam as? HasDefaultViewModelProviderFactory
        // デフォルトViewModelプロバイダファクトリを取得
        val hasDefaultViewModelProviderFactoryParam = asResult
        val result = hasDefaultViewModelProviderFactoryParam?.defaultViewModelProviderFactory
        // デフォルトViewModelプロバイダファクトリを返す、あるいは
        // デフォルトのFragmentのViewModelプロバイダファクトリを返す
        return result ?: fragment.defaultViewModelProviderFactory
    }
}
