/*
 * Holds the four navigation arguments of the coupon detail screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in order (id, contentsUrl, detailUrl, newFlag) and throws
 * IllegalArgumentException at the first one that is missing or holds a null string, so a bundle
 * lacking both id and detailUrl reports only id.
 */
package app.present

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * args of CouponDetailFragment
 */
data class CouponDetailFragmentArgs(
    val id: String,
    val contentsUrl: String,
    val detailUrl: String,
    val newFlag: Boolean
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailFragmentArgs {
            // Set before any read so that values in the bundle are unmarshalled with this class's
            // loader.
            bundle.classLoader = CouponDetailFragmentArgs::class.java.classLoader
            // getString returns null both for an absent key and for a stored null, so containsKey
            // separates the two cases and each gets its own message.
            val id: String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val contentsUrl: String?
            if (bundle.containsKey("contentsUrl")) {
                contentsUrl = bundle.getString("contentsUrl")
                if (contentsUrl == null) {
                    throw IllegalArgumentException("Argument \"contentsUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentsUrl\" is missing and does not have an android:defaultValue")
            }
            val detailUrl: String?
            if (bundle.containsKey("detailUrl")) {
                detailUrl = bundle.getString("detailUrl")
                if (detailUrl == null) {
                    throw IllegalArgumentException("Argument \"detailUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailUrl\" is missing and does not have an android:defaultValue")
            }
            val newFlag: Boolean
            if (bundle.containsKey("newFlag")) {
                // getBoolean cannot signal absence, so only the containsKey check rejects a
                // missing flag; a value stored under another type reads as false.
                newFlag = bundle.getBoolean("newFlag")
            } else {
                throw IllegalArgumentException("Required argument \"newFlag\" is missing and does not have an android:defaultValue")
            }

            return CouponDetailFragmentArgs(id, contentsUrl, detailUrl, newFlag)
        }
    }
}
