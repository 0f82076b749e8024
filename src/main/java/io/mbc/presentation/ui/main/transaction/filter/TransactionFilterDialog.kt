/*
 * Presents transaction filter controls in a bottom dialog and forwards the period, brands, types
 * and apply taps to TransactionFilterViewModel as events. The view model answers through state,
 * which sets the period and brand labels and enables Apply only when filters exist, and through
 * effects handled in onEffect. Brand and type choices come back through the
 * TransactionFilterListener and TransactionFilterActions callbacks and are posted as events as
 * well. The receiver of the applied-filters result is found in onAttach.
 */
package io.mbc.presentation.ui.main.transaction.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.ViewBindingType
import brandselection.TransactionFilterListener
import connection.ConnectionRetryEvent
import dialogs.showDialog
import io.mbc.domain.entities.data.cashpoint.CashpointBrandData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import navigation.TransactionReportWrapper
import transactionfilter.ApplyClickEvent
import transactionfilter.BrandsClickEvent
import transactionfilter.CashpointBrandsSelectedEvent
import transactionfilter.FiltersAppliedEffect
import transactionfilter.PeriodClickEvent
import transactionfilter.SelectBrandsEffect
import transactionfilter.SelectTypesEffect
import transactionfilter.ShowDialogEffect
import transactionfilter.TransactionFilterEffect
import transactionfilter.TransactionFilterState
import transactionfilter.TransactionFilterViewModel
import transactionfilter.TransactionFilterWrapper
import transactionfilter.TransactionTypesSelectedEvent
import transactionfilter.TypesClickEvent
import translations.TransactionFilterApply
import translations.TransactionFilterScreen
import typeselection.TransactionFilterActions
import viewmodel.ViewModelFactory

open class TransactionFilterDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TransactionFilterWrapper
) : BaseViewModelBottomDialog<B, TransactionFilterWrapper, TransactionFilterState, TransactionFilterEffect>(inflate, TransactionFilterScreen),
    TransactionFilterListener,
    TransactionFilterActions {

    override val viewModel: TransactionFilterViewModel by viewModels { ViewModelFactory }
    /**
     * Receives onFiltersApplied; it is set in onAttach and read when FiltersAppliedEffect arrives.
     */
    private var listener: OnActionListener? = null

    /**
     * If neither the parent fragment nor the activity implements OnActionListener, the unchecked
     * cast throws ClassCastException while the dialog attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment, or else the hosting activity, receives the results
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) = post(event)

    override fun provideViewWrapper(binding: B) = onWrapperProvider.invoke(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getWrapper()) {
            // bind listeners
            closeButton.setOnClickListener { dismiss() }
            // These taps only post events; what happens next is decided by the view model and
            // comes back as state or as an effect.
            periodButton.setOnClickListener { post(PeriodClickEvent) }
            brandsButton.setOnClickListener { post(BrandsClickEvent) }
            typesButton.setOnClickListener { post(TypesClickEvent) }
            applyButton.setOnClickListener { post(ApplyClickEvent) }

            // bind to state
            bindState({ it.periodText }) { periodButton.text = it }
            bindState({ it.brandsText }) { brandsButton.text = it }
            // Apply stays disabled until the state reports that at least one filter is set.
            bindState({ it.hasFilters }) { applyButton.isEnabled = it }
        }
    }

    override fun onEffect(effect: TransactionFilterEffect) {
        // ShowDialogEffect builds a dialog from the effect's data through the screen factory and
        // shows it with childFragmentManager, so it is nested under this dialog.
        when (effect) {
            is ShowDialogEffect -> showDialog(
                TransactionReportWrapper.screenFactory.createDialog(effect.data),
                childFragmentManager
            )
            is SelectTypesEffect -> TODO("Not yet implemented")
            is SelectBrandsEffect -> TODO("Not yet implemented")
            is FiltersAppliedEffect -> listener!!.onFiltersApplied()
        }
    }

    override fun onTranslations() {
        with(getWrapper()) {
            applyButton.text = get(TransactionFilterApply)
        }
    }

    /**
     * The chosen brands are passed unchanged inside CashpointBrandsSelectedEvent.
     */
    override fun onCashpointBrandSelected(value: List<CashpointBrandData>) = post(CashpointBrandsSelectedEvent(value))

    /**
     * The chosen types are passed unchanged inside TransactionTypesSelectedEvent.
     */
    override fun onTransactionTypesSelected(value: List<TransactionData.Type>) = post(TransactionTypesSelectedEvent(value))

    /**
     * Implemented by the parent fragment or the host activity to learn that the filters were
     * applied.
     */
    interface OnActionListener {
        fun onFiltersApplied()
    }

    companion object {
        const val BRAND_SELECTED_LIST = "brand_selected_list"

        const val TRANSACTION_TYPE_SELECTED_LIST = "transaction_type_selected_list"
    }

}
