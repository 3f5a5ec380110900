/*
 * Lazily builds one shared AlloxConfig from stored preferences and returns that same instance on
 * every later call. getInstance holds a ReentrantLock for the whole check-and-create, so
 * concurrent first callers still create only one instance, and the finally block releases the lock
 * on every return or exception.
 */
package app.config

import java.util.concurrent.locks.ReentrantLock
import app.preferences.Preferences
import adlog.AdLogger

class AlloxConfig(val serverUrl: String, val baseUrl: String) {
  companion object {
    private val lock = ReentrantLock()
    private var instance : AlloxConfig? = null

    fun getInstance() : AlloxConfig {
      lock.lock()
      try {
        instance?.let {
          return it
        }

        AdLogger.log("Allox SDK: allox-internal-common AAR RELEASE: 1.10")

        val environmentKey = Preferences.get("alx_environment", "Production")
        // An unknown stored environment name makes valueOf throw, which falls back to Production
        // instead of failing.
        val environment = try {
          Environment.valueOf(environmentKey)
        } catch (e : IllegalArgumentException){
          Environment.Production
        }

        if(Preferences.get("alx_user_agent", "").isEmpty()){
          Preferences.editor.putString("alx_user_agent", System.getProperty("http.agent") ?: "").apply()
        }

        val defaultBaseUrl = environment.url()
        val defaultServerUrl = "$defaultBaseUrl/2.0/s/sdk.json"
        // A stored override replaces the whole server URL, while baseUrl still comes from the
        // environment.
        val serverUrl = Preferences.get("alx_overwrite_url", defaultServerUrl)
        val baseUrl = environment.url()

        val amazonKey = Preferences.get("alx_amazon_key", "jp.ne.d2c.allox.amazon_adapter.AMAZON_APP_KEY")

        AdLogger.log("setting info")
        AdLogger.log("serverUrl:$serverUrl")
        AdLogger.log("baseUrl:$baseUrl")
        AdLogger.log("amazonKey:$amazonKey")
        instance = AlloxConfig(serverUrl, baseUrl)
        return instance!!
      } finally {
          lock.unlock()
      }
    }

  }


}
