/*
 * Turns calls against the core backend into domain data. Each override forwards its arguments to
 * the injected CoreApi, wrapping plain values in a network body object where the endpoint takes
 * one. It then builds a domain object from the response, often adding context the caller already
 * holds, such as a cashpoint or franchisee id, a brand name or the currency list. Several list
 * methods drop items whose enum fields decoded as UNKNOWN before mapping, and currency lookups use
 * first, so a currency code absent from the supplied list throws NoSuchElementException. The class
 * keeps no state besides the API reference, and no method catches exceptions, so API failures
 * reach the caller unchanged.
 */
package io.mbc.data.sources.remote

import io.mbc.core.enums.DateMask
import io.mbc.core.extensions.format
import io.mbc.core.extensions.toMultipartBodyPart
import io.mbc.core.utils.DateTime
import io.mbc.data.network.api.CoreApi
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
import io.mbc.domain.entities.data.profile.ProfilePhoneData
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
import io.mbc.domain.entities.network.auth.NwAuthBody
import io.mbc.domain.entities.network.auth.NwAuthTfaBody
import io.mbc.domain.entities.network.cashout.NwCashoutBody
import io.mbc.domain.entities.network.cashout.NwCashoutCancelBody
import io.mbc.domain.entities.network.cashout.NwCashoutConfirmBody
import io.mbc.domain.entities.network.cashpoint.NwCashpointCreateBody
import io.mbc.domain.entities.network.country.NwCountryCodeData
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.entities.network.password.NwPasswordChangeResponse
import io.mbc.domain.entities.network.password.NwPasswordRecoveryBody
import io.mbc.domain.entities.network.password.NwPasswordRecoveryConfirmBody
import io.mbc.domain.entities.network.profile.NwProfilePhoneChangeBody
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import io.mbc.domain.entities.network.refill.NwRefillPlayerBody
import io.mbc.domain.entities.network.refill.NwRefillPlayerCompleteBody
import io.mbc.domain.entities.network.refill.NwRefillPlayerListResponse
import io.mbc.domain.entities.network.sms.NwSmsNotificationBody
import io.mbc.domain.entities.network.tfa.NwTfaSecretDisableBody
import io.mbc.domain.entities.network.tfa.NwTfaSecretEnableBody
import io.mbc.domain.entities.network.transaction.NwTransactionPageBody
import io.mbc.domain.entities.network.transaction.NwTransactionResponse
import io.mbc.domain.entities.network.transaction.NwTransactionSummaryBody
import io.mbc.domain.entities.network.warning.NwWarningMarkAsReadBody
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.enums.crypto.wallet.type.NwCryptoWalletType
import io.mbc.domain.enums.promocode.NwPromoCodeType
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.refill.player.RefillPlayerStatus
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.exceptions.network.PromoCodeTypeUnknownException
import io.mbc.domain.extensions.toWrapper
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import java.io.File
import java.util.Locale
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * The single injected CoreApi is the only collaborator; every method is a suspend call that
 * returns only after the backend responds.
 */
