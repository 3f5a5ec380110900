/*
 * Sends userPlanRepository.submitBloodPressure a PostUserDhcPlanParams whose
 * freeMembershipProcedureType is REGISTER.
 */
package app.home.coroutines

import app.mission2.FreeMembershipProcedureType
import app.models.params.PostUserDhcPlanParams
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

suspend fun HomeViewModel.saveUserPlans() {
    userPlanRepository.submitBloodPressure(PostUserDhcPlanParams(
            freeMembershipProcedureType = FreeMembershipProcedureType.REGISTER)
    )
}
