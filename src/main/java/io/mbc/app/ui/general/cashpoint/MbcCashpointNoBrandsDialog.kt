/*
 * Ties CashpointNoBrandsDialog to CashpointNoBrandsModel through the model's inflate function and
 * a mapper into CashpointNoBrandsState.
 */
package io.mbc.app.ui.general.cashpoint

import cashpoint.CashpointNoBrandsState
import databinding.CashpointNoBrandsModel
import io.mbc.presentation.ui.general.cashpoint.CashpointNoBrandsDialog

/**
 * The lambda's parameter type is inferred from the generic argument, and its three fields copy
 * across by name.
 */
class MbcCashpointNoBrandsDialog : CashpointNoBrandsDialog<CashpointNoBrandsModel>(
    CashpointNoBrandsModel::inflate,
    { model ->
        CashpointNoBrandsState(
            title = model.title,
            body = model.body,
            dismissText = model.dismissText
        )
    }
) {
    companion object
}
