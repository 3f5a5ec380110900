/*
 * Holds one onboarding flag as navigation arguments. fromBundle reads it with false as the
 * fallback, and equality, hash and text form depend on that flag alone.
 */
package app.injected

import android.os.Bundle
import androidx.navigation.NavArgs

class InterestWorrySettingArgs(
  /**
   * The flag to check if it goes to onboarding.
   */
  val isOnboarding: Boolean = false
) : NavArgs {

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterestWorrySettingArgs {
      // The class loader is set on the bundle before any read, even though only a plain boolean is
      // read.
      bundle.classLoader = InterestWorrySettingArgs::class.java.classLoader
      val __isOnboarding : Boolean
      // A missing key gives false, the same as the constructor default, so an empty bundle yields
      // isOnboarding = false.
      if (bundle.containsKey("isOnboarding")) {
        __isOnboarding = bundle.getBoolean("isOnboarding")
      } else {
        __isOnboarding = false
      }
      return InterestWorrySettingArgs(__isOnboarding)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as InterestWorrySettingArgs

    return isOnboarding == other.isOnboarding
  }

  override fun hashCode(): Int {
    // Gives 1 for true and 0 for false, consistent with equals, which compares only the flag.
    return if (isOnboarding) 1 else 0
  }

  override fun toString(): String {
    return "InterestWorrySettingFragmentArgs(" +
        "isOnboarding=$isOnboarding" +
        ")"
  }
}
