/*
 * Builds sample domain objects filled with fixed example values. Every parameter has a default, so
 * a caller overrides only the fields that matter and gets a complete object. Nested defaults chain
 * the builders: several use getCurrencyData for their currency, so each call gets a new US dollar
 * instance unless one is passed in. Defaults that call DateTime() are evaluated on every call, so
 * timestamps reflect the moment of the call. Several builders default to cashpoint 47202, the id
 * that getCashpointData uses, so their default objects point at the same cashpoint.
 */
package io.mbc.domain

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.enums.language.LanguageDirection

@Suppress("FunctionName")
object Mocks {

    /**
     * The arguments are positional, so their order must follow the TariffData constructor. The
     * 666, "MBC" and final false are fixed and can't be overridden. By default the tariff applies
     * from seven days after the call.
     */
    fun createTariffDate(
        enable: Boolean = true,
        cashoutFee: Double = 0.1,
        depositFee: Double = 0.3,
        tariffType: TariffData.Type = TariffData.Type.CUSTOM,
        tariffAppliedFrom: DateTime = DateTime().plus(days = 7),
        stepList: List<TariffData.Step> = emptyList()
    ): TariffData {
        return TariffData(
            enable,
            cashoutFee,
            depositFee,
            666,
            "MBC",
            tariffType,
            tariffAppliedFrom,
            stepList,
            false
        )
    }

    /**
     * stepId defaults to the current time in milliseconds, so two steps built in the same
     * millisecond share an id unless one is passed. The arguments are positional like those in
     * createTariffDate.
     */
    fun createTariffDataStep(
        stepId: Long = DateTime().millis,
        stepNumber: Int = 1,
        isActive: Boolean = false,
        threshold: Double = 0.3,
        depositFee: Double = 0.1,
        cashoutFee: Double = 0.2,
    ): TariffData.Step {
        return TariffData.Step(
            stepId,
            stepNumber,
            isActive,
            threshold,
            depositFee,
            cashoutFee,
        )
    }

    /**
     * The defaults describe the US dollar, with ISO numeric code "840" and two minor units
     * (cents).
     */
    fun getCurrencyData(
        id: Long = 5,
        name: String = "US Dollar",
        code: String = "USD",
        numberCode: String = "840",
        minorUnit: Int = 2
    ): CurrencyData {
        return CurrencyData(
            id = id,
            name = name,
            code = code,
            numberCode = numberCode,
            minorUnit = minorUnit
        )
    }

    /**
     * clientId and clientName are passed on as playerId and playerName, so the parameter names
     * differ from the CashoutData fields. Both the freeze date and the player name default to
     * null.
     */
    fun getCashoutData(
        id: Long = 11922710,
        amount: Double = 2070.toDouble(),
        currencyData: CurrencyData = getCurrencyData(),
        brandId: Long = 1,
        cashpointId: Long = 47202,
        clientId: String = "740",
        clientName: String? = null,
        createAt: DateTime = DateTime(),
        freezeUntilDate: DateTime? = null
    ): CashoutData {
        return CashoutData(
            id = id,
            amount = amount,
            currencyData = currencyData,
            brandId = brandId,
            cashpointId = cashpointId,
            playerId = clientId,
            playerName = clientName,
            createAt = createAt,
            freezeUntilDate = freezeUntilDate
        )
    }

    /**
     * By default the cashpoint is active, holds a balance of 3248167.47 in the default currency
     * and is created at call time.
     */
    fun getCashpointData(
        id: Long = 47202,
        franchiseeId: Long = 43592,
        balance: Double = 3248167.47,
        currency: CurrencyData = getCurrencyData(),
        isActive: Boolean = true,
        createdAt: DateTime = DateTime(),
    ): CashpointData {
        return CashpointData(
            id = id,
            franchiseeId = franchiseeId,
            balance = balance,
            currencyData = currency,
            isActive = isActive,
            createdAt = createdAt
        )
    }

