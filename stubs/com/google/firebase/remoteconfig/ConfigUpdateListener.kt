// Stand-in for Firebase Remote Config (not served here): the real-time update listener types
// (ConfigUpdateListener, ConfigUpdate, ConfigUpdateListenerRegistration, FirebaseRemoteConfigException).
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

class ConfigUpdate(val updatedKeys: Set<String>)

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
