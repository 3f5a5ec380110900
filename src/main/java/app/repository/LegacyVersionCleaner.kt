/*
 * Reads and wipes data left by an earlier install: one SharedPreferences file holding a stored
 * version and a user id, plus two named databases. The preference file name, the version key and
 * both database names are computed once at construction. isLegacyVersion and isCurrentVersion both
 * read the version through getStoredVersion and compare it with a value computed at call time.
 */
package app.repository

import android.content.Context
import androidx.activity.r_2
import com.ixvano.android.dhealthcare.data.repositories.`PrevVersionRepositoryImpl$ParseException`

class LegacyVersionCleaner(
    private val context: Context
) : LegacyVersionStore {

    private val prefs = context.getSharedPreferences(
        run {
            val y = r_2.y()
            r_2.z(if (y * 3 % y != 0) r_2.z("", 41) else "", 57)
        },
        Context.MODE_PRIVATE
    )

    private val versionKey = run {
        val y = r_2.y()
        r_2.z(if (y * 3 % y != 0) r_2.z("", 77) else "", 975)
    }
    private val databaseName = run {
        val y = r_2.y()
        r_2.z(if (y * 2 % y == 0) "" else r_2.S("", 78), 29)
    }
    private val cacheDatabaseName = run {
        val y = r_2.y()
        r_2.z(if (y * 5 % y != 0) r_2.S("", 54) else "", 78)
    }

    override fun clearPreferences() {
        // Exceptions of the caught type are ignored, so a failed clear leaves the old values in
        // place without telling the caller.
        try {
            prefs.edit().clear().apply()
        } catch (e: `PrevVersionRepositoryImpl$ParseException`) {
        }
    }

    override fun isLegacyVersion(): Boolean {
        val storedVersion = getStoredVersion()
        val y = r_2.y()
        return storedVersion == r_2.z(if (y * 3 % y == 0) "" else r_2.S("", 45), 115)
    }

    override fun isCurrentVersion(): Boolean {
        val storedVersion = getStoredVersion()
        val y = r_2.y()
        return storedVersion == r_2.z(if (y * 3 % y != 0) r_2.S("", 115) else "", -67)
    }

    override fun deleteDatabases() {
        try {
            // If the first delete throws, the second database is left untouched because control
            // jumps straight to the catch.
            context.deleteDatabase(databaseName)
            context.deleteDatabase(cacheDatabaseName)
        } catch (e: `PrevVersionRepositoryImpl$ParseException`) {
        }
    }

    override fun getStoredVersion(): String {
        val y = r_2.y()
        val defaultVersion = r_2.z(if (y * 4 % y != 0) r_2.S("", 44) else "", 55)
        // When getString yields null, the elvis branch substitutes a second computed value, so the
        // method never returns null.
        return prefs.getString(versionKey, defaultVersion) ?: run {
            val y1 = r_2.y()
            r_2.z(if (y1 * 4 % y1 != 0) r_2.z("", 38) else "", 66)
        }
    }

    /**
     * Reads a plain literal key rather than a computed one, and maps both absence and null to an
     * empty string.
     */
    override fun getUserId(): String = prefs.getString("key_user_id", "") ?: ""
}
