/*
 * Shows a View-based bottom sheet for a blocked account, with the layout binding type left to
 * subclasses. The constructor takes an inflate function plus a mapper that turns the binding into
 * the AccountBlockedWrapper, which exposes the title, subtitle, email view and two buttons.
 * onTranslations fills in the localized texts and picks the subtitle from the MODE argument.
 * onViewCreated shows the support email and wires the buttons. Callers must put a BlockMode under
 * MODE, or the non-null assertion fails.
 */
package io.mbc.presentation.ui.general.account.blocked

import Hc.AccountBlockedEffect
import Hc.AccountBlockedViewModel
import Hc.AccountBlockedWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bg.navigateTo
import fb.AccountBlockedTitles
import fb.PrimaryButtonStrings
import fb.SecondaryButtonStrings
import fb.SubtitleStrings
import fb.TitleStrings
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import io.mbc.presentation.ui.main.rules.RulesActivity
import r3.ViewBindingType
import wc.ConnectionRetryEvent

open class AccountBlockedDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> AccountBlockedWrapper,
) : BaseViewModelBottomDialog<B, AccountBlockedEffect, AccountBlockedWrapper>(
    inflate, AccountBlockedTitles
) {

    enum class BlockMode {
        NON_USE_BLOCK, SUMSUB_BLOCK
    }

    companion object {
        const val SUPPORT_EMAIL: String = "support_email"
        const val MODE: String = "mode"
    }

    override val viewModel: AccountBlockedViewModel by viewModels()

    override fun onTranslations() {
        getWrapper().run {
            title.setText(get(TitleStrings))
            primaryButton.text = get(PrimaryButtonStrings)
            secondaryButton.text = get(SecondaryButtonStrings)
        }
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33 on
        val mode = if (Build.VERSION.SDK_INT >= 33) {
            // This returns null when MODE is missing or is not a BlockMode, and the assertion
            // below then throws.
            arguments.getSerializable(MODE, BlockMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(MODE) as? BlockMode
        }
        getWrapper().subtitle.setText(getSubtitleStringId(mode!!))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val supportEmail = requireArguments().getString(SUPPORT_EMAIL)
        getWrapper().run {
            emailView.text = supportEmail
            // The primary button only closes the sheet.
            primaryButton.setOnClickListener { dismiss() }
            // Inside run the receiver is the wrapper, so the label points navigateTo at the
            // dialog.
            secondaryButton.setOnClickListener { this@AccountBlockedDialog.navigateTo(RulesActivity::class) }
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        // A connection retry is forwarded unchanged to the view model.
        post(event)
    }

    override fun onEffect(effect: AccountBlockedEffect) {}

    /**
     * The base dialog calls this with its inflated binding to get the wrapper that getWrapper
     * returns.
     */
    override fun provideViewWrapper(binding: B) = onWrapperProvider(binding)

    private fun getSubtitleStringId(mode: BlockMode): String {
        return when (mode) {
            BlockMode.NON_USE_BLOCK -> get(SubtitleStrings)
            BlockMode.SUMSUB_BLOCK -> get(SubtitleStrings)
        }
    }
}
