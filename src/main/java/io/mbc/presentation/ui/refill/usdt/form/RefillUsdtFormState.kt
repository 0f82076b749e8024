/*
 * Immutable UI state for a USDT refill form: localized texts, an optional crypto wallet type, the
 * entered amount with its own validation error, and optional bonus percent text.
 */
package io.mbc.presentation.ui.refill.usdt.form

import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.base.states.BaseState

data class RefillUsdtFormState(
    val localization: Localization = Localization(),
    val cryptoWalletType: CryptoWalletType? = null,
    val amount: Amount = Amount(),
    val bonusPercentText: String? = null,
) : BaseState() {

    /**
     * Amount and minimum are kept as raw strings; currency defaults to USDT, minorUnit to 0, and a
     * null error means no error is set.
     */
    data class Amount(
        val text: String = "",
        val currency: String = "USDT",
        val minorUnit: Int = 0,
        val minAmount: String = "",
        val error: Error? = null,
    ) {
        enum class Error { EMPTY, LESS_MIN }
    }

    /**
     * Every text defaults to empty, so a default state holds blank labels until localized strings
     * are supplied.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val description: String = "",
        val cryptoWalletType: String = "",
        val addressErc: String = "",
        val addressTrc: String = "",
        val amount: String = "",
        val minAmount: String = "",
        val maxAmount: String = "",
        val bonusInfo: String = "",
        val transfer: String = "",
        val errorAmountEmpty: String = "",
        val errorAmountLessMin: String = "",
    )
}
