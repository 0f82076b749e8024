/*
 * Ties CashoutCancelDialog to CashoutCancelModel by passing the base class the model's inflate
 * function and a mapper that builds a CashoutCancelState.
 */
package io.mbc.app.ui.main.home.cashout.cancel

import cashoutcancel.CashoutCancelState
import databinding.CashoutCancelModel
import io.mbc.presentation.ui.main.home.cashout.cancel.CashoutCancelDialog

/**
 * All seven fields, amount, currency, commission and brandDrawableId among them, are copied by
 * name with no formatting or conversion.
 */
class MbcCashoutCancelDialog :
    CashoutCancelDialog<CashoutCancelModel>(
        CashoutCancelModel::inflate,
        { model: CashoutCancelModel ->
            CashoutCancelState(
                amount = model.amount,
                brandDrawableId = model.brandDrawableId,
                clientNumber = model.clientNumber,
                currency = model.currency,
                transactionNumber = model.transactionNumber,
                title = model.title,
                commission = model.commission,
            )
        }
    ) {
    companion object
}
