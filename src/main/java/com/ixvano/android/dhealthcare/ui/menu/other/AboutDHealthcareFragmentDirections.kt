/*
 * Builds the navigation action from the About screen to the WebView screen, packing the url, the
 * title and two optional mission fields into the argument Bundle that the destination reads.
 */
package com.ixvano.android.dhealthcare.ui.menu.other

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class AboutDHealthcareFragmentDirections private constructor() {
  data class ActionAboutDHealthcareToWebView(
    public val url: String,
    public val title: String?,
    public val missionId: String? = null,
    public val missionTitle: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_about_d_healthcare_to_web_view

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and a null title or mission field is stored as null
        // under its key; the key names must match the destination's argument names.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("missionId", this.missionId)
        result.putString("missionTitle", this.missionTitle)
        return result
      }
  }

  public companion object {
    public fun actionAboutDHealthcareToWebView(
      url: String,
      title: String?,
      missionId: String? = null,
      missionTitle: String? = null
    ): NavDirections = ActionAboutDHealthcareToWebView(url, title, missionId, missionTitle)
  }
}
