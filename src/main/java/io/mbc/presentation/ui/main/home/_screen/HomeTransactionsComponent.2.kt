package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme

// Shimmer placeholder row: an icon box, a title/subtitle column and an end-aligned amount column.
@Composable
private fun ShimmerItemComponent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Fixed 40dp square where a loaded row shows its icon.
        Box(
            modifier = Modifier
                .size(40.dp)
                .shimmerLoading(true)
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) makes this column take all leftover width. That pushes the amount column to
        // the row's end edge however wide the bars are.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The text is empty, so the fixed width is what gives each shimmer bar its size. The
            // four widths (120, 72, 48, 32) only roughly match real title, subtitle and amount
            // lengths.
            AppText(
                modifier = Modifier
                    .width(120.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.black,
                style = Theme.styles.headline_H4
            )

            Spacer(modifier = Modifier.height(4.dp))

            AppText(
                modifier = Modifier
                    .width(72.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.gray600,
                style = Theme.styles.text_S
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // This column has no weight, so it is only as wide as its widest bar, 48dp. Its bars line
        // up on the end edge.
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            AppText(
                modifier = Modifier
                    .width(48.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.black,
                style = Theme.styles.headline_H3
            )

            Spacer(modifier = Modifier.height(4.dp))

            AppText(
                modifier = Modifier
                    .width(32.dp)
                    .shimmerLoading(true),
                text = "",
                color = Theme.colors.success500,
                style = Theme.styles.text_S
            )
        }
    }
}
