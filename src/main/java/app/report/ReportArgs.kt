/*
 * Holds the url and title arguments read from a Bundle and gives them value equality. fromBundle
 * delegates to parse, which reads both string keys and throws IllegalArgumentException when either
 * key is absent or maps to null. Null comes back only when the named IOException type is thrown.
 * equals, hashCode and toString all use the same two fields.
 */
package app.report

import android.os.Bundle
import com.ixvano.android.dhealthcare.ui.mylog.report.`ReportFragmentArgs$IOException`
import j1.f_2

class ReportArgs constructor(
        @JvmField val url: String,
        @JvmField val title: String
) : f_2 {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportArgs? = try {
            parse(bundle)
        } catch (e: `ReportFragmentArgs$IOException`) {
            null
        }

        fun parse(bundle: Bundle): ReportArgs? {
            try {
                // The loader is set before any key is read, so any unparcelling the bundle does
                // uses this class's loader.
                bundle.classLoader = ReportArgs::class.java.classLoader
                // Checks run url first, then title, and each key gets a presence check and then a
                // null check; for example, a bundle with a url but no title key fails at the title
                // presence check with its own message.
                return if (!bundle.containsKey("url")) {
                    throw kotlin.IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                } else {
                    val url = bundle.getString("url")
                    if (url == null) {
                        throw kotlin.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("title")) {
                        throw kotlin.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    } else {
                        val title = bundle.getString("title")
                        if (title == null) {
                            throw kotlin.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                        } else {
                            ReportArgs(url, title)
                        }
                    }
                }
            } catch (e: `ReportFragmentArgs$IOException`) {
                return null
            }
        }
    }

    /**
     * Two instances are equal when both url and title match; a non-ReportArgs or null argument
     * gives false through the safe cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        try {
            @Suppress("NAME_SHADOWING")
            val other = (other as? ReportArgs) ?: return false
            if (url != other.url)
                return false
            if (title != other.title)
                return false
        } catch (e: `ReportFragmentArgs$IOException`) {
            return false
        }

        return true
    }

    /**
     * The hash is url's hash times 31 plus title's hash, so args that are equal under equals get
     * the same hash.
     */
    override fun hashCode() = try {
        url.hashCode() * 31 + title.hashCode()
    } catch (e: `ReportFragmentArgs$IOException`) {
        0
    }

    /**
     * The label says ReportFragmentArgs rather than this class's name.
     */
    override fun toString() = "ReportFragmentArgs(url=$url, title=$title)"
}
