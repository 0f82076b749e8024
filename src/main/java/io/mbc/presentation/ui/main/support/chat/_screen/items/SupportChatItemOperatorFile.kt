/*
 * Renders one file message from a support operator: the operator avatar sits beside a bordered
 * card showing the sender, a file icon with the file name and size, and the message time. Taps and
 * long presses on the card do no file handling here. Instead they are wrapped in SupportChatEvent
 * values and passed to onPostEvent, so whoever owns the chat state decides what happens. A preview
 * shows the item with mock localization and sample data.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.supportChatLocalizationMocks
import io.mbc.presentation.ui.main.support.chat._screen.components.SupportOperatorAvatar

/**
 * The ColumnScope receiver means this item can only be called from inside a Column's content, as
 * the preview does.
 */
@Composable
fun ColumnScope.SupportChatItemOperatorFile(
    localization: SupportChatState.Localization,
    item: SupportChatState.Item.OperatorFile,
    onPostEvent: (BaseEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        SupportOperatorAvatar(avatarUrl = item.avatarUrl)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here: the border is drawn first, then the click area, then
            // the 8dp padding. So the whole bordered card, including its inner padding, reacts to
            // touches. A long click sends the item id and file name, while a normal click sends
            // the file URL and file name.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .border(1.dp, Theme.colors.gray200, Theme.shapes.radius8)
                        .combinedClickable(
                            onLongClick = {
                                onPostEvent(
                                    SupportChatEvent.FileLongClicked(
                                        item.id,
                                        item.fileName
                                    )
                                )
                            },
                            onClick = {
                                onPostEvent(
                                    SupportChatEvent.FileClicked(item.fileUrl, item.fileName)
                                )
                            }
                        )
                        .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // ifBlank falls back to the localized support assistant label when senderName is
                // empty or whitespace. For example, the preview's senderName of "" shows
                // localization.supportAssistant.
                AppText(
                    text = item.senderName.ifBlank { localization.supportAssistant },
                    color = Theme.colors.gray600,
                    style = Theme.styles.headline_H4
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 40dp size with 8dp padding leaves a 24dp glyph inside the circular
                    // secondary50 background. The contentDescription is null, so accessibility
                    // services skip the icon and rely on the file name text beside it.
                    Icon(
                        modifier =
                            Modifier
                                .size(40.dp)
                                .background(Theme.colors.secondary50, CircleShape)
                                .padding(8.dp),
                        painter = painterResource(R.drawable.ic_file),
                        contentDescription = null,
                        tint = Theme.colors.primary
                    )
                    // This Column uses a bare Modifier, so it only takes the width its two text
                    // lines need rather than filling the row.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        AppText(
                            text = item.fileName,
                            color = Theme.colors.black,
                            style = Theme.styles.text_M
                        )
                        // fileSize is displayed exactly as supplied, such as "1.2 MB" in the
                        // preview; no unit conversion or formatting happens here.
                        AppText(
                            text = item.fileSize,
                            color = Theme.colors.gray600,
                            style = Theme.styles.text_S
                        )
                    }
                }
                // The date string is also shown verbatim, for example "12:20", in a lighter gray
                // and smaller style than the file details.
                AppText(
                    text = item.date,
                    color = Theme.colors.gray400,
                    style = Theme.styles.table_XS
                )
            }
        }
    }
}

// region Preview

@Preview
@Composable
fun SupportChatItemOperatorFile_Preview() {
    // The wrapping Column supplies the ColumnScope the item requires, and the white background
    // with 16dp padding frames it like a chat list.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Theme.colors.white)
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty senderName exercises the assistant-name fallback. The no-op onPostEvent means
        // clicks in the preview post nothing.
        SupportChatItemOperatorFile(
            localization = supportChatLocalizationMocks,
            item =
                SupportChatState.Item.OperatorFile(
                    id = "1",
                    date = "12:20",
                    fileName = "Шаблон заявления.doc",
                    fileUrl = "",
                    fileSize = "1.2 MB",
                    avatarUrl = "",
                    senderName = ""
                ),
            onPostEvent = {}
        )
    }
}

// endregion
