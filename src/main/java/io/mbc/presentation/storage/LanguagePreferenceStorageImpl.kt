/*
 * Keeps the app language code in the "TranslationPreferences" store through the base preference
 * class, which also receives the key storage. On construction it moves a code left in an older
 * preference file into this store.
 */
package io.mbc.presentation.storage

import android.content.Context
import io.mbc.data.storage.BasePreferenceStorageImpl
import io.mbc.domain.storages.KeyStorage
import io.mbc.domain.storages.LanguagePreferenceStorage
import javax.inject.Inject

class LanguagePreferenceStorageImpl @Inject constructor(
    context: Context,
    keyStorage: KeyStorage
) : BasePreferenceStorageImpl(
    context,
    PREFERENCE_NAME,
    keyStorage
), LanguagePreferenceStorage {

    /**
     * Runs only when no language is stored yet. A code that is found is uppercased and saved
     * before the legacy file is deleted, so a legacy file without a code is left in place.
     */
    init {
        // Moves the language from the legacy "locale_prefs" preferences
        if (getLanguage() == null) {
            context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)
                .getString("language_code", null)
                ?.let {
                    setLanguage(it.uppercase())
                    context.deleteSharedPreferences("locale_prefs")
                }
        }
    }

    override fun setLanguage(languageCode: String) {
        put(LANGUAGE, languageCode)
    }

    override fun getLanguage(): String? {
        return getString(LANGUAGE)
    }

    companion object {
        private const val PREFERENCE_NAME = "TranslationPreferences"
        private const val LANGUAGE = "language"
    }
}
