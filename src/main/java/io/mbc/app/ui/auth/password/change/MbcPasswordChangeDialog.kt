/*
 * Ties PasswordChangeDialog to PasswordChangeModel by passing the base class the model's inflate
 * function and a mapper that builds a PasswordChangeState from a model.
 */
package io.mbc.app.ui.auth.password.change

import databinding.PasswordChangeModel
import io.mbc.presentation.ui.auth.password.change.PasswordChangeDialog
import passwordchange.PasswordChangeState

/**
 * Each of the seven state arguments copies the model property of the same name, with no defaults
 * or conversions.
 */
class MbcPasswordChangeDialog : PasswordChangeDialog<PasswordChangeModel>(
    PasswordChangeModel::inflate,
    { model: PasswordChangeModel ->
        PasswordChangeState(
            currentPassword = model.currentPassword,
            newPassword = model.newPassword,
            confirmPassword = model.confirmPassword,
            title = model.title,
            subtitle = model.subtitle,
            buttonText = model.buttonText,
            cancelText = model.cancelText,
        )
    }
) {
    companion object
}
