/*
 * Ties CashoutErrorDialog to CashoutErrorModel using the model's inflate function and a mapper
 * into CashoutErrorState.
 */
package io.mbc.app.ui.main.home.cashout.error

import cashouterror.CashoutErrorState
import databinding.CashoutErrorModel
import io.mbc.presentation.ui.main.home.cashout.error.CashoutErrorDialog

/**
 * title, body, retry and pictureResId are copied by name without conversion.
 */
class MbcCashoutErrorDialog : CashoutErrorDialog<CashoutErrorModel>(
    CashoutErrorModel::inflate,
    { model: CashoutErrorModel ->
        CashoutErrorState(
            title = model.title,
            body = model.body,
            retry = model.retry,
            pictureResId = model.pictureResId
        )
    }
) {
    companion object
}
