/*
 * Loads refill methods when the view first attaches. A flow is built from the interactor's
 * repository, wrapped in RefillMethodsFlow and collected in presenterScope. Start, finish,
 * per-item and error callbacks are each bound to this presenter.
 */
package com.brarono.mostbetcash.ui.presentation.refill.method_list

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import d5.a_2
import flowext.collectIn
import flowext.withCallbacks
import interactors.RefillInteractor
import interactors.RefillMethodsFlow
import me.f0_2
import moxy.presenterScope
import pe.a0_2
import refillmethodsview.RefillMethodsOnEach
import refillmethodsview.RefillMethodsOnError
import refillmethodsview.RefillMethodsOnFinish
import refillmethodsview.RefillMethodsOnStart
import refillmethodsview.RefillMethodsView
import repositories.RefillMethodsFlowBlock

class RefillMethodsPresenter(
    private val interactor: RefillInteractor
) : BasePresenter<RefillMethodsView>() {

    /**
     * The list holding "UZS" is built only on first access.
     */
    private val currencyLazy = lazy { listOf("UZS") }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The repository is read once per attach and passed into the flow block, so collection
        // uses that instance.
        val repository = interactor.repository
        val methodsFlow = a_2.o(a0_2(RefillMethodsFlowBlock(repository, null)), f0_2.b)
        RefillMethodsFlow(methodsFlow)
            .withCallbacks(RefillMethodsOnStart(this), RefillMethodsOnFinish(this))
            .collectIn(presenterScope, RefillMethodsOnEach(this), RefillMethodsOnError(this))
    }
}
