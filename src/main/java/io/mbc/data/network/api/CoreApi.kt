/*
 * Declares the Retrofit service for the core backend. Each suspend method maps to one HTTP call
 * whose path, query and header values come from its parameters, and the response is decoded into
 * the declared return type. Methods that return nothing succeed on any 2xx status and otherwise
 * throw Retrofit's HttpException, like the rest. The interface keeps no state, so callers pass ids
 * such as franchiseeId and cashpointId on every call. Paths that start with a slash resolve from
 * the host root, and the others resolve under the base URL's path.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.data.network.annotations.HeaderPlatform
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.network.agent.NwAgentPaymentInfoResponse
import io.mbc.domain.entities.network.auth.NwAuthBody
import io.mbc.domain.entities.network.auth.NwAuthGoogleResponse
import io.mbc.domain.entities.network.auth.NwAuthResponse
import io.mbc.domain.entities.network.auth.NwAuthTfaBody
import io.mbc.domain.entities.network.auth.NwAuthTfaResponse
import io.mbc.domain.entities.network.bonus.NwBonusesResponse
import io.mbc.domain.entities.network.cashout.NwCashoutBody
import io.mbc.domain.entities.network.cashout.NwCashoutCancelBody
import io.mbc.domain.entities.network.cashout.NwCashoutConfirmBody
import io.mbc.domain.entities.network.cashout.NwCashoutCountResponse
import io.mbc.domain.entities.network.cashout.NwCashoutListResponse
import io.mbc.domain.entities.network.cashpoint.NwCashpointCreateBody
import io.mbc.domain.entities.network.cashpoint.NwCashpointCreateResponse
import io.mbc.domain.entities.network.cashpoint.NwCashpointListResponse
import io.mbc.domain.entities.network.country.NwCountryCodeData
import io.mbc.domain.entities.network.email.NwEmailCheckResponse
import io.mbc.domain.entities.network.franchisee.NwFranchiseeInfoResponse
import io.mbc.domain.entities.network.greenback.NwGreenbackFormResponse
import io.mbc.domain.entities.network.notification.NwNotificationPageResponse
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.entities.network.password.NwPasswordChangeResponse
import io.mbc.domain.entities.network.password.NwPasswordRecoveryBody
import io.mbc.domain.entities.network.password.NwPasswordRecoveryConfirmBody
import io.mbc.domain.entities.network.phone.NwPhoneCheckResponse
import io.mbc.domain.entities.network.profile.NwProfileData
import io.mbc.domain.entities.network.profile.NwProfilePhoneChangeBody
import io.mbc.domain.entities.network.promocode.NwPromocodeInfoResponse
import io.mbc.domain.entities.network.promocode.NwPromocodePageResponse
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import io.mbc.domain.entities.network.refill.NwRefillLimitsResponse
import io.mbc.domain.entities.network.refill.NwRefillMethodsResponse
import io.mbc.domain.entities.network.refill.NwRefillPlayerBody
import io.mbc.domain.entities.network.refill.NwRefillPlayerCompleteBody
import io.mbc.domain.entities.network.refill.NwRefillPlayerListResponse
import io.mbc.domain.entities.network.refill.NwRefillPlayerResponse
import io.mbc.domain.entities.network.refill.NwRefillUsdtResponse
import io.mbc.domain.entities.network.sms.NwSmsNotificationBody
import io.mbc.domain.entities.network.tariff.NwTariffDataResponse
import io.mbc.domain.entities.network.telegram.NwTelegramCheckResponse
import io.mbc.domain.entities.network.tfa.NwTfaSecretDisableBody
import io.mbc.domain.entities.network.tfa.NwTfaSecretEnableBody
import io.mbc.domain.entities.network.tfa.NwTfaSecretResponse
import io.mbc.domain.entities.network.transaction.NwTransactionPageBody
import io.mbc.domain.entities.network.transaction.NwTransactionPageResponse
import io.mbc.domain.entities.network.transaction.NwTransactionResponse
import io.mbc.domain.entities.network.transaction.NwTransactionSummaryBody
import io.mbc.domain.entities.network.update.NwVersionCheckResponse
import io.mbc.domain.entities.network.verification.NwVerificationStatusResponse
import io.mbc.domain.entities.network.warning.NwWarningMarkAsReadBody
import io.mbc.domain.entities.network.warning.NwWarningsResponse
import io.mbc.domain.enums.crypto.wallet.type.NwCryptoWalletType
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nine calls lack the HeaderAccessToken marker: auth, authGoogle, both recovery calls,
 * getCountryByIp, the three check calls and checkVersion. Only auth and getPromoCodeInfo carry
 * HeaderPlatform, and those two also take an X-Recaptcha-Token header value from the caller.
 */
