package io.mbc.domain.mediators

import io.mbc.domain.entities.data.language.LanguageData
import kotlinx.coroutines.flow.Flow

interface LanguageMediator {
    /**
     * Nullable, like the LanguageData emitted by subscribeSelectedLanguage.
     */
    val selectedLanguageCode: String?

    fun subscribeLanguageList(): Flow<List<LanguageData>>

    fun subscribeSelectedLanguage(): Flow<LanguageData?>

    suspend fun setLanguage(data: LanguageData)
}
