/*
 * Connects the contact-type dialog's view binding to the RegistrationContactTypeDialog base by
 * passing its inflate function and a mapper that wraps the cancel button, header title and
 * messages view.
 */
package io.mbc.app.ui.sign.up.contact

import contactviews.ContactTypeViewWrapper
import databinding.ContactTypeDialogBinding
import io.mbc.presentation.ui.registration.contact.RegistrationContactTypeDialog

class MbcRegistrationContactTypeDialog :
    RegistrationContactTypeDialog<ContactTypeDialogBinding>(
        bindingFactory = ContactTypeDialogBinding::inflate,
        mapper = { binding ->
            ContactTypeViewWrapper(
                binding.vButtonCancel,
                binding.vHeaderTitle,
                binding.vMessagesView,
            )
        },
    ) {

    companion object
}
