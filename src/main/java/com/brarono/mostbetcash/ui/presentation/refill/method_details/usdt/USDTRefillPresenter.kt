/*
 * Shows the given USDT account types once, on first attach, and holds the view's choice in
 * selectedAccountType, which starts as null.
 */
package com.brarono.mostbetcash.ui.presentation.refill.method_details.usdt

import clipboard.ClipBoardManager
import com.brarono.mostbetcash.data.models.USDTAccountType
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import interactors.RefillInteractor
import usdtview.USDTRefillView

class USDTRefillPresenter(
    private val interactor: RefillInteractor,
    private val clipBoardManager: ClipBoardManager,
    private val accountTypes: List<USDTAccountType>
) : BasePresenter<USDTRefillView>() {

    internal var selectedAccountType: USDTAccountType? = null

    override fun onFirstViewAttach() {
        viewState.showAccountTypes(accountTypes)
    }
}
