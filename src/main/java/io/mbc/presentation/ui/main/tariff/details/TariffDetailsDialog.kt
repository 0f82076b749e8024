/*
 * Shows tariff details in a bottom dialog whose binding type B and view wrapper are chosen by the
 * caller through the constructor. onViewCreated wires the close buttons, gives the list a new
 * TariffOptionsAdapter, loads data for the brand id argument and feeds tariffOptions from state
 * into the adapter. onTranslations watches tariffType to set the title text. Effects are ignored,
 * and connection retries are posted back as events.
 */
package io.mbc.presentation.ui.main.tariff.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import events.IOutcome
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import options.TariffOptionsAdapter
import tariffdetails.TariffDetailsEffect
import tariffdetails.TariffDetailsViewModel
import tariffdetails.TariffDetailsWrapper
import translation.FirstTariffTypeTitle
import translation.SecondTariffTypeTitle
import translation.TariffDetailsTranslations
import translation.ThirdTariffTypeTitle
import viewmodel.FactoryProducer

/**
 * This class implements tariff details dialog.
 *
 * Parameters:
 *  - [BRAND_ID] - brand id, 1 when missing.
 *
 * @property onWrapperProvider provides the view wrapper for the given binding.
 *
 * @property viewModel dialog view model.
 * @property adapter dialog tariff options adapter.
 */
open class TariffDetailsDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> TariffDetailsWrapper?
) : BaseViewModelBottomDialog<B, TariffDetailsEffect, TariffDetailsViewModel>(inflate, TariffDetailsTranslations) {

    /* --> Other */

    private var adapter: TariffOptionsAdapter? = null

    /* --> Delegates */

    override val viewModel: TariffDetailsViewModel by viewModels(factoryProducer = FactoryProducer(27))

    /* --> Override */

    override fun onConnectionTryAgainClicked(outcome: IOutcome) {
        // Retry resends the outcome through post.
        post(outcome)
    }

    override fun onDestroyView() {
        // Drops the adapter together with the view; the next onViewCreated creates a fresh one.
        adapter = null

        super.onDestroyView()
    }

    override fun provideViewWrapper(binding: B): TariffDetailsWrapper? = onWrapperProvider(binding)

    override fun onEffect(effect: TariffDetailsEffect?) {
        /* Nothing */
    }

    /**
     * The wrapper is cast to a non-null type here, so this needs onWrapperProvider to have
     * returned a wrapper.
     */
    override fun onTranslations() {
        (wrapper as TariffDetailsWrapper).apply {
            // Each time tariffType is observed, the title is set again from getTariffName.
            observe({ it.tariffType }) { tariffType ->
                ic_dialog_tariff_title.text = getTariffName(tariffType)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        /* --> Binding */

        (wrapper as TariffDetailsWrapper?)?.apply {
            // Both close buttons dismiss the dialog.
            dialogTariffIcBtnClose.setOnClickListener { dismiss() }
            dialogTariffDetailIcBtnClose.setOnClickListener { dismiss() }

            /* Create tariff options adapter */

            this@TariffDetailsDialog.adapter = TariffOptionsAdapter()

            dialogRcViewTariffs.adapter = this@TariffDetailsDialog.adapter
        }

        // requireArguments throws when the dialog has no arguments; without BRAND_ID, brand 1 is
        // loaded.
        viewModel.load(requireArguments().getLong(BRAND_ID, 1L))

        // Tariff options
        observe({ it.tariffOptions }) { tariffOptions ->
            adapter?.setItems(tariffOptions)
        }
    }

    /* --> Other */

    private fun getTariffName(
        tariffType: TariffData.Type?
    ): String {
        // Picks the title by enum ordinal, so it depends on the declaration order of
        // TariffData.Type. Ordinal 0 gives FirstTariffTypeTitle and 2 gives ThirdTariffTypeTitle,
        // while null or any later ordinal gives an empty string.
        return when (tariffType?.ordinal) {
            0 -> get(FirstTariffTypeTitle)
            1 -> get(SecondTariffTypeTitle)
            2 -> get(ThirdTariffTypeTitle)
            else -> ""
        }
    }

    companion object {

        /**
         * Argument key read in onViewCreated to choose the brand to load.
         */
        const val BRAND_ID = "brand_id"

    }

}
