/*
 * Declares three Retrofit GET endpoints that check an email, a Telegram handle or a phone number,
 * sending the input as query parameters and suspending until the parsed response arrives.
 */
package io.mbc.data.network.api

import io.mbc.domain.entities.network.email.NwEmailCheckResponse
import io.mbc.domain.entities.network.phone.NwPhoneCheckResponse
import io.mbc.domain.entities.network.telegram.NwTelegramCheckResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ValidationApi {

    @GET("mbc/franchisee/v1/franchisee/check-email")
    suspend fun checkEmail(@Query("email") code: String): NwEmailCheckResponse

    @GET("mbc/franchisee/v1/franchisee/check-telegram")
    suspend fun checkTelegram(@Query("telegram") telegram: String): NwTelegramCheckResponse

    /**
     * The phone check sends the country code and the number as two separate query parameters.
     */
    @GET("mbc/franchisee/v1/franchisee/check-phone")
    suspend fun checkPhone(@Query("code") code: String, @Query("phone") phone: String): NwPhoneCheckResponse
}
