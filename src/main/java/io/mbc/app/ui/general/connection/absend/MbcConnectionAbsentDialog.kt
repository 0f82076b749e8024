/*
 * Ties ConnectionAbsentDialog to ConnectionAbsentModel by passing the base class the model's
 * inflate function and a mapper into ConnectionAbsentState.
 */
package io.mbc.app.ui.general.connection.absend

import connectionabsent.ConnectionAbsentState
import databinding.ConnectionAbsentModel
import io.mbc.presentation.ui.general.connection.absent.ConnectionAbsentDialog

/**
 * title, body and cancelText move to the state unchanged, with no defaults.
 */
class MbcConnectionAbsentDialog :
    ConnectionAbsentDialog<ConnectionAbsentModel>(
        ConnectionAbsentModel::inflate,
        { model: ConnectionAbsentModel ->
            ConnectionAbsentState(
                title = model.title,
                body = model.body,
                cancelText = model.cancelText
            )
        }
    ) {
    companion object
}
