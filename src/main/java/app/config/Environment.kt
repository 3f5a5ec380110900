package app.config

import app.network2.ApiClients

/** The ad server environments; url() is the environment's base address (hosts' setting key alx.host.production). */
enum class Environment(private val hostKey: String) {
    Production("alx.host.production");

    fun url(): String = ApiClients.host(hostKey, "https://ad.allox.example")
}
