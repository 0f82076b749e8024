/*
 * Renders a read-only, tappable input row for picking a cashpoint, showing its formatted balance,
 * a gray id prefix and a trailing arrow icon. AppInputCashpoint derives the texts and hands them
 * to AppInput, and a preview composable shows it on a white padded box with mock currency data.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.R
import io.mbc.domain.Mocks
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.compose.components.icon.AppIcon
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.extensions.currency.format

@Composable
fun AppInputCashpoint(
    cashpointId: Long? = null,
    balance: Double? = null,
    currencyData: CurrencyData? = null,
    placeholder: String? = null,
    onClick: ((Long) -> Unit)? = null,
) {
    // Recomputed only when balance or currencyData change; without currencyData the text is empty
    // even if a balance is given, and a null balance formats as 0.0.
    val balanceText = remember(balance, currencyData) {
        currencyData?.format(balance ?: 0.0)
    } ?: ""

    // Edits are ignored because the field is read-only, and taps reach onClick only when
    // cashpointId is non-null.
    AppInput(
        text = balanceText,
        onValueChange = {},
        readOnly = true,
        placeholder = placeholder,
        prefixComponent = {
            val cashpointText = remember(cashpointId) {
                // For example, id 123456 gives "С123456  –", and a null id leaves the prefix
                // empty.
                cashpointId?.let { "С$it  –" } ?: ""
            }
            AppText(
                color = Theme.colors.gray400,
                text = cashpointText,
                style = Theme.styles.table_M
            )
        },
        trailingIcon = {
            AppIcon(
                resources = R.drawable.ic_arrow_next_small,
            )
        },
        onClick = {
            cashpointId?.let { onClick?.invoke(it) }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun AppInputCashpoint_Preview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AppInputCashpoint(
            cashpointId = 123456,
            balance = 654321.toDouble(),
            currencyData = Mocks.getCurrencyData(),
            placeholder = "Касса",
            onClick = {}
        )
    }
}
