// Stand-in for Firebase Remote Config (not served here): com.google.firebase.remoteconfig.FirebaseRemoteConfig.
// Its values come from the class path resource remote_config.json (src/main/resources), and a system
// property remote_config.<key> (e.g. -Dremote_config.base_url=http://127.0.0.1:41234/) overrides a key,
// so that a run or a test can point the app at a backend on this machine.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * fetch reads the settings file again; activate makes what was fetched the values getString
 * returns. Nothing pushes updates, so the update listeners are kept but never called.
 */
class FirebaseRemoteConfig private constructor() {

    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var fetched: Map<String, String>? = null
    @Volatile private var active: Map<String, String> = emptyMap()
    @Volatile private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
    private val updateListeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /** True when the activated values differ from those active before. */
    fun fetchAndActivate(): Task<Boolean> {
        fetched = readSettings()
        return activate()
    }

    /** True when there was a fetch to activate and it changed the values. */
    fun activate(): Task<Boolean> {
        val next = fetched ?: return Tasks.forResult(false)
        fetched = null
        val isChanged = next != active
        active = next
        return Tasks.forResult(isChanged)
    }

    /** The active value, else the default, else "". */
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        updateListeners += listener
        return ConfigUpdateListenerRegistration { updateListeners -= listener }
    }

    private fun readSettings(): Map<String, String> {
        val values = LinkedHashMap<String, String>()
        FirebaseRemoteConfig::class.java.classLoader
            ?.getResourceAsStream(SETTINGS_RESOURCE)
            ?.use { stream ->
                val json = JSONObject(stream.reader(Charsets.UTF_8).readText())
                json.keys().forEach { key -> values[key] = json.get(key).toString() }
            }
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith(PROPERTY_PREFIX) }
            .forEach { name -> values[name.removePrefix(PROPERTY_PREFIX)] = System.getProperty(name) }
        return values
    }

    companion object {
        private const val SETTINGS_RESOURCE = "remote_config.json"
        private const val PROPERTY_PREFIX = "remote_config."

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
