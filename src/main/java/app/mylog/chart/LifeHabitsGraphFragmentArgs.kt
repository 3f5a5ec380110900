/*
 * Typed navigation arguments for the life habits graph screen, rebuilt from a Bundle.
 */
package app.mylog.chart

import android.os.Bundle
import androidx.navigation.NavArgs

data class LifeHabitsGraphFragmentArgs(
  val position: Int = 0,
  val date: String? = null,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LifeHabitsGraphFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel its contents.
      bundle.setClassLoader(LifeHabitsGraphFragmentArgs::class.java.classLoader)
      val position : Int
      // A missing key falls back to 0 or null, the same values as the constructor defaults.
      if (bundle.containsKey("position")) {
        position = bundle.getInt("position")
      } else {
        position = 0
      }
      val date : String?
      if (bundle.containsKey("date")) {
        date = bundle.getString("date")
      } else {
        date = null
      }
      return LifeHabitsGraphFragmentArgs(position, date)
    }
  }
}
