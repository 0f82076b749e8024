package io.mbc.app.ui.general.account.blocked

import accountblocked.AccountBlockedState
import databinding.AccountBlockedModel
import io.mbc.presentation.ui.general.account.blocked.AccountBlockedDialog

/**
 * Pairs AccountBlockedModel with AccountBlockedDialog. Every state field is a view the dialog
 * fills, taken from the model property for that view; the mapper adds no defaults or conversions.
 */
class MbcAccountBlockedDialog : AccountBlockedDialog<AccountBlockedModel>(
    AccountBlockedModel::inflate,
    { model: AccountBlockedModel ->
        AccountBlockedState(
            title = model.title,
            subtitle = model.message,
            emailView = model.warning,
            primaryButton = model.primaryButton,
            secondaryButton = model.secondaryButton,
        )
    }
) {
    companion object
}
