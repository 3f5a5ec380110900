/*
 * Holds a list of trouble records loaded from the repository and a separate selection of records
 * the user has picked. loadTroubles forwards each list the repository produces into
 * mutableCategories, which categories exposes under a second name. The add, remove, clear and
 * apply methods each replace the whole selection value rather than changing it in place, and
 * selection checks match records by id.
 */
package com.ixvano.android.dhealthcare.ui.column

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repository.HealthRepository
import cn.d0_2
import cn.f0_2
import cn.m0_2
import cn.n0_2
import kotlin.collections.`CollectionsKt__CollectionsKt$ParseException`
import entities.TroubleRecord

class HealthColumnViewModel(
    val accountRepository: HealthRepository
): ViewModel() {

    val mutableCategories: d0_2<List<TroubleRecord>> = f0_2.b(0, null, 7)
    val categories: d0_2<List<TroubleRecord>> =  mutableCategories

    val userConfigState: m0_2<List<TroubleRecord>?> =
        n0_2.a(
                try {
                    emptyList()
                } catch (ex: `CollectionsKt__CollectionsKt$ParseException`) {
                    null
                }
        )
    val userConfig: m0_2<List<TroubleRecord>?> = userConfigState

    /**
     * Joins the selected records' names with single spaces, so selected names "Back" and "Sleep"
     * give "Back Sleep".
     */
    fun joinSelectedCategories(): String =
        (userConfig.value as Iterable<TroubleRecord>).map { it.name }.joinToString(" ")

    /** Emits the stored troubles to [categories] as the database reports them. */
    fun loadTroubles() {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            accountRepository.loadCategories().collect { mutableCategories.emit(it) }
        }
    }

    fun isTroubleSelected(trouble: TroubleRecord): Boolean =
        userConfig.value.orEmpty().any { it.id == trouble.id }

    fun addTrouble(trouble: TroubleRecord) {
        // Appends without checking membership, so adding the same trouble twice gives two entries,
        // and removeTrouble then drops both because it filters by id.
        userConfigState.value = userConfig.value.orEmpty() + trouble
    }

    fun removeTrouble(trouble: TroubleRecord) {
        userConfigState.value = userConfig.value.orEmpty().filterNot { it.id == trouble.id }
    }

    fun clearFilter() {
        userConfigState.value = emptyList()
    }

    fun applyFilter(troubles: List<TroubleRecord>) {
        userConfigState.value = troubles
    }

    class RemoveSelectedCategoryNullPointerException: RuntimeException()

    class AddSelectedCategoryParseException: RuntimeException()

    class NullPointerException: RuntimeException()

    class FetchUserConfigIOException: RuntimeException()

    class RemoveAllSelectedCategoryIOException: RuntimeException()

    class SetSelectedCategoriesException: RuntimeException()

    class FindTroublesFlowFromDbNullPointerException: RuntimeException()

}
