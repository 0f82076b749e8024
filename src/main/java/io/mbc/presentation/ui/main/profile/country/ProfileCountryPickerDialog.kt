/*
 * Shows a bottom-sheet country list with a search field. Each change in the search text is posted
 * to the view model as SearchChanged. Two parts of the view model's state are bound to the screen:
 * items go to a CountriesAdapter, and isLoading sets whether the cancel button is visible. When a
 * country is tapped, the dialog receives the adapter callback, hands the choice to an
 * OnActionListener found in onAttach, and then dismisses itself. The host must implement
 * OnActionListener, either as the parent fragment or as the activity.
 */
package io.mbc.presentation.ui.main.profile.country

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import countries.CountriesAdapter
import countries.OnCountryClickListener

import countrypicker.ProfileCountryPickerEffect
import countrypicker.ProfileCountryPickerState
import countrypicker.ProfileCountryPickerViewModel
import countrypicker.ProfileCountryPickerViewWrapper
import countrypicker.SearchChanged

import decoration.SpacingItemDecoration

import events.UiEvent

import injection.Injector

import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import viewmodel.ViewModelFactory

internal open class ProfileCountryPickerDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B, private val onWrapperProvider: (B) -> ProfileCountryPickerViewWrapper
) : BaseViewModelBottomDialog<ProfileCountryPickerViewModel, ProfileCountryPickerEffect, B, ProfileCountryPickerViewWrapper>(
    inflate, Translations.ProfileCountryPicker
), OnCountryClickListener {

    override val viewModel: ProfileCountryPickerViewModel by viewModels { ViewModelFactory }
    /**
     * Created in onViewCreated; the state binding uses a safe call, so the list is not submitted
     * while this is null.
     */
    private var adapter: CountriesAdapter? = null
    /**
     * Set in onAttach, so a country selection before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing the interface takes priority; otherwise the activity is
        // cast with a plain as, which throws ClassCastException if it does not implement
        // OnActionListener.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onEffect(effect: ProfileCountryPickerEffect) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(wrapper) {
            closeButton.setOnClickListener(::dismissOnClick)
            // Every query is sent as it changes; this dialog does not filter the list itself.
            connect(searchInput).onTextChanged { query -> post(SearchChanged(query)) }
            // Cancel empties the field's editable text in place, and a null text is skipped.
            cancelButton.setOnClickListener { clearSearchText() }
            // fails fast when the app dependencies are not initialised yet
            Injector.component
            adapter = CountriesAdapter(this@ProfileCountryPickerDialog)
            countriesList.adapter = adapter
            countriesList.addItemDecoration(SpacingItemDecoration(6, requireContext(), false))

            // Cancel is visible only while the state reports loading.
            bindState({ state: ProfileCountryPickerState -> state.isLoading }, { cancelButton.isVisible = it })
            // Each new items list replaces the adapter's current list.
            bindState({ state: ProfileCountryPickerState -> state.items }, { adapter?.submitList(it) })
        }
    }

    override fun onTranslations() {
        wrapper.run {
            title.text = get(Translations.ProfileCountryPicker.Title)
            searchInput.hint = get(Translations.ProfileCountryPicker.SearchHint)
            cancelButton.text = get(Translations.ProfileCountryPicker.Cancel)
        }
    }

    override fun onCountrySelected(countryData: CountryData) {
        // The listener is notified before dismiss, so the host gets the choice while this dialog
        // is still attached.
        listener.onCountrySelected(countryData)
        dismiss()
    }

    private fun dismissOnClick(view: View?) {
        dismiss()
    }

    /**
     * Declared as a wrapper extension so it can be called bare inside the with(wrapper) block.
     */
    private fun ProfileCountryPickerViewWrapper.clearSearchText() {
        searchInput.text?.clear()
    }

    override fun provideViewWrapper(binding: B) = onWrapperProvider(binding)

    override fun onConnectionTryAgainClicked(event: UiEvent) = post(event)

    /**
     * Receives the chosen country; the host fragment or activity must implement this.
     */
    interface OnActionListener {
        fun onCountrySelected(countryData: CountryData)
    }
}
