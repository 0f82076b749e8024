/*
 * Renders one operator message in the support chat as a horizontal row: the operator's avatar on
 * the left, then a column holding a gray rounded bubble with the sender title and message text,
 * and the date beneath it. All content comes from the item, except the fallback title, which comes
 * from the localization; a preview shows a sample message.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.supportChatLocalizationMocks
import io.mbc.presentation.ui.main.support.chat._screen.components.SupportOperatorAvatar

@Composable
fun SupportChatItemOperatorMessage(
    localization: SupportChatState.Localization,
    item: SupportChatState.Item.OperatorMessage
) {
    // Top alignment keeps the avatar level with the top of the bubble when a long message makes
    // the bubble tall; 8dp separates the avatar from the content.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        SupportOperatorAvatar(avatarUrl = item.avatarUrl)
        // Spaces the bubble and the date 4dp apart, both left-aligned.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The background is applied before the padding, so the 8dp inset falls inside the
            // rounded gray fill; reversing the order would put the padding outside the fill.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Theme.colors.gray100, shape = Theme.shapes.radius8)
                    .padding(8.dp)
            ) {
                // Falls back to the generic assistant title when the operator has no name
                AppText(
                    text = item.senderName ?: localization.supportAssistant,
                    color = Theme.colors.gray600,
                    style = Theme.styles.headline_H4
                )
                AppText(
                    text = item.text,
                    color = Theme.colors.black,
                    style = Theme.styles.text_M
                )
            }
            // The date string is shown as given, outside the bubble and in lighter gray.
            AppText(
                text = item.date,
                color = Theme.colors.gray400,
                style = Theme.styles.table_XS
            )
        }
    }

}

@Preview
@Composable
fun SupportChatItemOperatorMessage_Preview() {
    // The white, padded container stands in for the chat list background.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        // The item is built with positional arguments, so their order must match the
        // OperatorMessage constructor.
        SupportChatItemOperatorMessage(
            supportChatLocalizationMocks, SupportChatState.Item.OperatorMessage(
                "1", null,
                "Здравствуйте, Дайте мне минуту, проверяю операции по вашему аккаунту ",
                "", "12:20"
            )
        )
    }
}
