/*
 * Fetches every available locale as a list of NwLanguageData, without the Authorized tag.
 */
package io.mbc.data.network.api

import retrofit2.http.GET

import io.mbc.domain.entities.network.language.NwLanguageData

interface LanguageApi {

    @GET("mbc/localization/v2/locale/list/all")
    suspend fun getAvailableLanguages(): List<NwLanguageData>

}
