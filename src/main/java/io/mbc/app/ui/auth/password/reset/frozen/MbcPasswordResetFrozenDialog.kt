/*
 * Ties PasswordResetFrozenDialog to PasswordResetFrozenModel by giving the base class the model's
 * inflate function and a mapper that produces a PasswordResetFrozenState.
 */
package io.mbc.app.ui.auth.password.reset.frozen

import databinding.PasswordResetFrozenModel
import io.mbc.presentation.ui.auth.password.reset.frozen.PasswordResetFrozenDialog
import passwordresetfrozen.PasswordResetFrozenState

/**
 * title, text, request and cancel pass from the model to the state unchanged.
 */
class MbcPasswordResetFrozenDialog : PasswordResetFrozenDialog<PasswordResetFrozenModel>(
    PasswordResetFrozenModel::inflate,
    { model: PasswordResetFrozenModel ->
        PasswordResetFrozenState(
            title = model.title,
            text = model.text,
            request = model.request,
            cancel = model.cancel,
        )
    }
) {
    companion object
}
