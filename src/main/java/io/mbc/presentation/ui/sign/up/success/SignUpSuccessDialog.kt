/*
 * Shows a bottom-sheet dialog that confirms a finished sign-up, with texts taken from the
 * translation keys. Its only button posts ConfirmSuccess to the view model and closes the dialog.
 * The state type is Unit and effects are ignored, so the view model only receives events. Like the
 * code dialog, the binding and view wrapper come from the constructor's functions.
 */
package io.mbc.presentation.ui.sign.up.success

import signupsuccess.ConfirmSuccess
import signupsuccess.SignUpSuccessEffect
import signupsuccess.SignUpSuccessViewModel
import signupsuccess.SignUpSuccessViews
import translations.SuccessButtonKey
import translations.SuccessDialogLayout
import translations.SuccessSubtitleKey
import translations.SuccessTitleKey
import events.TryAgainEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

open class SignUpSuccessDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> SignUpSuccessViews
) : BaseViewModelBottomDialog<B, SignUpSuccessViews, Unit, SignUpSuccessEffect>(
    inflate,
    SuccessDialogLayout
) {
    override val viewModel: SignUpSuccessViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.apply {
            // Posts ConfirmSuccess before dismissing, so the event goes out while the dialog is
            // still shown.
            button.setOnClickListener {
                post(ConfirmSuccess)
                dismiss()
            }
        }
    }

    override fun onTranslations() {
        wrapper.apply {
            title.text = get(SuccessTitleKey)
            subtitle.text = get(SuccessSubtitleKey)
            button.text = get(SuccessButtonKey)
        }
    }

    /**
     * Deliberately empty, because no effect changes this dialog.
     */
    override fun onEffect(effect: SignUpSuccessEffect) {
    }

    override fun onConnectionTryAgainClicked(event: TryAgainEvent) {
        post(event)
    }

    override fun provideViewWrapper(binding: B): SignUpSuccessViews {
        return onWrapperProvider.invoke(binding)
    }
}
