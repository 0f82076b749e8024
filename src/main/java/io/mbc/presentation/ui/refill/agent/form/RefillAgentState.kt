/*
 * Holds the read-only screen state for a refill form: payment details to display, two user inputs
 * (amount and transaction ID) with their own limits and validation errors, an attached file and
 * localized texts. Each input groups its text with its limits and current error, and changes are
 * made by copying the data classes.
 */
package io.mbc.presentation.ui.refill.agent.form

import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.ui.base.states.BaseState

/**
 * The payment details and the bonus text default to null, so each stays absent until it is set.
 */
data class RefillAgentState(
    val localization: Localization = Localization(),
    val paymentSystemName: String? = null,
    val requisites: String? = null,
    val additionalInfo: String? = null,
    val qr: Qr? = null,
    val amount: Amount = Amount(),
    val transactionId: TransactionId = TransactionId(),
    val file: AppFilePickerState = AppFilePickerState.None,
    val bonusPercentText: String? = null,
) : BaseState() {

    /**
     * Every label and error message defaults to an empty string, so the state can be built before
     * any texts are supplied.
     */
    data class Localization(
        val title: String = "",
        val stepFirst: String = "",
        val requisites: String = "",
        val qrDescription: String = "",
        val stepSecond: String = "",
        val amount: String = "",
        val minAmount: String = "",
        val maxAmount: String = "",
        val transactionId: String = "",
        val fileAttach: String = "",
        val fileAcceptableFormats: String = "",
        val fileAttached: String = "",
        val bonusInfo: String = "",
        val confirm: String = "",
        val copied: String = "",
        val errorAmountEmpty: String = "",
        val errorAmountLessMin: String = "",
        val errorAmountMoreMax: String = "",
        val errorTransactionIdEmpty: String = "",
        val errorFileNotAttached: String = "",
        val errorFileConditions: String = "",
    )

    data class Qr(
        val url: String = "",
    )

    /**
     * The entered text and both bounds are kept as strings, and error stays null while no check
     * has failed.
     */
    data class Amount(
        val text: String = "",
        val currency: String = "",
        val minorUnit: Int = 2,
        val minAmount: String = "",
        val maxAmount: String = "",
        val error: Error? = null,
    ) {
        /**
         * Only one failed amount check is held at a time, because error is a single nullable
         * value.
         */
        enum class Error { EMPTY, LESS_MIN, MORE_MAX }
    }

    /**
     * The length limit defaults to 50, and EMPTY is its only error case.
     */
    data class TransactionId(
        val text: String = "",
        val maxLength: Int = 50,
        val error: Error? = null,
    ) {
        enum class Error { EMPTY }
    }
}
