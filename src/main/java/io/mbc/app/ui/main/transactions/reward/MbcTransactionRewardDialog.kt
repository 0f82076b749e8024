/*
 * Shows the transaction reward dialog with an expandable details section and two translated texts.
 * The mapper wraps ten views for the base dialog; onViewCreated then hooks the balance view to
 * expand the details and closeDetails to collapse them. onTranslations fills the description and
 * the lost-button text, turning escaped line breaks in the description into real ones.
 */
package io.mbc.app.ui.main.transactions.reward

import animations.ViewAnimations

import android.os.Bundle
import android.view.View

import databinding.DialogTransactionRewardBinding

import io.mbc.presentation.ui.main.transaction.reward.TransactionRewardDialog

import java.util.regex.Pattern

import transactionreward.TransactionRewardWrapper

import translations.RewardDescription
import translations.RewardLostButtonText

class MbcTransactionRewardDialog : TransactionRewardDialog<DialogTransactionRewardBinding>(
    DialogTransactionRewardBinding::inflate,
    ::toViewState
) {
    // Turns escaped "\n" sequences into real line breaks
    private fun unescape(text: String): String =
        Pattern.compile("\\\\n")
            .matcher(text)
            .replaceAll("\n")

    companion object {
        fun toViewState(binding: DialogTransactionRewardBinding) = with(binding) {
            TransactionRewardWrapper(title, balance, spent, cap, content, message, sum, image, button, lostButton)
        }

        // Companion helpers take the binding as a parameter because they have no dialog instance;
        // this one animates the details view open.
        fun onFirstButtonClick(binding: DialogTransactionRewardBinding, view: View) {
            ViewAnimations.expand(binding.details)
        }

        fun onSecondButtonClick(binding: DialogTransactionRewardBinding, view: View) {
            ViewAnimations.collapse(binding.details)
        }
    }

    override fun onTranslations() {
        super.onTranslations()
        // A translation holding a backslash followed by n between "one" and "two" is shown as
        // "one" and "two" on separate lines.
        binding.description.text = unescape(get(RewardDescription))
        binding.lostButton.text = get(RewardLostButtonText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached only after super.onViewCreated returns; tapping balance expands
        // details and tapping closeDetails collapses them.
        with(binding) {
            balance.setOnClickListener { onFirstButtonClick(binding, it) }
            closeDetails.setOnClickListener { onSecondButtonClick(binding, it) }
        }
    }
}
