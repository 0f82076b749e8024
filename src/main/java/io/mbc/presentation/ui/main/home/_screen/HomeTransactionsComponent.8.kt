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

@Composable
private fun BonusItemComponent(
    state: HomeState.LocalizationState,
    bonus: HomeState.TransactionItem.Bonus
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // No content description, so screen readers skip the icon. The title text beside it
            // gives the label.
            Icon(
                painter = painterResource(R.drawable.ic_transaction_bonus),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp),
                tint = Theme.colors.primary
            )
        }

        Spacer(Modifier.width(12.dp))
        // Title (top) and time (below) aligned to the Start
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = state.transactionBonus,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )
            AppText(
                text = bonus.timeText,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S,
            )
        }
        Spacer(Modifier.width(12.dp))
        // Amount aligned to the End, always laid out left-to-right
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            AppText(
                text = bonus.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}
