/*
 * Binds the ticket-image layout to its base dialog; besides the inflate reference and mapper it
 * passes a fixed integer as the second constructor argument, and wraps image, indicator and close
 * button.
 */
package io.mbc.app.ui.main.tickets.image

import databinding.DialogTicketImageBinding

import io.mbc.presentation.ui.main.tickets.image.TicketImageDialog

import ticketimage.TicketImageWrapper

class MbcTicketImageDialog : TicketImageDialog<DialogTicketImageBinding>(
    DialogTicketImageBinding::inflate,
    2131951644,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogTicketImageBinding) = with(binding) {
            TicketImageWrapper(image, dialogIndicator, closeButton)
        }
    }
}
