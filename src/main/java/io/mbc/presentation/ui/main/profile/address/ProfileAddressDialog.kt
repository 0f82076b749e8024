/*
 * Bottom dialog for editing the profile's postal address, driven by ProfileAddressVM. Text edits,
 * country picks, retry clicks and the save click are posted as events. State bindings draw the
 * country, save-button state and field errors. When the view model emits the saved effect, the
 * dialog closes, shows a success dialog and notifies the OnActionListener resolved in onAttach.
 */
package io.mbc.presentation.ui.main.profile.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import countrypicker.OnCountrySelectedListener

import di.ScreensHolder

import events.ConnectionTryAgainEvent

import extensions.show

import flags.drawableRes

import io.mbc.app.ui.main.profile.address.success.MbcProfileAddressSuccessDialog
import io.mbc.app.ui.main.profile.country.MbcProfileCountryPickerDialog
import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import navigation.AppScreens

import profileaddress.AdditionalInformationChangedEvent
import profileaddress.AddressChangedEvent
import profileaddress.CityChangedEvent
import profileaddress.CountrySelectedEvent
import profileaddress.OnActionListener
import profileaddress.ProfileAddressEffect
import profileaddress.ProfileAddressUIState
import profileaddress.ProfileAddressVM
import profileaddress.ProfileAddressViewWrapper
import profileaddress.SaveClickedEvent

/**
 * Subclasses supply the binding inflater and a mapping from that binding to the shared view
 * wrapper, so one flow serves several layouts.
 */
open class ProfileAddressDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> ProfileAddressViewWrapper,
) : BaseViewModelBottomDialog<B, ProfileAddressViewWrapper, ProfileAddressUIState, ProfileAddressEffect>(inflate, translations = Translations.ProfileAddress), OnCountrySelectedListener {

    /**
     * Set in onAttach; setResult relies on it being assigned before any saved effect arrives.
     */
    private lateinit var listener: OnActionListener
    /**
     * NewInstanceFactory builds the view model through a no-argument constructor, scoped to this
     * dialog.
     */
    override val viewModel: ProfileAddressVM by viewModels { ViewModelProvider.NewInstanceFactory() }

    private fun setCountryData(countryData: CountryData) {
        wrapper.apply {
            // A null country code leaves the previous flag image in place; only the name is always
            // overwritten.
            countryData.countryCode?.let { countryCode ->
                flagIMV.setImageResource(countryCode.drawableRes)
            }
            countryNameTXV.text = countryData.country
        }
    }

    /**
     * The order is close this dialog, show the success dialog on the parent's fragment manager,
     * then tell the listener the address changed.
     */
    private fun setResult() {
        dismiss()
        // Fails fast if the app screens are not set up.
        ScreensHolder.screens as AppScreens
        MbcProfileAddressSuccessDialog().show(parentFragmentManager)
        listener.onProfileAddressChanged()
    }

    /*
    Translations
     */
    override fun onTranslations() {
        wrapper.apply {
            titleTXV.text = get(Translations.ProfileAddress.Title)
            subtitleTXV.text = get(Translations.ProfileAddress.Subtitle)
            // The country subtitle view is nullable, so layouts without it skip this label.
            countrySubtitleTXV?.text = get(Translations.ProfileAddress.Country)
            cityLayout.hint = get(Translations.ProfileAddress.City)
            addressLayout.hint = get(Translations.ProfileAddress.Address)
            additionalInformationLayout.hint = get(Translations.ProfileAddress.AdditionalInformation)
            // The save label is set as the button's hint, not its text.
            saveButton.hint = get(Translations.ProfileAddress.Save)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.apply {
            closeIMV.setOnClickListener { dismiss() }
            // The picker is shown on the child fragment manager, and its selection comes back
            // through onCountrySelected.
            countryCVW.setOnClickListener {
                // Fails fast if the app screens are not set up.
                ScreensHolder.screens as AppScreens
                MbcProfileCountryPickerDialog().show(childFragmentManager)
            }
            // Each text change is sent as an event rather than kept in the dialog, so the view
            // model owns the field values.
            connect(cityEDT).observe { post(CityChangedEvent(cityString = it)) }
            connect(addressEDT).observe { post(AddressChangedEvent(addressString = it)) }
            connect(additionalInformationEDT).observe { post(AdditionalInformationChangedEvent(additionalInformationString = it)) }
            saveButton.setOnClickListener { post(SaveClickedEvent) }
            // A null country in state leaves the flag and name untouched rather than clearing
            // them.
            bindState({ it.countryData }) { countryData ->
                if (countryData != null) {
                    setCountryData(countryData)
                }
            }
            bindState({ it.isSaveEnabled }) { saveButton.isEnabled = it }
            bindState({ it.cityError }) { cityLayout.error = it }
            // A null error clears the field's error display.
            bindState({ it.addressError }) { addressLayout.error = it }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred; otherwise the activity is cast directly and throws
        // ClassCastException if it does not implement OnActionListener.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    /**
     * Only the saved effect is handled, and it triggers setResult.
     */
    override fun onEffect(effect: ProfileAddressEffect) {
        when (effect) {
            is ProfileAddressEffect.ProfileAddressSavedEffect -> setResult()
        }
    }

    override fun provideViewWrapper(binding: B): ProfileAddressViewWrapper = onWrapperProvider(binding)

    /**
     * The chosen country is only posted as an event; the views change only when the countryData
     * binding receives it from state.
     */
    override fun onCountrySelected(countryData: CountryData) {
        post(CountrySelectedEvent(countryData = countryData))
    }

    /**
     * Retry clicks are passed on to the view model unchanged.
     */
    override fun onConnectionTryAgainClicked(event: ConnectionTryAgainEvent) {
        post(event)
    }
}
