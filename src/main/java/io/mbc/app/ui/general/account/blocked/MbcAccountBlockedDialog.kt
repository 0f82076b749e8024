package io.mbc.app.ui.general.account.blocked

import accountblocked.AccountBlockedState
import databinding.AccountBlockedModel
import io.mbc.presentation.ui.general.account.blocked.AccountBlockedDialog

/**
 * Pairs AccountBlockedModel with AccountBlockedDialog. Every state field is filled from a model
 * property, and the mapper adds no defaults or conversions.
 */
class MbcAccountBlockedDialog : AccountBlockedDialog<AccountBlockedModel>(
    AccountBlockedModel::inflate,
    { model: AccountBlockedModel ->
        AccountBlockedState(
            imageRes = model.title,
            title = model.message,
            text = model.primaryButton,
            request = model.secondaryButton,
            cancel = model.warning,
        )
    }
) {
    companion object
}
