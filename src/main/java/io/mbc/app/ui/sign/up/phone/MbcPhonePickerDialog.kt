/*
 * Connects the phone picker's view binding to the PhonePickerDialog base. It passes the inflate
 * function and a mapper that wraps the header title, cancel button, search field, hint subtitle
 * and messages view.
 */
package io.mbc.app.ui.sign.up.phone

import databinding.PhonePickerDialogBinding
import io.mbc.presentation.ui.general.phone.PhonePickerDialog
import phoneviews.PhonePickerViewWrapper

class MbcPhonePickerDialog :
    PhonePickerDialog<PhonePickerDialogBinding>(
        bindingFactory = PhonePickerDialogBinding::inflate,
        mapper = { binding ->
            PhonePickerViewWrapper(
                binding.vHeaderTitle,
                binding.vButtonCancel,
                binding.vSearch,
                binding.vHintSubtitle,
                binding.vMessagesView,
            )
        },
    ) {

    companion object
}
