/*
 * Shows a bottom-sheet success message whose title, subtitle and continue-button texts come from
 * the ProfileAddressSuccess translation keys. Tapping continue dismisses the dialog. The binding
 * type is generic: the constructor takes an inflate function and a mapper from binding to view
 * wrapper, and provideViewWrapper returns that mapper's result. View-model effects are ignored,
 * and connection retry events are posted back to the view model.
 */
package io.mbc.presentation.ui.main.profile.address.success

import addresssuccess.ProfileAddressSuccessEffect
import addresssuccess.ProfileAddressSuccessViewModel
import addresssuccess.ProfileAddressSuccessViewWrapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import events.UiEvent

import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import viewmodel.ViewModelFactory

internal open class ProfileAddressSuccessDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B, private val onWrapperProvider: (B) -> ProfileAddressSuccessViewWrapper
) : BaseViewModelBottomDialog<ProfileAddressSuccessViewModel, ProfileAddressSuccessEffect, B, ProfileAddressSuccessViewWrapper>(
    inflate, Translations.ProfileAddressSuccess
) {

    /**
     * Resolved lazily through the shared ViewModelFactory and scoped to this dialog fragment.
     */
    override val viewModel: ProfileAddressSuccessViewModel by viewModels { ViewModelFactory }

    /**
     * No effect from this view model triggers any UI action; every one is dropped.
     */
    override fun onEffect(effect: ProfileAddressSuccessEffect) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapper.continueButton.setOnClickListener(::dismissOnClick)
    }

    override fun onTranslations() {
        wrapper.apply {
            title.text = get(Translations.ProfileAddressSuccess.Title)
            subtitle.text = get(Translations.ProfileAddressSuccess.Subtitle)
            continueButton.text = get(Translations.ProfileAddressSuccess.Continue)
        }
    }

    /**
     * The unused view parameter lets this method be passed as a click-listener reference.
     */
    private fun dismissOnClick(view: View?) {
        dismiss()
    }

    override fun provideViewWrapper(binding: B) = onWrapperProvider(binding)

    /**
     * Sends the retry event back to the view model unchanged.
     */
    override fun onConnectionTryAgainClicked(event: UiEvent) = post(event)
}
