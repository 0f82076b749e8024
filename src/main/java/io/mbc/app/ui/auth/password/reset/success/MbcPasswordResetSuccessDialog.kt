/*
 * Ties PasswordResetSuccessDialog to PasswordResetSuccessModel by supplying the base class with
 * the model's inflate function and a mapper that builds a PasswordResetSuccessState.
 */
package io.mbc.app.ui.auth.password.reset.success

import databinding.PasswordResetSuccessModel
import io.mbc.presentation.ui.auth.password.reset.success.PasswordResetSuccessDialog
import passwordresetsuccess.PasswordResetSuccessState

/**
 * pictureResId is copied as it stands, like title, text and ok, and the mapper checks none of
 * them.
 */
class MbcPasswordResetSuccessDialog :
    PasswordResetSuccessDialog<PasswordResetSuccessModel>(
        PasswordResetSuccessModel::inflate,
        { model: PasswordResetSuccessModel ->
            PasswordResetSuccessState(
                title = model.title,
                text = model.text,
                ok = model.ok,
                pictureResId = model.pictureResId,
            )
        }
    ) {
    companion object
}
