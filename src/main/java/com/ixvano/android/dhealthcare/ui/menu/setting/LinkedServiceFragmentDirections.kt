/*
 * Builds the navigation action from the linked-service screen to the Validic auth destination.
 * Each read of arguments packs url and contentsId into a fresh Bundle under those key names.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class LinkedServiceFragmentDirections {
    companion object {
        fun actionValidicAuth(
            url: String,
            contentsId: String,
        ): ActionLinkedServiceToValidicAuth = ActionLinkedServiceToValidicAuth(
            url,
            contentsId
        )
    }

    data class ActionLinkedServiceToValidicAuth(
        val url: String,
        val contentsId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_linked_service_to_validic_auth

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("contentsId", contentsId)
            }
    }
}
