/*
 * Hosts ConnectionAbsentContent in a bottom dialog built on BaseComposeBottomDialog, using a
 * ConnectionAbsentViewModel from viewModels(). Effects are ignored, and try-again events go
 * unchanged to the base class's post.
 */
package io.mbc.presentation.ui.general.connection.absent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import io.mbc.presentation.ui.general.connection.ConnectionError

class ConnectionAbsentDialog :
    BaseComposeBottomDialog<ConnectionAbsentUIState, ConnectionAbsentEffect>(
        layoutRes = ConnectionAbsentDialogLayout
    ) {

    @Composable
    override fun Screen() {
        ConnectionAbsentContent(viewModel = viewModel)
    }

    override val viewModel: ConnectionAbsentViewModel by viewModels()
    override fun onEffect(effect: ConnectionAbsentEffect) {
        // no-op
    }

    override fun onConnectionTryAgainClicked(event: ConnectionError) {
        post(event = event)
    }

    companion object
}
