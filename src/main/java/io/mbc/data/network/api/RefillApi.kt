/*
 * Retrofit interface for the refill flow. It lists deposit methods, the crypto networks for a
 * method and the payment details for a network, registers an order as a multipart upload, creates
 * a Greenback payment and loads its form, and reads refill settings. Every method is tagged
 * Authorized. Some paths start with a slash and resolve from the host root, while others are
 * appended to the base URL.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.entities.RefillSettingsData
import io.mbc.domain.entities.RegisterOrderPaymentResponse
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.data.refill.RefillData
import io.mbc.domain.entities.data.refill.RefillDetailsData
import io.mbc.domain.entities.network.greenback.NwGreenbackFormResponse
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import io.mbc.domain.enums.CryptoNetwork
import io.mbc.domain.enums.refill.RefillMethod

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

import okhttp3.MultipartBody

interface RefillApi {

    /**
     * Served under mbc/core and resolved from the host root because of the leading slash.
     */
    @GET("/mbc/core/v1/deposit/methods")
    @Authorized
    suspend fun getRefillMethods(): RefillData

    /**
     * refillMethod fills the path segment through Retrofit's string conversion, and the response
     * lists the networks for that method.
     */
    @GET("v1/mobile/order/methods/{refillMethod}")
    @Authorized
    suspend fun getRefillCryptoNetworks(@Path("refillMethod") refillMethod: RefillMethod): List<CryptoNetwork>

    /**
     * Accepts any CryptoNetwork value, for example one returned by getRefillCryptoNetworks.
     */
    @GET("v1/mobile/order/payment/details/{refillCryptoNetwork}")
    @Authorized
    suspend fun getRefillMethodDetails(@Path("refillCryptoNetwork") cryptoNetwork: CryptoNetwork): RefillDetailsData

    /**
     * The caller builds the whole MultipartBody, parts and boundary included, and Retrofit sends
     * it as the request body.
     */
    @POST("v1/mobile/order/request")
    @Authorized
    suspend fun registerOrderPayment(@Body multiPartBody: MultipartBody): RegisterOrderPaymentResponse

    /**
     * Returns the created payment as GreenbackPaymentData.
     */
    @POST("/mbc/core/v1/deposit/order")
    @Authorized
    suspend fun createPayment(@Body body: NwGreenbackPaymentBody): GreenbackPaymentData

    /**
     * The parameter is named greenbackFromId while the path key is greenbackFormUuid; only the
     * Path annotation value decides which segment it fills.
     */
    @GET("/mbc/core/v1/deposit/form/{greenbackFormUuid}")
    @Authorized
    suspend fun getGreenbackForm(
        @Path("greenbackFormUuid") greenbackFromId: String
    ): NwGreenbackFormResponse

    /**
     * Served from v2 of the cashpoint service, unlike the v1 paths above.
     */
    @GET("/mbc/cashpoint/v2/refill-settings")
    @Authorized
    suspend fun getRefillSettings(): RefillSettingsData
}
