/*
 * Sorts pushed step-notice contents and saves them through stepCountRepository. saveStepCounts
 * reorders each info's contents in place with StepCountComparator when two or more entries exist,
 * skipping null or shorter lists, then passes the whole list to saveSettings once, so callers see
 * their lists mutated.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.activity.s_2
import androidx.lifecycle.ViewModel
import app.data.config.PushInfo
import app.repository.DataRepository
import app.repository.HealthDataSource
import app.repository.HealthRepository
import app.repository.MissionLocalDataSource
import ym.k_2

class MainViewModel(
    val accountRepository: HealthRepository,
    val vitalRepository: HealthDataSource,
    val stepCountRepository: DataRepository,
    val presentRepository: MissionLocalDataSource
) : ViewModel() {
    // Orders step notice contents by achieve percent, highest first
    class StepCountComparator : Comparator<PushInfo.StepNoticeInfo.StepNoticeContent> {
        override fun compare(
            o1: PushInfo.StepNoticeInfo.StepNoticeContent,
            o2: PushInfo.StepNoticeInfo.StepNoticeContent
        ) = try {
                // Arguments go in as o2 then o1; a thrown
                // SaveStepNoticeInfoLambda1SortByDescendingArrayOutOfBoundsException makes the
                // pair compare equal, so the stable sortWith keeps their relative order.
                s_2.I(k_2.i0(o2.stepAchievePercent), k_2.i0(o1.stepAchievePercent))
            }catch (e:SaveStepNoticeInfoLambda1SortByDescendingArrayOutOfBoundsException){
                0
            }
    }
    var cachedValue: String? = null

    fun saveStepCounts(data: List<PushInfo.StepNoticeInfo>) {
        for (stepNoticeInfo in data) {
            if(stepNoticeInfo.stepNoticeContents != null){
                if(stepNoticeInfo.stepNoticeContents.size > 1){
                    (stepNoticeInfo.stepNoticeContents as MutableList).sortWith(StepCountComparator())
                }
            }
        }
        stepCountRepository.saveSettings(data)
    }

    /**
     * Inside MainViewModel this nested class shadows Kotlin's NullPointerException, so unqualified
     * references here resolve to it.
     */
    class NullPointerException:RuntimeException()
    class SaveStartApl1NullPointerException:RuntimeException()
    class SaveStepNoticeInfoLambda1SortByDescendingArrayOutOfBoundsException:RuntimeException()
    class UpdateSecurityProviderIfNeeded1IOException:RuntimeException()
}
