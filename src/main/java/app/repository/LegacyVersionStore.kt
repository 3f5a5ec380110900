package app.repository

interface LegacyVersionStore {
    fun clearPreferences()
    fun isLegacyVersion(): Boolean
    fun isCurrentVersion(): Boolean
    fun deleteDatabases()
    fun getStoredVersion(): String
    /** The previous version's user id, or "" when it stored none. */
    fun getUserId(): String
}
