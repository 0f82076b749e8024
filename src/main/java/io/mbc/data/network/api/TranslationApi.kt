/*
 * Posts an NwTranslationActualBody and receives the current translations as an
 * NwTranslationActualResponse; no Authorized tag is applied.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import io.mbc.domain.entities.network.translation.NwTranslationActualResponse

interface TranslationApi {
    @POST("mbc/localization/v1/translation/actual")
    suspend fun getActualTranslations(@Body body: NwTranslationActualBody): NwTranslationActualResponse
}