interface CoreApi {
    // Auth
    @HeaderPlatform
    @POST("mbc/core/v1/franchisee/auth")
    suspend fun auth(
        @Header("X-Recaptcha-Token") recaptchaToken: String,
        @Body body: NwAuthBody,
    ): NwAuthResponse

    @POST("mbc/core/v1/franchisee/oauth")
    suspend fun authGoogle(
        @Header("X-OAuth-Token") googleToken: String,
    ): NwAuthGoogleResponse

    /**
     * Starts password recovery from the body alone, with no access-token marker. Because the
     * return type is Unit, only the 2xx status is checked and any response body is dropped.
     */
    @POST("mbc/core/v1/franchisee/reset-password/otp/create")
    suspend fun recoveryPassword(
        @Body body: NwPasswordRecoveryBody,
    )

    /**
     * Confirming step whose path pairs with recoveryPassword's otp/create. A rejected body
     * surfaces as an HttpException thrown from the suspend call.
     */
    @POST("mbc/core/v1/franchisee/reset-password/otp/confirm")
    suspend fun confirmRecoveryPassword(
        @Body body: NwPasswordRecoveryConfirmBody,
    )

    // Password
    @HeaderAccessToken
    @POST("mbc/franchisee/v1/franchisee/reset-password/set")
    suspend fun changePassword(
        @Body passwordChangeBody: NwPasswordChangeBody,
    ): NwPasswordChangeResponse

    // Profile
    @HeaderAccessToken
    @GET("mbc/core/v1/franchisee/{franchiseeId}/profile/client")
    suspend fun getProfileData(
        @Path("franchiseeId") franchiseeId: Long,
    ): NwProfileData

    /**
     * The new setting travels in the body and nothing comes back. A caller that needs the stored
     * value has to read it again with a separate call.
     */
    @HeaderAccessToken
    @PATCH("mbc/core/v1/franchisee/{franchiseeId}/sms-notification")
    suspend fun setSmsNotification(
        @Path("franchiseeId") franchiseeId: Long,
        @Body nwSmsNotificationBody: NwSmsNotificationBody,
    )

    /**
     * Unlike the other profile calls, this path has no franchiseeId and sits under mbc/franchisee
     * rather than mbc/core, so the account is not named in the URL.
     */
    @HeaderAccessToken
    @PATCH("mbc/franchisee/v1/franchisee/phone")
    suspend fun changePhone(
        @Body body: NwProfilePhoneChangeBody,
    )

    // Common
    @GET("/mbc/core/v1/provide-country")
    suspend fun getCountryByIp(): NwCountryCodeData

    /**
     * The query key is email even though the parameter is named code. Retrofit percent-encodes the
     * value, so a + in an address goes out as %2B.
     */
    @GET("mbc/franchisee/v1/franchisee/check-email")
    suspend fun isEmailAssociated(
        @Query("email") code: String,
    ): NwEmailCheckResponse

    /**
     * Same shape as isEmailAssociated: a single query value and no token marker.
     */
    @GET("mbc/franchisee/v1/franchisee/check-telegram")
    suspend fun isTelegramAssociated(
        @Query("telegram") telegram: String,
    ): NwTelegramCheckResponse

    /**
     * The dialling code and the number go out as separate query keys. For example, code = "1" and
     * phone = "5550100" produce ?code=1&phone=5550100, so a full number has to be split before
     * calling.
     */
    @GET("mbc/franchisee/v1/franchisee/check-phone")
    suspend fun isPhoneAssociated(
        @Query("code") code: String,
        @Query("phone") phone: String,
    ): NwPhoneCheckResponse

    /**
     * Takes no id, and the franchisee is not named anywhere in the URL.
     */
    @HeaderAccessToken
    @GET("mbc/franchisee/v1/franchisee/verification-status")
    suspend fun getVerificationStatus(): NwVerificationStatusResponse

    // 2FA
    @HeaderAccessToken
    @POST("mbc/core/v1/franchisee/{franchiseeId}/auth/2fa")
    suspend fun authTfa(
        @Path("franchiseeId") franchiseeId: Long,
        @Body body: NwAuthTfaBody,
    ): NwAuthTfaResponse

