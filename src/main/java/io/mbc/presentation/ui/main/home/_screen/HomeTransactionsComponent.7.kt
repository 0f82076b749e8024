package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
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

// The correction item row: an icon, the correction text with time and rate, and the amount.
@Composable
private fun CorrectionItemComponent(
    state: HomeState.LocalizationState,
    correction: HomeState.TransactionItem.Correction
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier) {
            // The border is drawn before the padding, so it traces the outer 40dp edge and the
            // glyph gets the inner 20dp (40 - 2 × 10).
            Icon(
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Theme.colors.gray400, Theme.shapes.radius8)
                    .padding(10.dp),
                painter = painterResource(R.drawable.ic_transaction_correction),
                contentDescription = null,
                tint = Theme.colors.primary
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 lets this column take all leftover width, which pushes the amount column to the
        // end edge instead of right after the text.
        Column(modifier = Modifier.weight(1f)) {
            // The label comes from the localization state, so every correction row shows the same
            // title.
            AppText(
                text = state.transactionCorrection,
                color = Theme.colors.black,
                style = Theme.styles.headline_H4,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    text = correction.timeText,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S,
                )
                // The padding comes before the size, so the dot is 4dp with 6dp clear on each side
                // (16dp in total), and only the 4dp circle is filled.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(4.dp)
                        .background(color = Theme.colors.gray600, shape = CircleShape)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_attention),
                    contentDescription = null,
                    tint = Theme.colors.gray600
                )
                AppText(
                    modifier = Modifier.padding(start = 4.dp),
                    text = state.transactionCorrectionRate,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_S,
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(horizontalAlignment = Alignment.End) {
            // Forces left-to-right layout so the sign, digits and currency of the amount keep
            // their order even in right-to-left locales.
            AppText(
                text = correction.amountText,
                color = Theme.colors.success500,
                style = Theme.styles.headline_H3.copy(textDirection = TextDirection.Ltr),
            )
        }
    }
}
