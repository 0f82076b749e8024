package io.mbc.presentation.ui.main.home._screen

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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.home.HomeState

// Draws a single promocode row: its icon, its title with the code and time, and its amount.
@Composable
private fun PromocodeItemComponent(state: HomeState.LocalizationState, promocode: HomeState.TransactionItem.Promocode) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // With a 40dp size and 10dp padding inside the border, the glyph draws at 20dp.
            Icon(
                painter = painterResource(R.drawable.ic_transaction_promocode),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp),
                tint = Theme.colors.primary,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The weight makes this column take all width left after the icon and spacers, which
        // pushes the amount column to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is a format pattern, and the promocode code fills its first placeholder. A
            // title with no placeholder shows no code.
            AppText(
                text = state.transactionPromocodeTitle.format(promocode.promocodeCode),
                color = Theme.colors.black,
                style = Theme.styles.headline_H4,
            )
            AppText(
                text = promocode.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The amount is forced to left-to-right so its sign, digits and currency keep their
            // order even when the screen runs right-to-left.
            AppText(
                text = promocode.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}