    @HeaderAccessToken
    @PATCH("mbc/core/v1/franchisee/{franchiseeId}/2fa/secret")
    suspend fun getTfaSecret(
        @Path("franchiseeId") franchiseeId: Long,
    ): NwTfaSecretResponse

    /**
     * Returns Unit, so the caller learns only that the call succeeded, or gets an HttpException.
     */
    @HeaderAccessToken
    @PATCH("mbc/core/v1/franchisee/{franchiseeId}/2fa/disable")
    suspend fun disableTfa(
        @Path("franchiseeId") franchiseeId: Long,
        @Body body: NwTfaSecretDisableBody,
    )

    /**
     * Shares the franchisee 2FA path with disableTfa and differs only in the last segment and the
     * body type.
     */
    @HeaderAccessToken
    @PATCH("mbc/core/v1/franchisee/{franchiseeId}/2fa/enable")
    suspend fun enableTfa(
        @Path("franchiseeId") franchiseeId: Long,
        @Body body: NwTfaSecretEnableBody,
    )

    /**
     * A PATCH with only a path id, so the request body is empty.
     */
    @HeaderAccessToken
    @PATCH("mbc/core/v1/franchisee/{franchiseeId}/oauth/revoke")
    suspend fun disconnectGoogle(
        @Path("franchiseeId") franchiseeId: Long,
    )

    // Franchisee
    @HeaderAccessToken
    @GET("/mbc/core/franchisee/{franchiseeId}/info")
    suspend fun getFranchiseeInfo(
        @Path("franchiseeId") franchiseeId: Long,
    ): NwFranchiseeInfoResponse

    // Bonus
    @HeaderAccessToken
    @GET("/mbc/core/v1/refill-bonus/active/list/all")
    suspend fun getBonuses(): NwBonusesResponse

    // Cashpoint
    @HeaderAccessToken
    @GET("/mbc/core/v2/franchisee/{franchiseeId}/cashpoint/list/all")
    suspend fun getCashpointList(
        @Path("franchiseeId") franchiseeId: Long,
    ): NwCashpointListResponse

    @HeaderAccessToken
    @POST("mbc/core/v1/franchisee/{franchiseeId}/cashpoint")
    suspend fun createCashpoint(
        @Path("franchiseeId") franchiseeId: Long,
        @Body nwCashpointCreateBody: NwCashpointCreateBody,
    ): NwCashpointCreateResponse

    // Transaction
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/transaction/{transactionId}")
    suspend fun getTransaction(
        @Path("cashpointId") cashpointId: Long,
        @Path("transactionId") transactionId: Long,
    ): NwTransactionResponse

    /**
     * Paging and filters go in the POST body rather than in page and size query keys.
     * getTransaction above is a POST with path ids only, so its body is empty.
     */
    @HeaderAccessToken
    @POST("/mbc/core/v4/cashpoint/{cashpointId}/transaction/list/page")
    suspend fun getTransactionPage(
        @Path("cashpointId") cashpointId: Long,
        @Body body: NwTransactionPageBody,
    ): NwTransactionPageResponse

    /**
     * The response is decoded straight into the domain TransactionsSummaryData instead of an Nw
     * response class.
     */
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/transactions/summary")
    suspend fun getTransactionsSummary(
        @Path("cashpointId") cashpointId: Long,
        @Body body: NwTransactionSummaryBody,
    ): TransactionsSummaryData

    // Cashout
    @HeaderAccessToken
    @POST("v1/mobile/client/cashout")
    suspend fun cashout(
        @Body body: NwCashoutBody,
    ): TransactionData

    /**
     * The cashout to confirm is identified only through the body, since the path holds no id.
     * cashout above posts to a relative v1/mobile path and returns TransactionData directly.
     */
    @HeaderAccessToken
    @POST("mbc/core/v1/transaction/cashout/confirmation")
    suspend fun confirmTransaction(
        @Body body: NwCashoutConfirmBody,
    )

    /**
     * Same path family as confirmTransaction, ending in cancel instead. Only the status code comes
     * back.
     */
    @HeaderAccessToken
    @POST("mbc/core/v1/transaction/cashout/cancel")
    suspend fun cancelCashout(
        @Body body: NwCashoutCancelBody,
    )

    /**
     * Takes no status filter, unlike getCashouts, which sends ACTIVE by default. The count and
     * that list therefore need not cover the same cashouts.
     */
    @HeaderAccessToken
    @GET("/mbc/core/v1/franchisee/{franchiseeId}/transaction/cashout/count")
    suspend fun getCashoutCount(
        @Path("franchiseeId") franchiseeId: Long,
    ): NwCashoutCountResponse

