/*
 * Ties PasswordResetDialog to PasswordResetModel: the base class receives the model's inflate
 * function and a mapper that turns a model into a PasswordResetState.
 */
package io.mbc.app.ui.auth.password.reset

import databinding.PasswordResetModel
import io.mbc.presentation.ui.auth.password.reset.PasswordResetDialog
import passwordreset.PasswordResetState

/**
 * The mapper copies all eight properties by name, isLoading among them, without defaults or
 * conversions.
 */
class MbcPasswordResetDialog : PasswordResetDialog<PasswordResetModel>(
    PasswordResetModel::inflate,
    { model: PasswordResetModel ->
        PasswordResetState(
            newPassword = model.newPassword,
            title = model.title,
            subtitle = model.subtitle,
            confirmPassword = model.confirmPassword,
            buttonText = model.buttonText,
            cancelText = model.cancelText,
            hint = model.hint,
            isLoading = model.isLoading,
        )
    }
) {
    companion object
}
