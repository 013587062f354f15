/*
 * Shared base for Firebase Remote Config access. init applies the subclass's minimum fetch
 * interval, applyDefaults installs the default values merged with any overrides, and update
 * fetches and activates remote values.
 */
package com.talvitia.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class RemoteConfig {

    protected val remoteConfig = FirebaseRemoteConfig.getInstance()

    open val defaultValues = mapOf(
        "support_email" to "support@mail.example",
        "force_update" to false
    )

    open val overrideValues: Map<String, Any?> = mapOf()

    abstract val minimumFetchInterval: Long

    /**
     * Reads the activated value, falling back to the default set by applyDefaults.
     */
    val isForceUpdate: Boolean
        get() = remoteConfig.getBoolean("force_update")

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun applyDefaults() {
        // In the map sum, overrideValues entries replace defaults that share a key.
        remoteConfig.setDefaultsAsync(defaultValues + overrideValues)
    }

    /**
     * Suspends until the fetch finishes, whether it succeeds or fails; a failure is not surfaced
     * to the caller.
     */
    suspend fun update() {
        withContext(Dispatchers.IO) {
            suspendCoroutine { cont ->
                remoteConfig.fetchAndActivate().addOnCompleteListener {
                    cont.resume(Unit)
                }
            }
        }
    }

    companion object

}
