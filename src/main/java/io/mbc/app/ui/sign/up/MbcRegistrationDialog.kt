/*
 * Connects the registration dialog's generated view binding to the shared RegistrationDialog base.
 * The base receives the binding's inflate function and a mapper that packs nineteen bound views
 * into a ReportLoadingEffect. This subclass also fills the terms-agreement text on each
 * translation pass.
 */
package io.mbc.app.ui.sign.up

import databinding.RegistrationDialogBinding
import io.mbc.presentation.ui.registration.RegistrationDialog
import registrationviews.ReportLoadingEffect
import translations.TranslationKeys

class MbcRegistrationDialog :
    RegistrationDialog<RegistrationDialogBinding>(
        bindingFactory = RegistrationDialogBinding::inflate,
        mapper = { binding ->
            ReportLoadingEffect(
                binding.vButtonBack,
                binding.vEmailLayout,
                binding.vEmail,
                binding.vPasswordLayout,
                binding.vPassword,
                binding.vRepeatPasswordLayout,
                binding.vRepeatPassword,
                binding.vPhoneLayout,
                binding.vPhone,
                binding.vHostHeader,
                binding.vHostCancel,
                binding.vHostTitle,
                binding.vMessagesView,
                binding.vHintSubtitle,
                binding.vHintTitle,
                binding.vHostLogo,
                binding.vHostSubtitle,
                binding.vButtonRegist,
                binding.vFooterText,
            )
        },
    ) {

    override fun onTranslations() {
        // The base translations run first, then this dialog adds its own text.
        super.onTranslations()
        // Set here because the mapper never hands vTermsAgreement to the base.
        binding.vTermsAgreement.text = get(TranslationKeys.termsAgreement)
    }

    companion object
}
