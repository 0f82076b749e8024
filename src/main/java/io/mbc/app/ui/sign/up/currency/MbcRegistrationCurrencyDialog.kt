/*
 * Connects the currency dialog's view binding to the RegistrationCurrencyDialog base. It passes
 * the inflate function and a mapper that wraps the search field, cancel button, header texts and
 * messages view.
 */
package io.mbc.app.ui.sign.up.currency

import currencyviews.CurrencyViewWrapper
import databinding.CurrencyDialogBinding
import io.mbc.presentation.ui.registration.currency.RegistrationCurrencyDialog

class MbcRegistrationCurrencyDialog :
    RegistrationCurrencyDialog<CurrencyDialogBinding>(
        bindingFactory = CurrencyDialogBinding::inflate,
        mapper = { binding ->
            CurrencyViewWrapper(
                binding.vSearch,
                binding.vButtonCancel,
                binding.vHeaderTitle,
                binding.vHeaderSubtitle,
                binding.vMessagesView,
            )
        },
    ) {

    companion object
}
