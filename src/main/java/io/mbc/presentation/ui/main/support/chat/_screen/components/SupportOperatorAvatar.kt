/*
 * Shows a support operator's avatar as a 40dp circle, loading the URL asynchronously through Coil
 * when it holds text and otherwise drawing a bundled drawable; both branches apply the same size
 * and clip, so the slot keeps one footprint.
 */
package io.mbc.presentation.ui.main.support.chat._screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.mbc.app.R

@Composable
fun SupportOperatorAvatar(
    modifier: Modifier = Modifier,
    avatarUrl: String?
) {
    // Null, empty and whitespace-only values such as " " all take the fallback branch.
    if (avatarUrl.isNullOrBlank().not()) {
        AsyncImage(
            modifier = modifier
                .size(40.dp)
                .clip(CircleShape),
            model = avatarUrl,
            contentDescription = null
        )
    } else
        Image(
            modifier = modifier
                .size(40.dp)
                .clip(CircleShape),
            painter = painterResource(R.drawable.ic_star_mbc),
            contentDescription = null
        )
}
