/*
 * Retrofit interface for client deposits and cash-out: read the deposit in progress, create and
 * complete a deposit, and request a cash-out. Every method is tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.entities.data.deposit.DepositData
import io.mbc.domain.entities.data.transaction.Transaction
import io.mbc.domain.entities.data.transaction.TransactionCreatedData
import io.mbc.domain.entities.network.cashout.NwCashoutBody
import io.mbc.domain.entities.network.deposit.NwDepositCompleteBody
import io.mbc.domain.entities.network.deposit.NwDepositCreateBody

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface TransferApi {

    @GET("mbc/transaction/v1/processing-client-deposit")
    @Authorized
    suspend fun getDeposit(): DepositData

    /**
     * Returns Response<Unit>, so an HTTP error status comes back as a value to inspect instead of
     * the HttpException that the other calls would throw.
     */
    @POST("payment/mbc/v1/payment/client/deposit/complete")
    @Authorized
    suspend fun completeDeposit(@Body body: NwDepositCompleteBody): Response<Unit>

    /**
     * brandName becomes a path segment, and Retrofit percent-encodes it because encoded is not
     * set.
     */
    @POST("payment/mbc/v1/payment/client/deposit/{brandName}/create")
    @Authorized
    suspend fun createDeposit(
        @Path("brandName") brandName: String,
        @Body body: NwDepositCreateBody
    ): TransactionCreatedData

    /**
     * The response is parsed into a Transaction.
     */
    @POST("v1/mobile/client/cashout")
    @Authorized
    suspend fun cashout(@Body body: NwCashoutBody): Transaction

}
