/*
 * Supplies the contact-type picker with a fixed list. On first view attach it dispatches
 * LoadContactTypes, and onEvent answers that action by sending the list to the view state. Any
 * other action is ignored.
 */
package com.brarono.mostbetcash.ui.sign.up.contact

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import contacttype.LoadContactTypes
import contacttype.SignUpContactTypeView
import events.ActionEvent
import moxy.InjectViewState
import ru.taltenia.domain.enums.sing.up.ContactType

@InjectViewState
class SignUpContactTypePresenter : BasePresenter<SignUpContactTypeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        dispatch(LoadContactTypes)
    }

    override fun onEvent(event: ActionEvent) {
        when (val action = event.action) {

            is LoadContactTypes -> {
                // The list is hard-coded, not loaded, and the adapter gets it in this order.
                val contactTypes = listOf(ContactType.TELEGRAM, ContactType.WHATSAPP, ContactType.SMS, ContactType.EMAIL)

                viewState.showContactTypes(contactTypes)
            }
        }
    }
}
