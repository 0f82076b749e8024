/*
 * Lays out one header row: an optional navigation slot, a title column that takes the remaining
 * width, and an optional trailing actions row. The title and subtitle are each held to one line,
 * and every part is centered vertically.
 */
package io.mbc.presentation.compose.components.top.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

/**
 * Screen header on the dark background: the navigation icon (menu or back) at the start, the
 * white title with an optional subtitle under it, and the actions at the end.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // At least 56dp tall, and taller if the content needs it; the padding sits inside that height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the 16dp spacer is skipped too, so the title starts at the padding.
        if (navigationIcon != null) {
            navigationIcon()
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) gives the column all the width left by the icon and actions, which keeps the
        // actions at the end even for a short title.
        Column(modifier = Modifier.weight(1f)) {
            AppText(
                text = title,
                color = Theme.colors.white,
                style = Theme.styles.headline_H2,
                maxLines = 1,
            )
            // An empty subtitle counts as absent, so the title alone is centered.
            if (!subtitle.isNullOrEmpty()) {
                AppText(
                    text = subtitle,
                    color = Theme.colors.gray400,
                    style = Theme.styles.table_S,
                    maxLines = 1,
                )
            }
        }
        if (actions != null) {
            // The nested Row gives actions a RowScope with 8dp between items.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = actions,
            )
        }
    }
}