class CoreRemoteDataSourceImpl @Inject constructor(
    private val coreApi: CoreApi,
) : CoreRemoteDataSource {

    /**
     * The recaptcha token travels beside the body rather than inside it; email and password go in
     * NwAuthBody, and the raw response is wrapped in AuthData.
     */
    override suspend fun auth(recaptchaToken: String, email: String, password: String): AuthData = AuthData(
        coreApi.auth(
            recaptchaToken = recaptchaToken,
            body = NwAuthBody(
                email = email,
                password = password,
            ),
        ),
    )

    /**
     * Second step of sign-in: the one-time code is sent in the body and the franchisee id
     * separately, and the result is wrapped in the same AuthData type as auth.
     */
    override suspend fun authTfa(franchiseeId: Long, code: String): AuthData = AuthData(
        coreApi.authTfa(
            franchiseeId = franchiseeId,
            body = NwAuthTfaBody(code = code),
        ),
    )

    override suspend fun authGoogle(googleToken: String): AuthData = AuthData(
        coreApi.authGoogle(googleToken = googleToken),
    )

    override suspend fun disconnectGoogle(franchiseeId: Long) {
        coreApi.disconnectGoogle(franchiseeId = franchiseeId)
    }

    /**
     * Only the isExists flag of the response is returned; the other two association checks below
     * reduce their responses the same way.
     */
    override suspend fun isPhoneAssociated(code: String, phone: String): Boolean = coreApi.isPhoneAssociated(
        code = code,
        phone = phone,
    ).isExists

    override suspend fun isEmailAssociated(email: String): Boolean = coreApi.isEmailAssociated(email).isExists

    override suspend fun isTelegramAssociated(telegram: String): Boolean = coreApi.isTelegramAssociated(telegram).isExists

    /**
     * Resolves the profile's phone country against the caller's phone list, so phoneData ends up
     * null either when the backend sends no code or when no list entry matches.
     */
    override suspend fun getProfileData(franchiseeId: Long, phoneList: List<PhoneData>): ProfileData {
        val data = coreApi.getProfileData(franchiseeId = franchiseeId)
        val nwPhone = data.phone

        // The code is normalised by keeping only digits and adding a leading plus, e.g. "7" or "+
        // 7" both become "+7" and "(380)" becomes "+380". The first PhoneData whose phoneCode
        // equals that string is chosen.
        val phoneData = nwPhone.code
            ?.let { nwPhoneCode ->
                "+${nwPhoneCode.filter { symbol -> symbol.isDigit() }}"
            }
            ?.let { phoneCode ->
                phoneList.firstOrNull { phone -> phone.phoneCode == phoneCode }
            }

        return ProfileData(nwProfileData = data, phoneData = phoneData)
    }

    /**
     * Code and number are packed into a ProfilePhoneData inside the change body; nothing is
     * returned, so success means only that the call did not throw.
     */
    override suspend fun changePhone(code: String, number: String) {
        coreApi.changePhone(
            body = NwProfilePhoneChangeBody(
                profilePhoneData = ProfilePhoneData(
                    code = code,
                    number = number,
                ),
            ),
        )
    }

    override suspend fun getVerificationStatus(): VerificationStatus = coreApi.getVerificationStatus().verificationStatus

    /**
     * Each network cashpoint keeps the franchiseeId it was requested with, and its currency code
     * is replaced by the matching CurrencyData from currencyList.
     */
    override suspend fun getCashpointList(
        franchiseeId: Long,
        currencyList: List<CurrencyData>,
    ): List<CashpointData> {
        // first throws NoSuchElementException when a cashpoint's currency is missing from
        // currencyList, which fails the whole list rather than skipping that item.
        return coreApi.getCashpointList(franchiseeId)
            .items
            .map { nwCashpoint ->
                CashpointData(
                    franchiseeId = franchiseeId,
                    nwCashpoint = nwCashpoint,
                    currency = nwCashpoint
                        .currency
                        .let { code ->
                            currencyList.first { currency ->
                                currency.code == code
                            }
                        },
                )
            }
    }

    /**
     * Every warning item is wrapped one to one; no filtering happens here.
     */
    override suspend fun getWarnings(franchiseeId: Long): List<WarningData> = coreApi.getWarning(
        franchiseeId = franchiseeId,
    ).items.map { nwWarning -> WarningData(nwWarningsResponseItem = nwWarning) }

    /**
     * The given ids are sent under the restrictionReasonIds field of the body.
     */
    override suspend fun markWarningsAsRead(franchiseeId: Long, warningIdList: List<Long>) {
        coreApi.markWarningsAsRead(
            franchiseeId = franchiseeId,
            nwWarningMarkAsReadBody = NwWarningMarkAsReadBody(restrictionReasonIds = warningIdList),
        )
    }

    override suspend fun getFranchiseeInfo(franchiseeId: Long): FranchiseeInfoData = FranchiseeInfoData(coreApi.getFranchiseeInfo(franchiseeId))

    /**
     * Returns only the new cashpoint's id taken from the creation response.
     */
    override suspend fun createCashpoint(franchiseeId: Long, currency: String): Long = coreApi.createCashpoint(
        franchiseeId = franchiseeId,
        nwCashpointCreateBody = NwCashpointCreateBody(currency = currency),
    ).cashpointId

    override suspend fun setSmsNotification(franchiseeId: Long, isSmsNotificationEnabled: Boolean) {
        coreApi.setSmsNotification(
            franchiseeId = franchiseeId,
            nwSmsNotificationBody = NwSmsNotificationBody(isSmsNotificationEnabled = isSmsNotificationEnabled),
        )
    }

    override suspend fun logUsedApkVersion() {
        coreApi.logUsedApkVersion()
    }

    /**
     * Returns just the secret string from the response.
     */
    override suspend fun getTfaSecret(franchiseeId: Long): String = coreApi.getTfaSecret(franchiseeId).secret

    override suspend fun enableTfa(franchiseeId: Long, code: String) {
        coreApi.enableTfa(
            franchiseeId = franchiseeId,
            body = NwTfaSecretEnableBody(code = code),
        )
    }

    /**
     * Unlike enableTfa, disabling sends the account password along with the one-time code.
     */
    override suspend fun disableTfa(franchiseeId: Long, code: String, password: String) {
        coreApi.disableTfa(
            franchiseeId = franchiseeId,
            body = NwTfaSecretDisableBody(
                code = code,
                password = password,
            ),
        )
    }

    override suspend fun recoveryPassword(email: String) {
        coreApi.recoveryPassword(
            body = NwPasswordRecoveryBody(email = email),
        )
    }

    /**
     * Sends the email together with the OTP from the recovery step, in one body.
     */
    override suspend fun confirmRecoveryPassword(email: String, otp: String) {
        coreApi.confirmRecoveryPassword(
            body = NwPasswordRecoveryConfirmBody(
                email = email,
                otp = otp,
            ),
        )
    }

    /**
     * Both the request body and the response are network types and pass through without
     * conversion.
     */
    override suspend fun changePassword(
        passwordChangeBody: NwPasswordChangeBody,
    ): NwPasswordChangeResponse = coreApi.changePassword(passwordChangeBody)


    /**
     * The API result is returned as it is, while getTransaction builds its TransactionData from a
     * network response.
     */
    override suspend fun cashout(body: NwCashoutBody): TransactionData {
        return coreApi.cashout(body)
    }

    /**
     * Only the currency code is sent; the full CurrencyData is attached to the result alongside
     * the limits response.
     */
    override suspend fun getRefillPlayerLimitData(currencyData: CurrencyData): RefillPlayerLimitData = RefillPlayerLimitData(
        nwRefillLimitsResponse = coreApi.getRefillLimits(currencyCode = currencyData.code),
        currencyData = currencyData,
    )

    /**
     * brandName is never sent to the API; it is only attached to the result with brandId so the
     * tariff carries a display name.
     */
    override suspend fun getTariff(
        cashpointId: Long,
        brandId: Long,
        brandName: String,
    ): TariffData {
        val networkData = coreApi.getTariff(
            cashpointId = cashpointId,
            brandId = brandId,
        )

        return TariffData(
            response = networkData,
            brandId = brandId,
            brandName = brandName,
        )
    }

    /**
     * page, size and searchText are forwarded unchanged; the currency list goes to
     * CashoutPageData, which does the currency matching for the response.
     */
    override suspend fun getCashoutPage(
        franchiseeId: Long,
        searchText: String,
        page: Int,
        size: Int,
        currencyList: List<CurrencyData>,
    ): CashoutPageData {
        val networkData = coreApi.getCashouts(
            franchiseeId = franchiseeId,
            searchText = searchText,
            page = page,
            size = size,
        )

        return CashoutPageData(
            response = networkData,
            currencyList = currencyList,
        )
    }

    /**
     * Loads one page of a cashpoint's transactions and keeps only items whose enum fields all
     * decoded to known values.
     */
    override suspend fun getTransactionPage(
        cashpointId: Long,
        currencyList: List<CurrencyData>,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
        page: Int,
        size: Int,
    ): TransactionsPageData {
        // Both dates use the YYYY_MM_DD mask with Locale.ENGLISH, so the text does not depend on
        // the device locale. statuses asks for every status constant except UNKNOWN.
        val body = NwTransactionPageBody(
            dateStart = dateStart.format(mask = DateMask.YYYY_MM_DD, locale = Locale.ENGLISH),
            dateEnd = dateEnd.format(mask = DateMask.YYYY_MM_DD, locale = Locale.ENGLISH),
            searchString = searchString,
            statuses = NwTransactionResponse.Status
                .entries
                .filterNot { status -> status == NwTransactionResponse.Status.UNKNOWN },
            page = page,
            size = size,
        )
        // The body carries the filters and paging; the cashpoint id is passed separately.
        val response = coreApi.getTransactionPage(
            cashpointId = cashpointId,
            body = body,
        )

        // An item is dropped if any one of subject, status or payment is UNKNOWN. totalCount is
        // copied from the response, so it counts items from before this filter, and a page can
        // hold fewer than size items while totalCount stays unchanged.
        return TransactionsPageData(
            list = response
                .items
                .filterNot { item ->
                    (item.subject == NwTransactionResponse.Subject.UNKNOWN) || (item.status == NwTransactionResponse.Status.UNKNOWN) || (item.payment == NwTransactionResponse.Payment.UNKNOWN)
                }
                .map { nwTransactionItem ->
                    TransactionData(
                        nwTransactionResponse = nwTransactionItem,
                        cashpointId = cashpointId,
                        currencyList = currencyList,
                    )
                },
            totalCount = response.totalCount,
        )
    }

    /**
     * Dates are formatted exactly as in getTransactionPage. Brand names and operations are sent as
     * given, and the API result is returned without conversion.
     */
    override suspend fun getTransactionsSummary(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        brandNames: List<String>,
        operations: List<TransactionOperationData>,
    ): TransactionsSummaryData {
        return coreApi.getTransactionsSummary(
            cashpointId = cashpointId,
            body = NwTransactionSummaryBody(
                dateStart = dateStart.format(mask = DateMask.YYYY_MM_DD, locale = Locale.ENGLISH),
                dateEnd = dateEnd.format(mask = DateMask.YYYY_MM_DD, locale = Locale.ENGLISH),
                brandNames = brandNames,
                operations = operations,
            ),
        )
    }

    /**
     * Fetches a single transaction and builds TransactionData the same way as each page item
     * above. No UNKNOWN filtering is applied here.
     */
    override suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long,
        currencyList: List<CurrencyData>,
    ): TransactionData {
        val networkData = coreApi.getTransaction(
            cashpointId = cashpointId,
            transactionId = transactionId,
        )

        return TransactionData(
            nwTransactionResponse = networkData,
            cashpointId = cashpointId,
            currencyList = currencyList,
        )
    }

    /**
     * Returns a bare list with no total count. Items with an UNKNOWN transactionStatus are
     * dropped, and each remaining item's currency is looked up with first, which throws if the
     * code is not in currencyList.
     */
    override suspend fun getRefillPlayerActivePage(
        franchiseeId: Long,
        page: Int,
        size: Int,
        searchText: String,
        sortType: RefillPlayerSortType,
        currencyList: List<CurrencyData>,
    ): List<RefillPlayerData> {
        val response = coreApi.getRefillPlayerActiveList(
            franchiseeId = franchiseeId,
            page = page,
            size = size,
            searchText = searchText,
            sortType = sortType,
        )

        return response
            .items
            .filterNot { item ->
                item.transactionStatus == NwRefillPlayerListResponse.Status.UNKNOWN
            }
            .map { item ->
                RefillPlayerData(
                    nwRefillPlayer = item,
                    currencyData = currencyList
                        .first { currency -> currency.code == item.transactionCurrency },
                )
            }
    }

    /**
     * Same filtering and currency lookup as getRefillPlayerActivePage, but against the
     * finished-list endpoint.
     */
    override suspend fun getRefillPlayerFinishedPage(
        franchiseeId: Long,
        page: Int,
        size: Int,
        searchText: String,
        sortType: RefillPlayerSortType,
        currencyList: List<CurrencyData>,
    ): List<RefillPlayerData> {
        val response = coreApi.getRefillPlayerFinishedList(
            franchiseeId = franchiseeId,
            page = page,
            size = size,
            searchText = searchText,
            sortType = sortType,
        )

        return response
            .items
            .filterNot { item ->
                item.transactionStatus == NwRefillPlayerListResponse.Status.UNKNOWN
            }
            .map { item ->
                RefillPlayerData(
                    nwRefillPlayer = item,
                    currencyData = currencyList
                        .first { currency -> currency.code == item.transactionCurrency },
                )
            }
    }

    /**
     * The cashout id is sent under the body's transactionId field.
     */
    override suspend fun cancelCashout(cashoutId: Long) {
        coreApi.cancelCashout(
            body = NwCashoutCancelBody(transactionId = cashoutId),
        )
    }

    /**
     * Returns only the cashoutCount number from the response.
     */
    override suspend fun getCashoutCount(franchiseeId: Long): Int = coreApi.getCashoutCount(franchiseeId).cashoutCount

    /**
     * Goes to the confirmTransaction endpoint; the body carries both the confirmation code and the
     * cashout id.
     */
    override suspend fun confirmCashout(cashoutId: Long, code: String) {
        coreApi.confirmTransaction(
            body = NwCashoutConfirmBody(
                code = code,
                cashoutId = cashoutId,
            ),
        )
    }

    /**
     * The network country code object is returned unconverted.
     */
    override suspend fun getCountryCodeByIp(): NwCountryCodeData = coreApi.getCountryByIp()

    /**
     * The response for the given identity is wrapped in GreenbackFormData.
     */
    override suspend fun getGreenbackForm(identity: String): GreenbackFormData {
        val networkData = coreApi.getGreenbackForm(identity = identity)

        return GreenbackFormData(networkData)
    }

    /**
     * The caller builds the network body, and the response is returned without conversion.
     */
    override suspend fun createPayment(
        cashpointId: Long,
        body: NwGreenbackPaymentBody,
    ): GreenbackPaymentData = coreApi.createPayment(
        cashpointId = cashpointId,
        body = body,
    )

    /**
     * The raw refill methods response is wrapped in RefillMethodsData.
     */
    override suspend fun getRefillMethods(
        cashpointId: Long,
    ): RefillMethodsData {
        val body = coreApi.getRefillMethods(cashpointId)

        return RefillMethodsData(body)
    }

    /**
     * mapNotNull drops UNKNOWN wallet types, so the list holds only types the domain enum can
     * represent and may be empty. The when is exhaustive over the network enum, so a new constant
     * there will not compile until it gets a branch.
     */
    override suspend fun getAvailableCryptoWalletTypes(
        mbcMethod: RefillMethodsData.MbcMethod,
    ): List<CryptoWalletType> = coreApi
        .getAvailableCryptoWalletTypes(
            mbcMethod = mbcMethod,
        )
        .mapNotNull { wallet ->
            when (wallet) {
                // Unrecognised wallet types become null and are removed by mapNotNull.
                NwCryptoWalletType.UNKNOWN -> null
                NwCryptoWalletType.ERC20 -> CryptoWalletType.ERC20
                NwCryptoWalletType.TRC20 -> CryptoWalletType.TRC20
            }
        }

    /**
     * The domain enum has no UNKNOWN, so every domain wallet type maps to a network type and this
     * when needs no fallback.
     */
    override suspend fun getRefillUsdt(
        cashpointId: Long,
        cryptoWalletType: CryptoWalletType,
    ): RefillUsdtData = RefillUsdtData(
        coreApi.getRefillUsdtData(
            cashpointId = cashpointId,
            nwCryptoWalletType = when (cryptoWalletType) {
                CryptoWalletType.ERC20 -> NwCryptoWalletType.ERC20
                CryptoWalletType.TRC20 -> NwCryptoWalletType.TRC20
            },
        ),
    )

    /**
     * Builds a multipart form body because the request includes the receipt file.
     */
    override suspend fun depositAgent(
        cashpointId: Long,
        requisiteId: Long,
        amount: Double,
        currencyData: CurrencyData,
        transactionId: String,
        receiptFile: File,
    ) {
        // Three text fields plus the receipt file part. The amount is formatted with the
        // currency's minorUnit and no spaces, so it is a plain number with that many decimals. The
        // field names are literal keys sent to the server.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("refillAgentRequisiteId", requisiteId.toString())
            .addFormDataPart("amount", amount.format(addSpaces = false, minorUnit = currencyData.minorUnit))
            .addFormDataPart("externalTransactionId", transactionId)
            .addPart(receiptFile.toMultipartBodyPart("receipt", false))
            .build()

        // Nothing is returned; a failed upload surfaces only as an exception from the API.
        coreApi.depositAgent(
            cashpointId = cashpointId,
            multiPartBody = body,
        )
    }

    /**
     * The amount is converted with toWrapper before being put in the body, and only the new
     * transaction id is returned.
     */
    override suspend fun createRefillPlayer(
        cashpointId: Long,
        clientId: Long,
        amount: Double,
        currency: String,
    ): Long = coreApi
        .createRefillPlayer(
            cashpointId = cashpointId,
            body = NwRefillPlayerBody(
                clientId = clientId,
                amount = amount.toWrapper(),
                currency = currency,
            ),
        )
        .transactionId

    /**
     * The caller-chosen status is sent with the transaction id to complete the refill.
     */
    override suspend fun completeRefillPlayer(cashpointId: Long, transactionId: Long, status: RefillPlayerStatus) {
        coreApi.completeRefillConfirmation(
            cashpointId = cashpointId,
            body = NwRefillPlayerCompleteBody(
                transactionId = transactionId,
                status = status,
            ),
        )
    }

    /**
     * currentVersion is never sent; the backend answers without it, and UpdateData compares the
     * two.
     */
    override suspend fun checkVersion(currentVersion: String): UpdateData = coreApi
        .checkVersion()
        .let { networkData ->
            UpdateData(
                nwVersionCheckResponse = networkData,
                currentVersion = currentVersion,
            )
        }

    /**
     * Rejects a promo code whose type the client could not decode, so any PromoCodeInfoData
     * returned has a known type.
     */
    override suspend fun getPromoCodeInfo(
        recaptchaToken: String,
        franchiseeId: Long,
        code: String,
    ): PromoCodeInfoData = coreApi
        .getPromoCodeInfo(
            recaptchaToken = recaptchaToken,
            franchiseeId = franchiseeId,
            code = code,
        )
        .let { nwPromoCodeInfo ->
            if (nwPromoCodeInfo.type == NwPromoCodeType.UNKNOWN) {
                // Thrown instead of returning data, so callers see an unrecognised type as a
                // failure.
                throw PromoCodeTypeUnknownException()
            } else {
                // The code as entered is stored with the response.
                PromoCodeInfoData(
                    nwPromocodeInfoResponse = nwPromoCodeInfo,
                    code = code,
                )
            }
        }

    /**
     * Applies the promo code to the given cashpoint; the method returns nothing.
     */
    override suspend fun applyPromoCode(
        cashpointId: Long,
        promoCodeId: Long,
    ) {
        coreApi.applyPromoCode(
            cashpointId = cashpointId,
            promocodeId = promoCodeId,
        )
    }

    /**
     * The page response is wrapped without filtering.
     */
    override suspend fun getPromoCodePage(
        franchiseeId: Long,
        page: Int,
        size: Int
    ): PromoCodePageData = coreApi
        .getPromoCodes(
            franchiseeId = franchiseeId,
            page = page,
            size = size,
        )
        .let { nwPromoCodePage ->
            PromoCodePageData(nwPromoCodePage)
        }

    /**
     * Maps every bonus item one to one, with no paging or filtering.
     */
    override suspend fun getBonuses(): List<BonusData> {
        return coreApi
            .getBonuses()
            .items
            .map { item ->
                BonusData(nwBonus = item)
            }
    }

    /**
     * The requisite id is both sent and stored in the result with the payment info.
     */
    override suspend fun getAgentPaymentData(
        requisiteId: Long
    ): AgentPaymentData {
        return coreApi
            .getAgentPaymentInfo(requisiteId = requisiteId)
            .let { paymentData ->
                AgentPaymentData(
                    requisiteId = requisiteId,
                    nwAgentPaymentInfoResponse = paymentData,
                )
            }
    }

    /**
     * The notification page response is wrapped unchanged.
     */
    override suspend fun getNotificationPage(
        franchiseeId: Long,
        page: Int,
        size: Int,
    ): NotificationPageData {
        return coreApi
            .getNotificationPage(
                franchiseeId = franchiseeId,
                page = page,
                size = size,
            )
            .let { nwNotificationPageData ->
                NotificationPageData(nwNotificationPageData)
            }
    }

    /**
     * Marks one notification per call; nothing is returned.
     */
    override suspend fun markNotificationAsRead(
        franchiseeId: Long,
        notificationId: Long,
    ) {
        coreApi.markNotificationAsRead(
            franchiseeId = franchiseeId,
            notificationId = notificationId,
        )
    }
}
