/*
 * Builds PostUserDhcPlanParams with FreeMembershipProcedureType.REGISTER and sends it through the
 * account repository's submitBloodPressure, returning nothing to the caller.
 */
package app.startup

import app.mission2.FreeMembershipProcedureType
import app.models.params.PostUserDhcPlanParams
import com.ixvano.android.dhealthcare.ui.start.StartViewModel

internal class SaveUserDhcPlansCoroutine(
	private val viewModel: StartViewModel
) {
	suspend operator fun invoke() {
		viewModel.accountRepository.submitBloodPressure(
			PostUserDhcPlanParams(
				FreeMembershipProcedureType.REGISTER)
		)
	}
}
