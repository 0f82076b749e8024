/*
 * Declares two calls to the localization service. One lists the available languages as a bare JSON
 * array, and the other posts a body to fetch the current translations; neither carries an
 * access-token marker.
 */
package io.mbc.data.network.api

import io.mbc.domain.entities.network.language.NwLanguageData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import io.mbc.domain.entities.network.translation.NwTranslationActualResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LocalizationApi {
    @GET("mbc/localization/v2/locale/list/all")
    suspend fun getAvailableLanguages(): List<NwLanguageData>

    @POST("mbc/localization/v2/translation/actual")
    suspend fun getActualTranslations(
        @Body body: NwTranslationActualBody,
    ): NwTranslationActualResponse
}
