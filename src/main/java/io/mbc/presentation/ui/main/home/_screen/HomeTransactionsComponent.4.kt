package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.home.HomeState

// Draws an external transaction row: its icon, title, time,
// optional bank or USDT subtitle and amount.
@Composable
private fun ExternalItemComponent(
    state: HomeState.LocalizationState,
    external: HomeState.TransactionItem.External,
) {
    // This `when` is an expression over the enum, so a new Payment value will not compile until it
    // is handled here. UTILITIES and a null payment show no third line.
    val subtitle2 =
        when (external.transactionPayment) {
            TransactionData.Payment.BANK_TRANSFER -> state.transactionExternalSubtitleBank
            TransactionData.Payment.BUY_USDT -> state.transactionExternalSubtitleUsdt
            TransactionData.Payment.UTILITIES, null -> null
        }

    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding comes after the border, so the border sits on the outer 40dp edge and
            // the icon draws in the inner 40 - 2×10 = 20dp.
            Image(
                painter = painterResource(R.drawable.ic_transaction_external),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(40.dp)
                        .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                        .padding(10.dp),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column all the width left over, so the amount column keeps its
        // natural width at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = state.transactionExternalTitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4,
            )
            AppText(
                text = external.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S,
            )
            // When there is no subtitle, no empty text is emitted, so the row has only two lines.
            subtitle2?.let {
                AppText(
                    text = it,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S,
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The amount is forced left-to-right so its sign, digits and currency keep their order
            // in right-to-left locales.
            AppText(
                text = external.amountText,
                color = Theme.colors.black,
                style = Theme.styles.headline_H3.copy(
                    textDirection = TextDirection.Ltr
                ),
            )
        }
    }
}
