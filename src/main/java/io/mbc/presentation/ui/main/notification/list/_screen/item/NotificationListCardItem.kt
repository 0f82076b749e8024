/*
 * Draws one notification as a tappable rounded card: a round 40.dp icon on the left, a text column
 * taking the rest of the width, and, for an unread item, an 8.dp dot at the right edge. The read
 * flag changes only the card's background and whether the dot appears.
 */
package io.mbc.presentation.ui.main.notification.list._screen.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.notification.list.NotificationListEvent
import io.mbc.presentation.ui.main.notification.list.NotificationListState

/**
 * One notification of the list: its icon, title, description and time. An unread one carries a
 * dot; a tap posts NotificationClicked with its id.
 */
@Composable
fun NotificationListCardItem(
    item: NotificationListState.Item.Notification,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // Modifier order matters here. clip comes before background, so the fill gets the rounded
    // corners, and clickable comes before padding, so the 12.dp padding is part of the tap area.
    // Unread cards use gray100 and read ones white.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(Theme.shapes.radius8)
            .background(if (item.isRead) Theme.colors.white else Theme.colors.gray100)
            .clickable { onPostEvent(NotificationListEvent.NotificationClicked(item.id)) }
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative, so it has no content description. Crop fills the 40.dp square
        // before the circle clip cuts it.
        AsyncImage(
            model = item.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the texts the width left after the icon, the 12.dp gap and, when unread,
        // the dot and its 8.dp gap, so long text wraps instead of pushing the dot off.
        Column(modifier = Modifier.weight(1f)) {
            AppText(
                text = item.title,
                color = Theme.colors.black,
                style = Theme.styles.headline_H3,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The description is cut to two lines; the title and time have no limit.
            AppText(
                text = item.description,
                color = Theme.colors.gray600,
                style = Theme.styles.text_M,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(4.dp))
            AppText(
                text = item.createdAtTime,
                color = Theme.colors.gray600,
                style = Theme.styles.table_S,
            )
        }
        // For a read item neither the spacer nor the dot is composed, so the text column reaches
        // the card's padding.
        if (!item.isRead) {
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Theme.colors.main500, CircleShape),
            )
        }
    }
}
