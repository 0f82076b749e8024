/*
 * Retrofit interface for cash-out transactions: a paged, searchable list, confirmation,
 * cancellation and a count. Every call is tagged Authorized. Confirm and cancel return Unit, so
 * the only sign of success is that the call does not throw.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.mbc.domain.entities.data.cashpoint.CashoutTransactionsData
import io.mbc.domain.entities.network.cashout.NwCashoutCancelBody
import io.mbc.domain.entities.network.cashout.NwCashoutConfirmBody
import io.mbc.domain.entities.network.cashout.NwCashoutCountData

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface CashoutApi {
    /**
     * searchText, page and size are appended to the URL as the query parameters searchString, page
     * and size.
     */
    @GET("mbc/transaction/v1/transaction/cashout")
    @Authorized
    suspend fun getTransactions(
        @Query("searchString") searchText: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): CashoutTransactionsData

    @POST("mbc/transaction/v1/transaction/cashout/confirmation")
    @Authorized
    suspend fun confirmTransaction(@Body body: NwCashoutConfirmBody)

    /**
     * Unlike the other calls here, this path sits under mbc/core instead of mbc/transaction.
     */
    @POST("mbc/core/v1/transaction/cashout/cancel")
    @Authorized
    suspend fun cancelTransaction(@Body body: NwCashoutCancelBody)

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @GET("/mbc/transaction/v1/transaction/cashout/count")
    @Authorized
    suspend fun getCashoutCount(): NwCashoutCountData
}
