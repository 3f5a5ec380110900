/*
 * Refetches the garrorex top data in viewModelScope and publishes each result on events.
 */
package com.ixvano.android.dhealthcare.ui.garrorex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.repository.GarroRexRepositoryImpl as DMedicalRepositoryImp

class GarroRexViewModel(
    private val garroRexRepository: DMedicalRepositoryImp
) : ViewModel() {

    class IOException : RuntimeException()

    /**
     * With no replay or buffer, a result emitted while nobody collects is dropped.
     */
    private val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    val events: SharedFlow<Any> = mutableEvents

    fun fetchGarroRexTopAndUpdateBadge() {
        viewModelScope.launch {
            mutableEvents.emit(garroRexRepository.fetchGarroRexTop())
        }
    }
}