    /**
     * status and sort have defaults but come before page and size, which have none. A caller that
     * relies on the defaults must pass page and size by name; for example,
     * getCashouts(franchiseeId = 5, searchText = "", page = 1, size = 20) sends status ACTIVE and
     * sort transactionId,desc. An empty searchText still sends searchString=, because Retrofit
     * omits only null query values.
     */
    @HeaderAccessToken
    @GET("mbc/core/v2/franchisee/{franchiseeId}/transaction/cashout/list/page")
    suspend fun getCashouts(
        @Path("franchiseeId") franchiseeId: Long,
        @Query("searchString") searchText: String,
        @Query("status") status: String = "ACTIVE",
        @Query("sort") sort: String = "transactionId,desc",
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): NwCashoutListResponse

    // Refill
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/refill/refill-agent")
    suspend fun depositAgent(
        @Path("cashpointId") cashpointId: Long,
        @Body multiPartBody: MultipartBody,
    )

    /**
     * Limits are looked up by a currency code in the path, not per cashpoint. Retrofit
     * percent-encodes the string as a single path segment.
     */
    @HeaderAccessToken
    @GET("/mbc/core/v1/brand/limit/deposit/{currencyCode}")
    suspend fun getRefillLimits(
        @Path("currencyCode") currencyCode: String,
    ): NwRefillLimitsResponse

    /**
     * Opens a player deposit on the cashpoint and returns its response.
     */
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/player/deposit/create")
    suspend fun createRefillPlayer(
        @Path("cashpointId") cashpointId: Long,
        @Body body: NwRefillPlayerBody,
    ): NwRefillPlayerResponse

    /**
     * Shares the player/deposit path with createRefillPlayer, ending in complete instead of
     * create. Only a 2xx status comes back.
     */
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/player/deposit/complete")
    suspend fun completeRefillConfirmation(
        @Path("cashpointId") cashpointId: Long,
        @Body body: NwRefillPlayerCompleteBody,
    )

    /**
     * A POST with path values only, so the body is empty. The enum fills {type} through Retrofit's
     * string conversion, which by default is the enum's toString(), so renaming a constant changes
     * the URL unless a converter maps it.
     */
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/refill/usdt/{type}")
    suspend fun getRefillUsdtData(
        @Path("cashpointId") cashpointId: Long,
        @Path("type") nwCryptoWalletType: NwCryptoWalletType,
    ): NwRefillUsdtResponse

    /**
     * identity is percent-encoded as one path segment, so a slash inside it is encoded rather than
     * splitting the path.
     */
    @HeaderAccessToken
    @GET("/mbc/core/v1/deposit/form/{identity}")
    suspend fun getGreenbackForm(
        @Path("identity") identity: String,
    ): NwGreenbackFormResponse

    /**
     * Relative v1/mobile path like cashout, with an MbcMethod enum in the path. The bare JSON
     * array decodes into NwCryptoWalletType values, the same type that getRefillUsdtData takes for
     * {type}.
     */
    @HeaderAccessToken
    @GET("v1/mobile/order/methods/{type}")
    suspend fun getAvailableCryptoWalletTypes(
        @Path("type") mbcMethod: RefillMethodsData.MbcMethod,
    ): List<NwCryptoWalletType>

    @HeaderAccessToken
    @POST("/mbc/core/v2/{cashpointId}/deposit/order")
    @Deprecated(message = "Marked deprecated in Swagger")
    suspend fun createPayment(
        @Path("cashpointId") cashpointId: Long,
        @Body body: NwGreenbackPaymentBody,
    ): GreenbackPaymentData

    /**
     * Looks up payment details by requisite id alone, with no cashpoint or franchisee id in the
     * URL.
     */
    @HeaderAccessToken
    @GET("/mbc/core/v2/refill-agent/requisite/{requisiteId}/payment-info")
    suspend fun getAgentPaymentInfo(
        @Path("requisiteId") requisiteId: Long,
    ): NwAgentPaymentInfoResponse

    /**
     * Uses v4 with cashpointId directly after the version, the same layout as createPayment.
     */
    @HeaderAccessToken
    @GET("/mbc/core/v4/{cashpointId}/deposit/methods")
    suspend fun getRefillMethods(
        @Path("cashpointId") cashpointId: Long,
    ): NwRefillMethodsResponse

