/*
 * Shows the reward earned on a transaction in a bottom sheet. The reward is the
 * cashpoint-calculated amount minus the paid amount, and the paid amount also appears as an extra
 * value when the payment was made with changes. onTranslations sets the labels, while
 * onViewCreated reads the amounts, currency and flag from the arguments, fills in the values and
 * wires up three buttons. Close and confirm both dismiss the sheet, and the chat button opens
 * WebimActivity. Effects from the view model are ignored.
 */
package io.mbc.presentation.ui.main.transaction.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import connection.ConnectionRetryEvent
import formatting.round
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import io.mbc.presentation.ui.main.webim.WebimActivity
import navigation.startActivity
import reward.RewardEffect
import reward.RewardViewModel
import reward.TransactionRewardWrapper
import strings.RewardAmountLabel
import strings.RewardCashpointLabel
import strings.RewardCurrencyLabel
import strings.RewardDismissText
import strings.RewardTitleText
import strings.RewardWebimText

open class TransactionRewardDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionRewardWrapper
) : BaseViewModelBottomDialog<B, TransactionRewardWrapper, RewardEffect>(inflate, RewardTitleText) {

    override val viewModel: RewardViewModel by viewModels {
        viewModelFactory { initializer { RewardViewModel() } }
    }

    override fun onTranslations() {
        with(wrapper) {
            tv_cashpoint.text = get(RewardCashpointLabel)
            tv_currency.text = get(RewardCurrencyLabel)
            tv_amount.text = get(RewardAmountLabel)
            tv_webim.text = get(RewardWebimText)
            bt_confirm.text = get(RewardDismissText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was shown without arguments; a missing numeric key
        // reads as 0.0 and a missing flag reads as false.
        val bundle = requireArguments()
        val paidAmount = bundle.getDouble(ARG_AMOUNT)
        val amount = bundle.getDouble(ARG_CASHPOINT_CALCULATED_AMOUNT)
        // orEmpty turns a missing currency into an empty string, so the amount text ends in a bare
        // space.
        val currencyCode = bundle.getString(ARG_CURRENCY).orEmpty()
        val isWithChanges = bundle.getBoolean(ARG_IS_PAID_WITH_CHANGES)

        with(wrapper) {
            // Example: with a calculated amount of 150.0, a paid amount of 100.0 and currency USD,
            // the shown reward is 50.0 rounded, followed by USD.
            tv_reward_amount.text = "${(amount - paidAmount).round()} $currencyCode"
            // The currency label and the additional-value row appear only for payments made with
            // changes.
            tv_currency.isVisible = isWithChanges
            layout_additional_value.isVisible = isWithChanges
            // This text is set even when its row is hidden, and it shows the paid amount with a
            // leading plus sign.
            tv_additional_value_currency.text = "+${paidAmount.round()} $currencyCode"
            btn_dialog_close.setOnClickListener(::onCloseClicked)
            bt_confirm.setOnClickListener(::onDismissClicked)
            bt_webim.setOnClickListener(::onWebimClicked)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun onEffect(effect: RewardEffect) {
        // Do nothing
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onDismissClicked(v: View) {
        dismiss()
    }

    private fun onWebimClicked(v: View) {
        // Opens the chat screen on top of the current one without dismissing this sheet.
        startActivity(WebimActivity::class)
    }

    override fun provideViewWrapper(binding: B): TransactionRewardWrapper =
        onWrapperProvider.invoke(binding)

    /**
     * These are the argument keys a caller must use to supply the amounts, currency and changes
     * flag.
     */
    companion object {
        @JvmStatic
        val ARG_AMOUNT = "arg_amount"

        @JvmStatic
        val ARG_CASHPOINT_CALCULATED_AMOUNT = "arg_cashpoint_calculated_amount"

        @JvmStatic
        val ARG_CURRENCY = "arg_currency"

        @JvmStatic
        val ARG_IS_PAID_WITH_CHANGES = "arg_is_paid_with_changes"
    }
}
