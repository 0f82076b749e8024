/*
 * Streams the language list and the selected language, reads the selected code synchronously, and
 * stores a new selection through a suspending call.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.language.LanguageData
import kotlinx.coroutines.flow.Flow

interface LanguageMediator {
    /**
     * Empty until a language has been stored.
     */
    fun getSelectedLanguageCode(): String

    fun subscribeLanguageList(): Flow<List<LanguageData>>

    fun subscribeSelectedLanguage(): Flow<LanguageData>

    suspend fun setLanguage(data: LanguageData)
}
