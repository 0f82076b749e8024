/*
 * Retrofit interface for the current cashpoint. It reads the cashpoint info and its operation
 * figures for a date range, updates the address and posts to the brands-are-inactive endpoint. All
 * four methods are tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.mbc.domain.entities.data.address.AddressData
import io.mbc.domain.entities.data.cashpoint.CashpointOperationData
import io.mbc.domain.entities.network.cashpoint.NwCashpointData

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface CashpointApi {

    @GET("mbc/cashpoint/v1/cashpoint/info")
    @Authorized
    suspend fun getCashpointData(): NwCashpointData

    /**
     * dateFrom and dateTo are sent as plain strings, and nothing here checks their format.
     */
    @GET("/mbc/cashpoint/v1/cashpoint/operations/info")
    @Authorized
    suspend fun getOperationData(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
    ): CashpointOperationData

    /**
     * A PATCH that sends the whole AddressData as the body; no response body is read.
     */
    @PATCH("/mbc/cashpoint/v1/cashpoint/address")
    @Authorized
    suspend fun setAddress(@Body data: AddressData)

    /**
     * Posts without a body; cashpointId in the path is the only input.
     */
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/brands-are-inactive")
    @Authorized
    suspend fun cashpointDisabled(@Path("cashpointId") cashpointId: Long)

}
