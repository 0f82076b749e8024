/*
 * Renders the support-chat row shown while an operator is typing: the operator's avatar, then a
 * gray rounded bubble with the localized typing text. The composable reads only the avatar URL
 * from the state item, and all of its text comes from the localization object. A preview places
 * the row on a padded white column, using the mock localization.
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

/**
 * The bubble text is always localization.typing, so every OperatorTyping item shows the same
 * wording and differs only in its avatar.
 */
@Composable
internal fun SupportChatItemOperatorTyping(
    localization: SupportChatState.Localization,
    item: SupportChatState.Item.OperatorTyping,
) {
    // Top alignment lines the avatar up with the bubble's top edge, even when the text wraps and
    // the bubble grows taller.
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {

        // avatar
        SupportOperatorAvatar(avatarUrl = item.avatarUrl)

        // typing
        AppText(
            modifier = Modifier
                .background(
                    color = Theme.colors.gray100,
                    shape = Theme.shapes.radius8,
                )
                .padding(8.dp),
            text = localization.typing,
            color = Theme.colors.gray600,
            style = Theme.styles.table_M,
        )
    }

}

@Preview
@Composable
fun SupportChatItemOperatorTyping_Preview() {
    // The white, padded, full-width column stands in for the chat background, so the gray100
    // bubble and its 8dp padding are visible in the preview.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Theme.colors.white)
            .padding(16.dp),
    ) {

        // The preview text comes from supportChatLocalizationMocks, so changes to that mock show
        // up here.
        SupportChatItemOperatorTyping(
            localization = supportChatLocalizationMocks,
            item = SupportChatState.Item.OperatorTyping(
                avatarUrl = "",
            ),
        )
    }
}
