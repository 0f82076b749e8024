/*
 * Shows a warning in a Compose bottom sheet driven by a WarningViewModel, and turns that view
 * model's effects into fragment actions. When the user cancels the sheet, the view model is told
 * with CloseWarningAction. Its effects open the support chat, switch cancelability or dismiss the
 * sheet.
 */
package io.mbc.presentation.ui.main.home.warning

import android.content.DialogInterface
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import config.WarningDialogConfig
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import screens.WarningScreen
import warning.CancelableEffect
import warning.CloseWarningAction
import warning.DismissEffect
import warning.OpenSupportEffect
import warning.WarningEffect
import warning.WarningUiState
import warning.WarningViewModel

/**
 * Bottom sheet dialog that shows a warning.
 */
class WarningDialog : BaseComposeBottomDialog<WarningUiState, WarningEffect>(WarningDialogConfig.DEFAULT) {

    /**
     * The view model is built by a local factory and scoped to this fragment by viewModels.
     */
    override val viewModel: WarningViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            initializer { WarningViewModel() }
        }
    })

    @Composable
    override fun Screen() {
        WarningScreen(viewModel)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Posted after the base handling so the view model learns the sheet was cancelled.
        post(CloseWarningAction)
    }

    override fun onEffect(effect: WarningEffect) {
        when (effect) {
            is OpenSupportEffect -> {
                startActivity(Intent(requireContext(), io.mbc.presentation.ui.main.support.chat.SupportActivity::class.java))
                // Zero for both animations opens the support chat without a transition.
                requireActivity().overridePendingTransition(0, 0)
            }
            is CancelableEffect -> isCancelable = effect.isCancelable
            is DismissEffect -> dismiss()
        }
    }

    companion object
}
