/*
 * Gives subclasses typed key-value storage backed by an EncryptedSharedPreferences file built
 * lazily on first access. Every value becomes a string, is encrypted by KeyStorage under its
 * alias, and is written under that same alias, where the preference file encrypts key and value
 * again. Reads run the same path backwards: fetch the string, decrypt it with KeyStorage, then
 * parse it.
 */
package io.mbc.data.storage

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
import androidx.security.crypto.MasterKey
import io.mbc.core.extensions.unsafeLazy
import io.mbc.domain.storages.BasePreferenceStorage
import io.mbc.domain.storages.KeyStorage
import javax.inject.Inject

open class BasePreferenceStorageImpl @Inject constructor(
    context: Context,
    preferenceName: String,
    private val keyStorage: KeyStorage
) : BasePreferenceStorage {

    /**
     * Asks for a 256-bit key under the default master key alias, for encryption and decryption in
     * GCM mode without padding.
     */
    private val spec: KeyGenParameterSpec by unsafeLazy {
        KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            DEFAULT_PURPOSE
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
    }

    private val keyAlias: MasterKey by unsafeLazy {
        MasterKey.Builder(context)
            .setKeyGenParameterSpec(spec)
            .setUserAuthenticationRequired(false)
            .build()
    }

    /**
     * Built on first use, so the master key and file are set up only when a method first touches
     * storage; key names use AES256_SIV and values use AES256_GCM.
     */
    private val prefs: SharedPreferences by unsafeLazy {
        EncryptedSharedPreferences.create(
            context,
            preferenceName,
            keyAlias,
            AES256_SIV,
            AES256_GCM
        )
    }

    companion object {
        private const val DEFAULT_PURPOSE = KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
    }

    override fun clear() {
        prefs.edit().apply {
            clear()
            apply()
        }
    }

    protected fun put(alias: String, value: String) =
        write(alias, value)

    /**
     * Numbers and booleans are kept as their text, for example 42L becomes "42" and true becomes
     * "true", so all types share one string path.
     */
    protected fun put(alias: String, value: Int) =
        put(alias, value.toString())

    protected fun put(alias: String, value: Long) =
        put(alias, value.toString())

    protected fun put(alias: String, value: Boolean) =
        put(alias, value.toString())

    protected fun getString(alias: String): String? = prefs
        .getString(alias, null)
        ?.run { keyStorage.decrypt(alias, this) }

    /**
     * Null when the entry is absent or its decrypted text is not a whole number, for example
     * "12a".
     */
    protected fun getLong(alias: String): Long? = getString(alias)
        ?.runCatching { toLong() }
        ?.getOrNull()

    /**
     * Decrypted text other than "true" in any letter case reads as false; only a missing entry
     * gives null.
     */
    protected fun getBoolean(alias: String): Boolean? = prefs
        .getString(alias, null)
        ?.run { keyStorage.decrypt(alias, this).toBoolean() }

    private fun write(alias: String, value: String) {
        keyStorage.encrypt(alias, value).let {
            prefs.edit().apply {
                putString(alias, it)
                apply()
            }
        }
    }

}
