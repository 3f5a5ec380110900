/*
 * Navigation action from the present top screen to the lottery screen, carrying an optional id as
 * its only argument.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.os.Bundle
import com.ixvano.android.dhealthcare.R
import androidx.navigation.NavDirections
import j1.d0_2

class PresentTopFragmentDirections private constructor() {
  data class ActionPresentTopToLottery(
    val id: String? = null
  ) : d0_2, NavDirections {
    override val actionId: Int = R.id.action_present_top_to_lottery

    override val arguments: Bundle
      get() = b()

    override fun b(): Bundle {
        val result = Bundle()
        // A null id is still written, so the "id" key is always present in the Bundle.
        result.putString("id", this.id)
        return result
      }

    override fun c(): Int = actionId
  }

  companion object
}
