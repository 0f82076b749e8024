/*
 * Drives the ticket list screen. On the first attach it starts two lasting subscriptions: one to
 * the stored tickets of the current account and one to the menu highlight flag. On every attach it
 * launches a refresh through the interactor. Results reach the view through TicketsResultHandler,
 * whose second argument, 0 or 1, tells the ticket stream apart from the highlight stream.
 */
package com.brarono.mostbetcash.ui.presentation.tickets

import actions.PresenterAction
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import helpers.SuspendFlow
import moxy.InjectViewState
import presentermessages.PresenterMessage
import repositories.TicketsRepository
import streams.DataStream
import streams.EmptyStream
import ticketdata.RefreshTicketsBlock
import ticketdata.TicketsInteractor
import ticketlist.ObserveHighlight
import ticketlist.ObserveTickets
import ticketlist.RefreshTickets
import ticketlist.TicketsResultHandler
import ticketlist.TicketsView

@InjectViewState
class TicketsPresenter(
    val useCase: TicketsInteractor
) : BasePresenter<TicketsView>() {

    /**
     * Runs on each attach, including after the view is recreated, so the list refreshes every time
     * the screen comes back.
     */
    override fun attachView(view: TicketsView?) =
        super.attachView(view).also { dispatch(RefreshTickets) }

    /**
     * The observers are started only once per presenter, so recreating the view does not add
     * duplicate subscriptions.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        dispatch(ObserveTickets)
        dispatch(ObserveHighlight)
    }

    override fun onMessage(m: PresenterMessage) {
        when (val action = m.action as PresenterAction) {
            is RefreshTickets -> {
                BasePresenter.launch(
                    this,
                    action,
                    SuspendFlow(RefreshTicketsBlock(useCase, null)),
                    false,
                    6
                ).start()
            }

            is ObserveTickets -> {
                // This cast, and the one in ObserveHighlight, throws if the interactor holds a
                // different repository type.
                val repository = useCase.repository as TicketsRepository
                val accountId = repository.accountId()
                // falls back to an empty stream when there is no account or no stored tickets
                val tickets: DataStream = if (accountId != null) {
                    // The account id is converted to Long before the storage lookup.
                    repository.storage.ticketsOf(accountId.toLong()) ?: EmptyStream
                } else {
                    EmptyStream
                }
                // Progress is turned off before start, so this long-lived subscription does not
                // drive the progress view.
                val subscription = BasePresenter.observe(this, action, tickets, 6)
                subscription.showProgress = false
                subscription.start(TicketsResultHandler(this, 0))
            }

            is ObserveHighlight -> {
                val subscription = BasePresenter.observe(
                    this,
                    action,
                    (useCase.repository as TicketsRepository).menuHighlight(),
                    6
                )
                subscription.showProgress = false
                subscription.start(TicketsResultHandler(this, 1))
            }
        }
    }
}
