/*
 * Describes the navigation action from the life habits list to the upsell overlay. actionToUpsell
 * builds an ActionToMyLogUpsellOverlay whose actionId names the navigation action and whose
 * arguments property packs url, upsellUrl and clickTarget into a Bundle for the navigation library
 * to pass on.
 */
package mylog.navigation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ixvano.android.dhealthcare.R

class LifeHabitsListFragmentDirections {
  companion object {
    fun actionToUpsell(url: String, upsellUrl: String, clickTarget: String?): NavDirections =
        ActionToMyLogUpsellOverlay(url, upsellUrl, clickTarget)
  }

  class ActionToMyLogUpsellOverlay(
    val url: String,
    val upsellUrl: String,
    val clickTarget: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_my_log_life_habits_list_to_my_log_upsell_overlay

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so edits to one returned bundle never show up in
        // a later read.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("upsellUrl", this.upsellUrl)
        // clickTarget may be null; the key is still written, holding a null string.
        result.putString("clickTarget", this.clickTarget)
        return result
      }

    override fun hashCode(): Int {
      var result = this.url.hashCode()
      result = 31 * result + (this.upsellUrl.hashCode())
      // Fields are folded in url, upsellUrl, clickTarget order with multiplier 31, and a null
      // clickTarget adds 0.
      result = 31 * result + (this.clickTarget?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("ActionMyLogLifeHabitsListToMyLogUpsellOverlay(")
      append("url=")
      append(this@ActionToMyLogUpsellOverlay.url)
      append(", ")
      append("upsellUrl=")
      append(this@ActionToMyLogUpsellOverlay.upsellUrl)
      append(", ")
      append("clickTarget=")
      append(this@ActionToMyLogUpsellOverlay.clickTarget)
      append(")")
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToMyLogUpsellOverlay) return false

      // Equality compares all three fields by value, matching hashCode so that equal actions hash
      // alike.
      if (this.url != other.url) return false
      if (this.upsellUrl != other.upsellUrl) return false
      if (this.clickTarget != other.clickTarget) return false

      return true
    }
  }

}
