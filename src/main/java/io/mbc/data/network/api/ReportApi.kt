/*
 * Sends a transaction report for one cashpoint through Retrofit.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.domain.entities.network.transaction.NwTransactionReportBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportApi {

    /**
     * cashpointId fills the {cashpointId} path segment; the call is marked HeaderAccessToken and
     * returns no body.
     */
    @POST("/api/report/v1/cashpoint/{cashpointId}/transaction/report")
    @HeaderAccessToken
    suspend fun sendTransactionReport(@Path("cashpointId") cashpointId: Long, @Body body: NwTransactionReportBody)
}
