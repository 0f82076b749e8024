/*
 * Shows ConnectionSlowContent in a bottom dialog. On retry, it reads a ConnectionError stored
 * under ARG_EVENT in the fragment arguments, hands it to a ConnectionSlowCallback, then dismisses.
 * The callback is resolved in onAttach, which must run before any retry click because listener is
 * lateinit.
 */
package io.mbc.presentation.ui.general.connection.slow

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import io.mbc.presentation.ui.general.connection.ConnectionError

class ConnectionSlowDialog :
    BaseComposeBottomDialog<ConnectionSlowUIState, ConnectionSlowEffect>(
        layoutRes = ConnectionSlowDialogLayout
    ) {

    @Composable
    override fun Screen() {
        ConnectionSlowContent(
            viewModel = viewModel,
            onRetryClicked = {
                val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        ARG_EVENT,
                        ConnectionError::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getSerializable(ARG_EVENT) as? ConnectionError
                }
                event?.let { listener.onConnectionTryAgainClicked(event = it) }
                dismiss()
            }
        )
    }

    override val viewModel: ConnectionSlowViewModel by viewModels()
    override fun onEffect(effect: ConnectionSlowEffect) {
        // no-op
    }

    override fun onConnectionTryAgainClicked(event: ConnectionError) {
        post(event = event)
    }

    private lateinit var listener: ConnectionSlowCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred. Otherwise the host activity must implement
        // ConnectionSlowCallback, or this hard cast throws ClassCastException.
        listener = parentFragment as? ConnectionSlowCallback
            ?: requireActivity() as ConnectionSlowCallback
    }

    companion object {
        private const val ARG_EVENT = "arg_event"
    }
}