    /**
     * The default is an accepted refill with no completion time, on cashpoint 47202 for player
     * 56789.
     */
    fun getRefillPlayerData(
        transactionId: Long = 123456,
        amount: Double = 654321.0,
        currencyData: CurrencyData = getCurrencyData(),
        status: RefillPlayerData.Status = RefillPlayerData.Status.ACCEPTED,
        cashpointId: Long = 47202,
        playerId: Long = 56789,
        playerName: String = "Name S.",
        createdAt: DateTime = DateTime(),
        completedAt: DateTime? = null
    ): RefillPlayerData {
        return RefillPlayerData(
            transactionId = transactionId,
            amount = amount,
            currencyData = currencyData,
            status = status,
            cashpointId = cashpointId,
            playerId = playerId,
            playerName = playerName,
            createdAt = createdAt,
            completedAt = completedAt
        )
    }

    /**
     * The defaults describe English for the US, written left to right and enabled for both
     * internal and brand player use. countryCode and direction may be null when overridden.
     */
    fun getLanguageData(
        id: Long = 21,
        code: String = "EN",
        isMbcInternalLocale: Boolean = true,
        isBrandPlayerLocale: Boolean = true,
        countryCode: CountryCode? = CountryCode.US,
        direction: LanguageDirection? = LanguageDirection.LTR
    ): LanguageData {
        return LanguageData(
            id = id,
            code = code,
            isMbcInternalLocale = isMbcInternalLocale,
            isBrandPlayerLocale = isBrandPlayerLocale,
            countryCode = countryCode,
            direction = direction
        )
    }

    /**
     * By default the notification is unread, has no image, and has createdAt and updatedAt both
     * set at call time.
     */
    fun getNotificationData(
        id: Long = 1,
        title: String = "Mock title",
        body: String = "Mock content, mock content, mock content, mock content, mock content",
        iconUrl: String = "",
        imageUrl: String? = null,
        createdAt: DateTime = DateTime(),
        updatedAt: DateTime = DateTime(),
        isRead: Boolean = false,
    ): NotificationData {
        return NotificationData(
            id = id,
            title = title,
            body = body,
            iconUrl = iconUrl,
            imageUrl = imageUrl,
            createdAt = createdAt,
            updatedAt = updatedAt,
            isRead = isRead
        )
    }

    /**
     * The default is a completed fee-reward deposit of 3000.0 with no cashpoint (-1) and no
     * player. completedAt is set to now and canceledAt to null, which agrees with the COMPLETED
     * status. isPaidWithChanges is passed on as isPaidWithAdjustment.
     */
    fun getTransactionDataReward(
        id: Long = 11928555,
        cashpointId: Long = -1,
        type: TransactionData.Type = TransactionData.Type.DEPOSIT,
        status: TransactionData.Status = TransactionData.Status.COMPLETED,
        subject: TransactionData.Subject = TransactionData.Subject.FEE_REWARD,
        createdAt: DateTime = DateTime(),
        amount: Double = 3000.0,
        currencyData: CurrencyData = getCurrencyData(),
        isPaidWithChanges: Boolean = false,
        info: String? = null,
        payment: TransactionData.Payment? = null,
        rewardCalculatedAmount: Double? = 0.0,
        cashpointCalculatedAmount: Double = 0.0,
        promocodeCode: String? = null,
        playerId: Long? = null,
        playerName: String? = null,
        completedAt: DateTime? = DateTime(),
        canceledAt: DateTime? = null
    ): TransactionData {
        return TransactionData(
            id = id,
            cashpointId = cashpointId,
            type = type,
            status = status,
            subject = subject,
            createdAt = createdAt,
            amount = amount,
            currencyData = currencyData,
            isPaidWithAdjustment = isPaidWithChanges,
            info = info,
            payment = payment,
            rewardCalculatedAmount = rewardCalculatedAmount,
            cashpointCalculatedAmount = cashpointCalculatedAmount,
            promocodeCode = promocodeCode,
            playerId = playerId,
            playerName = playerName,
            completedAt = completedAt,
            canceledAt = canceledAt
        )
    }

    /**
     * By default the cashpoint has no warnings, since the warning id list is empty.
     */
    fun getWarningData(
        cashpointId: Long = 1,
        warningIdList: List<Long> = emptyList(),
    ): WarningData {
        return WarningData(
            cashpointId = cashpointId,
            warningIdList = warningIdList
        )
    }
}
