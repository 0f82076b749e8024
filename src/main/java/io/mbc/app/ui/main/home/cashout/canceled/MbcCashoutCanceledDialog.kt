/*
 * Ties CashoutCanceledDialog to CashoutCanceledModel using the model's inflate function and a
 * mapper into CashoutCanceledState.
 */
package io.mbc.app.ui.main.home.cashout.canceled

import cashoutcanceled.CashoutCanceledState
import databinding.CashoutCanceledModel
import io.mbc.presentation.ui.main.home.cashout.canceled.CashoutCanceledDialog

/**
 * amount, currency and title pass through by name, with no formatting or conversion.
 */
class MbcCashoutCanceledDialog : CashoutCanceledDialog<CashoutCanceledModel>(
    CashoutCanceledModel::inflate,
    { model: CashoutCanceledModel ->
        CashoutCanceledState(
            amount = model.amount,
            currency = model.currency,
            title = model.title,
        )
    }
) {
    companion object
}
