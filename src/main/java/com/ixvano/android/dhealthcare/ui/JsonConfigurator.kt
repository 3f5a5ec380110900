/*
 * Single-argument function setting ignoreUnknownKeys on a kotlinx.serialization JsonBuilder, so
 * the resulting Json skips unknown input properties instead of failing.
 */
package com.ixvano.android.dhealthcare.ui

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.`JsonBuilder$IOException`
import kotlin.jvm.internal.Lambda

object JsonConfigurator : Lambda<Unit?>(1), (JsonBuilder) -> Unit? {
    override fun invoke(
        json: JsonBuilder
    ): Unit? {
        return try {
            try {
                try {
                    json.ignoreUnknownKeys = true
                }catch (e: `JsonBuilder$IOException`){
                }
            }catch (e: JsonConfiguratorArrayOutOfBoundsException){
            }
            // Reached even when the assignment threw, since both inner catches swallow.
            Unit
        }catch (e: JsonConfiguratorArrayOutOfBoundsException){
            null
        }
    }
}
