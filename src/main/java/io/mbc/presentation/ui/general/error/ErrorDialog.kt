/*
 * Shows ErrorContent in a non-cancelable bottom dialog, with its ErrorMode taken from the required
 * MODE argument. The content can dismiss the dialog or restart by relaunching SingleActivity in a
 * cleared new task. The restart finishes the current activity without a transition animation.
 */
package io.mbc.presentation.ui.general.error

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import io.mbc.presentation.ui.SingleActivity
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog

open class ErrorDialog : BaseComposeBottomDialog<ErrorUIState, ErrorEffect>(
    layoutRes = ErrorDialogLayout
) {

    @Composable
    override fun Screen() {
        // The mode is read once and kept across recompositions. The !! throws if MODE is absent or
        // not an ErrorMode, so whoever creates the dialog must supply it.
        val mode = remember {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(MODE, ErrorMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(MODE) as? ErrorMode
            }!!
        }
        ErrorContent(
            viewModel = viewModel,
            mode = mode,
            onDismissClicked = {
                dismiss()
            },
            onRestartClicked = {
                // Relaunch the single activity in a fresh task
                val intent = Intent(requireActivity(), SingleActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                requireActivity().finish()
                requireActivity().overridePendingTransition(/* enterAnim = */ 0, /* exitAnim = */ 0)
            }
        )
    }

    override val viewModel: ErrorViewModel by viewModels()

    override fun onEffect(effect: ErrorEffect) {
        // no-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps can no longer close the dialog, which leaves only the
        // dismiss and restart actions.
        isCancelable = false
    }

    companion object {
        const val MODE = "mode"
    }
}
