/*
 * Carries the arguments of the vital list screen: fromBundle turns a Bundle into a required
 * position and an optional date, and value equality, hashing and printing cover both fields.
 */
package mylog.navigation

import android.os.Bundle

import androidx.navigation.NavArgs

class MyLogCyleNixListFragmentArgs(
  val date: String?,
  val position: Int,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyLogCyleNixListFragmentArgs {
      // Sets this class's class loader on the bundle before reading any values from it.
      bundle.classLoader = MyLogCyleNixListFragmentArgs::class.java.classLoader
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        // A bundle without position is rejected with IllegalArgumentException, since the argument
        // has no default value.
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        // An absent date key leaves date null rather than failing.
        __date = null
      }
      return MyLogCyleNixListFragmentArgs(__date, __position)
    }
  }

  override fun hashCode(): Int {
    var result = position.hashCode()
    // Combines position with the date's hash using multiplier 31; position 5 with a null date
    // gives 31 * 5 + 0 = 155.
    result = 31 * result + (date?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append("MyLogCyleNixListFragmentArgs(")
    append("position=")
    append(position)
    append(", ")
    append("date=")
    append(date)
    append(")")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyLogCyleNixListFragmentArgs) return false

    if (position != other.position) return false
    if (date != other.date) return false

    return true
  }
}
