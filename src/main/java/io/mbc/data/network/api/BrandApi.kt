/*
 * Retrofit interface that fetches the client brand list and the brand list for one cashpoint; both
 * calls carry the HeaderAccessToken annotation, imported as Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import io.mbc.domain.entities.network.brand.NwBrandListResponse
import io.mbc.domain.entities.network.cashpoint.NwCashpointBrandResponse

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface BrandApi {

    @GET("mbc/brand/v1/brands/client")
    @Authorized
    suspend fun getBrands(): NwBrandListResponse

    /**
     * cashpointId is substituted into the {cashpointId} path segment.
     */
    @GET("mbc/brand/v1/cashpoint/{cashpointId}/brands/client")
    @Authorized
    suspend fun getBrandsForCashpoint(
        @Path("cashpointId") cashpointId: Long
    ): NwCashpointBrandResponse

}
