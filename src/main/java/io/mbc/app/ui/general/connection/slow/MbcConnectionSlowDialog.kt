/*
 * Ties ConnectionSlowDialog to ConnectionSlowModel via the model's inflate function and a mapper
 * into ConnectionSlowState.
 */
package io.mbc.app.ui.general.connection.slow

import connectionslow.ConnectionSlowState
import databinding.ConnectionSlowModel
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowDialog

/**
 * The mapper's parameter type is inferred from the generic argument, and its three fields are
 * copied by name.
 */
class MbcConnectionSlowDialog : ConnectionSlowDialog<ConnectionSlowModel>(
    ConnectionSlowModel::inflate,
    { model ->
        ConnectionSlowState(
            title = model.title,
            subtitle = model.subtitle,
            cancelText = model.cancelText
        )
    }
) {
    companion object
}
