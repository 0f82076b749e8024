/*
 * Shows a searchable bottom-sheet list of currencies and returns the user's pick to the host
 * screen. Each edit of the search field is posted to the view model as a
 * CurrencySearchChangedEvent. The state's currencies list drives the recycler adapter, and the
 * state's loading flag triggers a refresh of the clear button. After the views are bound, the
 * currency passed in the arguments is posted as a CurrencySelectedEvent. Picking a row forwards
 * the currency to the host listener and dismisses the dialog.
 */
package io.mbc.presentation.ui.registration.currency

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bf.BindingInflater
import bf.ViewWrapperProvider
import fb.CurrencyClearTranslationKeys
import fb.CurrencySearchHintTranslationKeys
import fb.CurrencyTitleTranslationKeys
import fb.CurrencyDialogTranslationKeys
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import le.CurrencyUiEvent
import le.CurrencySearchChangedEvent
import le.CurrencyState
import le.CurrencyViewModel
import le.OnActionListener
import le.CurrencyViewWrapper
import le.CurrencySelectedEvent
import me.CurrencyAdapter
import r3.ViewBindingType
import E9.SpacingItemDecoration
import D3.AppContainer
import p9.CurrencyRecyclerAdapter
import wc.ConnectionRetryEvent

open class RegistrationCurrencyDialog<B : ViewBindingType>(
  inflate: BindingInflater<B>,
  private val onWrapperProvider: ViewWrapperProvider<B>
) : BaseViewModelBottomDialog<
  CurrencyState,
  B,
  CurrencyViewModel,
  CurrencyViewWrapper,
  CurrencyUiEvent
  >(
  inflate = inflate,
  titleTranslationKeys = CurrencyDialogTranslationKeys.TITLE
) {

  companion object {

    /**
     * Arguments key for the preselected CurrencyData; requireArguments in onViewCreated throws if
     * the dialog was created without a bundle.
     */
    const val SELECTED_CURRENCY_DATA = "selected_currency_data"
  }

  // Resolved in onAttach, so it is set before any row can be picked.
  private lateinit var listener: OnActionListener
  private var adapter: CurrencyAdapter? = null

  override val viewModel: CurrencyViewModel by viewModels { AppContainer.instance.viewModelFactory }

  override fun onEffect(effect: CurrencyUiEvent) = Unit

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // A parent fragment implementing OnActionListener takes precedence over the activity; if
    // neither does, the cast throws ClassCastException.
    listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(getWrapper()) {
      closeBtn.setOnClickListener { dismiss() }
      // On every text change the query is posted, then the clear button is toggled from the
      // current text: an empty field gives GONE and typing "e" gives VISIBLE.
      currencyEdtInputWrapper.connect().onChange {
        post(CurrencySearchChangedEvent(searchText = it))
        clearBtn.visibility =
          if (currencyEdtInputWrapper.text.isNullOrEmpty()) View.GONE else View.VISIBLE
      }
      // The field is emptied in place through the safe call, which does nothing if there is no
      // text object.
      clearBtn.setOnClickListener { currencyEdtInputWrapper.text?.clear() }

      AppContainer.instance.run {
        adapter = CurrencyRecyclerAdapter(requireContext(), this@RegistrationCurrencyDialog)

        currencyListRv.apply {
          adapter = this@RegistrationCurrencyDialog.adapter
          addItemDecoration(SpacingItemDecoration(context = requireContext()))
        }
      }

      // The loading flag is used only as a trigger; the consumer ignores its value and recomputes
      // clear-button visibility from the current text each time the flag changes.
      bindState(
        mapper = { it.isLoading },
        consumer = {
          clearBtn.visibility =
            if (currencyEdtInputWrapper.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
      )

      // Each new currencies list replaces the adapter contents; the safe call covers the adapter
      // still being null.
      bindState(
        mapper = { it.currencies },
        consumer = { adapter?.submitList(it) }
      )
    }

    val bundle = requireArguments()
    // The typed getSerializable overload is only available from API 33
    val selectedCurrencyData =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getSerializable(SELECTED_CURRENCY_DATA, CurrencyData::class.java)
      } else {
        // The safe cast gives null when the key is missing or holds another type.
        bundle.getSerializable(SELECTED_CURRENCY_DATA) as? CurrencyData
      }

    // Posted even when the value is null, so the view model always gets one selection event per
    // view creation, after both state bindings are in place.
    post(CurrencySelectedEvent(selectedCurrency = selectedCurrencyData))
  }

  override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
    post(event)
  }

  // Title, search hint and clear label are all reset together from their translation keys whenever
  // translations are delivered.
  override fun onTranslations() {
    with(getWrapper()) {
      titleTv.text = get(CurrencyTitleTranslationKeys.TITLE)
      currencyEdtInputWrapper.hint = get(CurrencySearchHintTranslationKeys.HINT)
      clearBtn.text = get(CurrencyClearTranslationKeys.CLEAR)
    }
  }

  // The host is notified first, then the dialog dismisses itself.
  fun onCurrencySelected(currencyData: CurrencyData) {
    listener.onCurrencySelected(currencyData)
    dismiss()
  }

  override fun provideViewWrapper(binding: B): CurrencyViewWrapper =
    onWrapperProvider.invoke(binding)
}
