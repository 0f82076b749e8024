/*
 * Screen state for the reward form: the translated texts plus the loaded transaction, which stays
 * null until the Data event's request returns.
 */
package io.mbc.presentation.ui.reward.form

import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.presentation.ui.base.states.BaseState

data class RewardFormState(
    val localization: Localization = Localization(),
    val transactionData: TransactionData? = null
) : BaseState() {

    /**
     * Every text defaults to an empty string until onTranslationsReceived fills it in.
     */
    data class Localization(
        val title: String = "",
        val adjustment: String = "",
        val adjustmentTitle: String = "",
        val adjustmentDescription: String = "",
        val close: String = "",
        val support: String = "",
        val popupTitle: String = "",
        val popupDescription: String = ""
    )
}
