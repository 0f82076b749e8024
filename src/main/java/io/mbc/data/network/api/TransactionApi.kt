/*
 * Retrofit interface for cashpoint transactions. It fetches a paged list and a summary, both
 * filtered by request bodies, the reward for one transaction, and two report calls: one takes an
 * EmailDischargeBody and the other is scoped to a cashpoint. Every method is tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.entities.EmailDischargeBody
import io.mbc.domain.entities.data.transaction.TransactionRewardData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.network.transaction.NwTransactionReportBody
import io.mbc.domain.entities.network.transaction.NwTransactionsRequest
import io.mbc.domain.entities.network.transaction.NwTransactionsResponse
import io.mbc.domain.entities.network.transaction.NwTransactionsSummaryRequest

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface TransactionApi {
    /**
     * A POST used for a read: the filters and paging travel in the NwTransactionsRequest body
     * instead of in query parameters.
     */
    @POST("/mbc/core/v3/cashpoint/{cashpointId}/transaction/list/page")
    @Authorized
    suspend fun getTransactions(
        @Path("cashpointId") cashpointId: Long,
        @Body request: NwTransactionsRequest,
    ): NwTransactionsResponse

    /**
     * Follows the same body-as-filter pattern as getTransactions and returns totals as
     * TransactionsSummaryData.
     */
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/transactions/summary")
    @Authorized
    suspend fun getTransactionsSummary(
        @Path("cashpointId") cashpointId: Long,
        @Body request: NwTransactionsSummaryRequest,
    ): TransactionsSummaryData

    /**
     * A relative path under v1/mobile, so it is appended to the base URL path, unlike the paths
     * around it that start with a slash.
     */
    @POST("v1/mobile/transaction/report")
    @Authorized
    suspend fun dischargeTransactionHistory(@Body emailDischargeBody: EmailDischargeBody)

    /**
     * transactionId is a Long substituted into the path.
     */
    @GET("mbc/core/v1/transaction/{transactionId}/reward")
    @Authorized
    suspend fun getTransactionReward(
        @Path("transactionId") transactionId: Long,
    ): TransactionRewardData

    /**
     * Sits under /api/report instead of /mbc, and the leading slash makes it resolve from the host
     * root.
     */
    @POST("/api/report/v1/cashpoint/{cashpointId}/transaction/report")
    @Authorized
    suspend fun sendTransactionReport(
        @Path("cashpointId") cashpointId: Long,
        @Body body: NwTransactionReportBody
    )
}
