/*
 * Presenter for the amount step: it keeps the chosen brand and the typed amount and reacts to
 * three event types. A BrandDataEvent becomes a two-row info list, an AmountEvent updates the
 * amount and the Next button, and a ConfirmEvent hands the last stored amount to the view.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.amount

import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import depositamount.AmountEvent
import depositamount.BrandDataEvent
import depositamount.ConfirmEvent
import depositamount.DepositAmountView
import info.InfoItem
import moxy.InjectViewState
import presenteraction.PresenterAction
import presenterevent.ActionEvent
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData
import utils.ViewUtils

@InjectViewState
class DepositAmountPresenter : BasePresenter<DepositAmountView>() {

    lateinit var brandData: CashpointBrandData
    var amount = 0.0

    override fun handleEvent(event: ActionEvent) {
        when (val action = event.action as PresenterAction) {
            is BrandDataEvent -> {
                brandData = action.brandData
                val data = mutableListOf<InfoItem>()
                // The project row uses brandName and falls back to ViewUtils.getProjectName when
                // brandName is null.
                data.add(
                    InfoItem(
                        R.string.project,
                        brandData.brandName ?: ViewUtils.getProjectName(brandData)
                    )
                )
                data.add(InfoItem(R.string.user_identifier, action.userIdentifier.toString()))
                viewState.showInfo(data)
            }

            is AmountEvent -> {
                amount = action.amount
                // Only strictly positive amounts enable the button: 0.0 or -5.0 disable it, while
                // 0.01 enables it.
                viewState.setButtonEnabled(amount > 0)
            }

            is ConfirmEvent -> viewState.onAmountChanged(amount)
        }
    }

}