    /**
     * Page and size have no defaults and come first. The RefillPlayerSortType enum goes out
     * through Retrofit's string conversion of the sort value.
     */
    @HeaderAccessToken
    @GET("mbc/core/v1/franchisee/{franchiseeId}/player/deposit/active/list/page")
    suspend fun getRefillPlayerActiveList(
        @Path("franchiseeId") franchiseeId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("searchString") searchText: String,
        @Query("sort") sortType: RefillPlayerSortType,
    ): NwRefillPlayerListResponse

    /**
     * Same signature and response type as getRefillPlayerActiveList; only the active/finished path
     * segment differs. Keep parameter changes in step so the two stay interchangeable.
     */
    @HeaderAccessToken
    @GET("mbc/core/v1/franchisee/{franchiseeId}/player/deposit/finished/list/page")
    suspend fun getRefillPlayerFinishedList(
        @Path("franchiseeId") franchiseeId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("searchString") searchText: String,
        @Query("sort") sortType: RefillPlayerSortType,
    ): NwRefillPlayerListResponse

    // Notification
    @HeaderAccessToken
    @GET("/mbc/core/v1/franchisee/{franchiseeId}/notification/in-app/list/page")
    suspend fun getNotificationPage(
        @Path("franchiseeId") franchiseeId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): NwNotificationPageResponse

    /**
     * Both ids go in the path, and the PATCH sends an empty body. getNotificationPage above pages
     * by page and size queries.
     */
    @HeaderAccessToken
    @PATCH("/mbc/core/v1/franchisee/{franchiseeId}/notification/in-app/{notificationId}")
    suspend fun markNotificationAsRead(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("notificationId") notificationId: Long,
    )

    // Warning
    @HeaderAccessToken
    @GET("/mbc/core/v1/franchisee/{franchiseeId}/cashpoint-violations/warn")
    suspend fun getWarning(
        @Path("franchiseeId") franchiseeId: Long,
        @Query("isRead") isRead: Boolean = false,
    ): NwWarningsResponse

    /**
     * Warnings are marked through the body, unlike notifications, which are marked one id at a
     * time in the path. getWarning above sends isRead=false unless its caller passes true.
     */
    @HeaderAccessToken
    @PATCH("/mbc/core/v1/franchisee/{franchiseeId}/cashpoint-violations")
    suspend fun markWarningsAsRead(
        @Path("franchiseeId") franchiseeId: Long,
        @Body nwWarningMarkAsReadBody: NwWarningMarkAsReadBody,
    )

    // PromoCode
    @HeaderAccessToken
    @HeaderPlatform
    @GET("/mbc/core/v2/franchisee/{franchiseeId}/promocode/info")
    suspend fun getPromoCodeInfo(
        @Header("X-Recaptcha-Token") recaptchaToken: String,
        @Path("franchiseeId") franchiseeId: Long,
        @Query("code") code: String,
    ): NwPromocodeInfoResponse

    /**
     * Applies a promocode to a cashpoint using path ids only, so the POST body is empty.
     * getPromoCodeInfo above looks a code up by its text and needs a recaptcha token.
     */
    @HeaderAccessToken
    @POST("/mbc/core/v1/cashpoint/{cashpointId}/promocode/{promocodeId}/cashpoint-promocode")
    suspend fun applyPromoCode(
        @Path("cashpointId") cashpointId: Long,
        @Path("promocodeId") promocodeId: Long,
    )

    /**
     * sort defaults to activatedAt,desc. Because it comes last, page and size can be passed by
     * position here, unlike in getCashouts.
     */
    @HeaderAccessToken
    @GET("/mbc/core/v1/franchisee/{franchiseeId}/promocode/list/page")
    suspend fun getPromoCodes(
        @Path("franchiseeId") franchiseeId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String = "activatedAt,desc",
    ): NwPromocodePageResponse

    // APK
    @GET("v1/apk/check_version")
    suspend fun checkVersion(): NwVersionCheckResponse

    /**
     * Has neither body nor parameters, so the request is just the URL with an empty body.
     * checkVersion above has no marker and uses a relative v1/apk path.
     */
    @HeaderAccessToken
    @POST("mbc/franchisee/v1/log-used-apk-version")
    suspend fun logUsedApkVersion()

    // Tariff
    @HeaderAccessToken
    @GET("mbc/core/v1/cashpoint/{cashpointId}/brand/{brandId}/tariff")
    suspend fun getTariff(
        @Path("cashpointId") cashpointId: Long,
        @Path("brandId") brandId: Long,
    ): NwTariffDataResponse
}
