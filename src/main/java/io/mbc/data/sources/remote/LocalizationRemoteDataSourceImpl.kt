/*
 * Fetches the available languages and the current translations through Retrofit, and maps the
 * network models to domain data. The API proxy is created on first use and reused after that.
 * getActualTranslations flattens the server's map into one TranslationData per key, taking only
 * the default entry's content and version.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.LocalizationApi
import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource
import javax.inject.Inject
import retrofit2.Retrofit

internal class LocalizationRemoteDataSourceImpl @Inject constructor(
    retrofit: Retrofit
) : LocalizationRemoteDataSource {

    /**
     * This is lazy, so retrofit.create runs only when a method is first called, not at injection
     * time.
     */
    private val api: LocalizationApi by lazy {
        retrofit.create(LocalizationApi::class.java)
    }

    override suspend fun getAvailableLanguages(): List<LanguageData> {
        return api.getAvailableLanguages().map { nwLanguageData ->
            LanguageData(nwLanguageData)
        }
    }

    override suspend fun getActualTranslations(body: NwTranslationActualBody): List<TranslationData> {
        val response = api.getActualTranslations(body)
        return response.translationsMap.map { translationsMapEntry ->
            TranslationData(
                key = translationsMapEntry.key,
                value = translationsMapEntry.value.default.content,
                version = translationsMapEntry.value.default.version
            )
        }
    }
}
