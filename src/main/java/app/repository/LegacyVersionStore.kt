package app.repository

interface LegacyVersionStore {
    fun clearPreferences()
    fun isLegacyVersion(): Boolean
    fun isCurrentVersion(): Boolean
    fun deleteDatabases()
    fun getStoredVersion(): String
}
