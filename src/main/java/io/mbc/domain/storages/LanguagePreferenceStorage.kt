/*
 * Reads and writes a language code string; the getter's result is nullable.
 */
package io.mbc.domain.storages

interface LanguagePreferenceStorage {
    fun getLanguage(): String?
    fun setLanguage(languageCode: String)
}
