/*
 * Fetches the tariff for one brand at one cashpoint. Both ids fill path segments, and the relative
 * path is appended to the base URL.
 */
package io.mbc.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import io.mbc.domain.entities.network.tariff.TariffDataResponse

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface TariffApi {

    @GET("mbc/core/v1/cashpoint/{cashpointId}/brand/{brandId}/tariff")
    @Authorized
    suspend fun getTariff(
        @Path("cashpointId") cashpointId: Long,
        @Path("brandId") brandId: Long
    ): TariffDataResponse

}
