package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.main.home.HomeState

/**
 * Design-time preview that renders one bonus row with the mock TransactionBonus translation on a
 * full-width white surface.
 */
@Preview
@Composable
internal fun BonusItemComponentPreview() {
    // Horizontal 16dp padding insets the row from the preview edges; vertical padding stays zero.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Date and amount are passed as ready-formatted text, "12:34" and "+123 USD".
        BonusItemComponent(
            HomeState.LocalizationState(
                translation = Translations.Home.TransactionBonus.mockValue,
            ),
            bonus = HomeState.TransactionItem.Bonus(
                articleId = -1L,
                timestamp = -1L,
                date = "12:34",
                amount = "+123 USD",
            ),
        )
    }
}
