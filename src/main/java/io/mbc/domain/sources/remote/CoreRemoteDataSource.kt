/*
 * Suspending calls to the main backend. They cover login and two-factor setup, profile and
 * franchisee data, cashpoints and refills, transactions, cashouts, notifications and warnings,
 * promo codes, agent deposits and greenback payments. Most calls are scoped by a franchisee or
 * cashpoint id. Several also take the list of known currencies, so callers must have currencies
 * loaded before making them.
 */
package io.mbc.domain.sources.remote

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.auth.AuthData
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.cashout.CashoutPageData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.franchisee.FranchiseeInfoData
import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.data.notification.NotificationPageData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.entities.data.promo.code.PromoCodePageData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionOperationData
import io.mbc.domain.entities.data.transaction.TransactionsPageData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.entities.network.cashout.NwCashoutBody
import io.mbc.domain.entities.network.country.NwCountryCodeData
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.entities.network.password.NwPasswordChangeResponse
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.refill.player.RefillPlayerStatus
import io.mbc.domain.enums.verification.VerificationStatus
import java.io.File

interface CoreRemoteDataSource {

    /**
     * Email login is gated by a reCAPTCHA token. It returns the same AuthData type as the Google
     * and two-factor logins.
     */
    suspend fun auth(
        recaptchaToken: String,
        email: String,
        password: String
    ): AuthData

    suspend fun authGoogle(googleToken: String): AuthData

    /**
     * Takes the franchisee id plus a two-factor code and yields AuthData like the other logins.
     */
    suspend fun authTfa(franchiseeId: Long, code: String): AuthData

    /**
     * Starts password recovery for an email. confirmRecoveryPassword then sends the one-time code
     * for the same email.
     */
    suspend fun recoveryPassword(email: String)

    suspend fun confirmRecoveryPassword(email: String, otp: String)

    /**
     * Uses the network body and response types directly, where most methods here return domain
     * data.
     */
    suspend fun changePassword(passwordChangeBody: NwPasswordChangeBody): NwPasswordChangeResponse

    /**
     * Resolves a country code from the caller's IP and returns the network type rather than a
     * domain record.
     */
    suspend fun getCountryCodeByIp(): NwCountryCodeData

    suspend fun getFranchiseeInfo(franchiseeId: Long): FranchiseeInfoData

    /**
     * Takes the phone list, like the local profile store's read.
     */
    suspend fun getProfileData(
        franchiseeId: Long,
        phoneList: List<PhoneData>
    ): ProfileData

    /**
     * Non-null here, unlike the nullable status kept by the local user store.
     */
    suspend fun getVerificationStatus(): VerificationStatus

    /**
     * Enabling needs only a code, while disableTfa also asks for the account password.
     */
    suspend fun enableTfa(
        franchiseeId: Long,
        code: String
    )

    /**
     * The two-factor secret comes back as a plain string.
     */
    suspend fun getTfaSecret(franchiseeId: Long): String

    suspend fun disableTfa(
        franchiseeId: Long,
        code: String,
        password: String
    )

    suspend fun disconnectGoogle(franchiseeId: Long)

    suspend fun getBonuses(): List<BonusData>

    /**
     * Same parameters and result as the local cashpoint store's getAll, so results can be stored
     * there as they are.
     */
    suspend fun getCashpointList(
        franchiseeId: Long,
        currencyList: List<CurrencyData>
    ): List<CashpointData>

    suspend fun getRefillMethods(cashpointId: Long): RefillMethodsData

    /**
     * A USDT refill is requested per cashpoint and per crypto wallet type. The valid wallet types
     * for a method come from getAvailableCryptoWalletTypes.
     */
    suspend fun getRefillUsdt(
        cashpointId: Long,
        cryptoWalletType: CryptoWalletType
    ): RefillUsdtData

    suspend fun getAvailableCryptoWalletTypes(mbcMethod: RefillMethodsData.MbcMethod): List<CryptoWalletType>

    /**
     * Filters by a date range and a search string. Results are paged by page number and page size.
     */
    suspend fun getTransactionPage(
        cashpointId: Long,
        currencyList: List<CurrencyData>,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
        page: Int,
        size: Int
    ): TransactionsPageData

    suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long,
        currencyList: List<CurrencyData>
    ): TransactionData

    /**
     * Narrows the summary by date range, brand names and operation types.
     */
    suspend fun getTransactionsSummary(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        brandNames: List<String>,
        operations: List<TransactionOperationData>
    ): TransactionsSummaryData

    suspend fun getTariff(
        cashpointId: Long,
        brandId: Long,
        brandName: String
    ): TariffData

    suspend fun getRefillPlayerLimitData(currencyData: CurrencyData): RefillPlayerLimitData

    /**
     * Takes the same parameters as getRefillPlayerFinishedPage, and returns a plain list without
     * page metadata.
     */
    suspend fun getRefillPlayerActivePage(
        franchiseeId: Long,
        page: Int,
        size: Int,
        searchText: String,
        sortType: RefillPlayerSortType,
        currencyList: List<CurrencyData>
    ): List<RefillPlayerData>

    suspend fun getRefillPlayerFinishedPage(
        franchiseeId: Long,
        page: Int,
        size: Int,
        searchText: String,
        sortType: RefillPlayerSortType,
        currencyList: List<CurrencyData>
    ): List<RefillPlayerData>

    /**
     * Creates a refill and returns a Long id. Finishing it is a separate call,
     * completeRefillPlayer, with a transaction id and a final status.
     */
    suspend fun createRefillPlayer(
        cashpointId: Long,
        clientId: Long,
        amount: Double,
        currency: String
    ): Long

    suspend fun completeRefillPlayer(
        cashpointId: Long,
        transactionId: Long,
        status: RefillPlayerStatus
    )

    /**
     * Checks whether a phone, given as code plus number, is already linked.
     */
    suspend fun isPhoneAssociated(code: String, phone: String): Boolean

    suspend fun isTelegramAssociated(telegram: String): Boolean

    suspend fun isEmailAssociated(email: String): Boolean

    suspend fun getNotificationPage(
        franchiseeId: Long,
        page: Int,
        size: Int
    ): NotificationPageData

    suspend fun markNotificationAsRead(
        franchiseeId: Long,
        notificationId: Long
    )

    /**
     * Sends the running version string and returns UpdateData describing any update.
     */
    suspend fun checkVersion(currentVersion: String): UpdateData

    /**
     * Opens a cashpoint in the given currency and returns its Long id.
     */
    suspend fun createCashpoint(
        franchiseeId: Long,
        currency: String
    ): Long

    suspend fun setSmsNotification(
        franchiseeId: Long,
        isSmsNotificationEnabled: Boolean
    )

    suspend fun logUsedApkVersion()

    suspend fun getWarnings(franchiseeId: Long): List<WarningData>

    /**
     * Submits a cashout and returns it as TransactionData. confirmCashout sends a code for a
     * cashout id, and cancelCashout drops one.
     */
    suspend fun cashout(body: NwCashoutBody): TransactionData

    suspend fun getCashoutPage(
        franchiseeId: Long,
        searchText: String,
        page: Int,
        size: Int,
        currencyList: List<CurrencyData>
    ): CashoutPageData

    suspend fun confirmCashout(cashoutId: Long, code: String)

    suspend fun cancelCashout(cashoutId: Long)

    /**
     * Marks a batch of warnings as read in one call.
     */
    suspend fun markWarningsAsRead(franchiseeId: Long, warningIdList: List<Long>)

    suspend fun getCashoutCount(franchiseeId: Long): Int

    suspend fun applyPromoCode(cashpointId: Long, promoCodeId: Long)

    /**
     * Looking up a promo code is gated by reCAPTCHA. Applying one to a cashpoint uses the promo
     * code id.
     */
    suspend fun getPromoCodeInfo(
        recaptchaToken: String,
        franchiseeId: Long,
        code: String
    ): PromoCodeInfoData

    suspend fun getPromoCodePage(
        franchiseeId: Long,
        page: Int,
        size: Int
    ): PromoCodePageData

    /**
     * Sends the amount, currency, an external transaction id string and a receipt file for a
     * requisite.
     */
    suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File
    )

    suspend fun getAgentPaymentData(requisiteId: Long): AgentPaymentData

    suspend fun changePhone(code: String, number: String)

    /**
     * Loads a greenback form by identity. createPayment then posts a network body for a cashpoint
     * and returns payment data.
     */
    suspend fun getGreenbackForm(identity: String): GreenbackFormData

    suspend fun createPayment(
        cashpointId: Long,
        body: NwGreenbackPaymentBody
    ): GreenbackPaymentData
}
