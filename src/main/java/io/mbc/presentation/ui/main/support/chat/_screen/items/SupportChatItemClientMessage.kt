/*
 * Draws one client message in the support chat as a right-aligned coloured bubble with its time
 * underneath, plus a sample composable showing one such message. The item supplies text and date
 * as ready-made strings, which are displayed without formatting.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState

/**
 * The outer column fills the width and aligns children to End, so the bubble and the time both hug
 * the right edge, 4dp apart.
 */
@Composable
internal fun SupportChatItemClientMessage(
    item: SupportChatState.Item.ClientMessage
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.End
) {
    // Capping the box at 90% of the width makes long text wrap before reaching the left edge;
    // CenterEnd keeps short bubbles on the right.
    Box(
        modifier = Modifier.fillMaxWidth(0.9f),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Background comes before padding, so the 8dp padding sits inside the rounded coloured
        // shape.
        AppText(
            modifier = Modifier
                .background(Theme.colors.primary, Theme.shapes.radius8)
                .padding(8.dp),
            text = item.text,
            style = Theme.styles.text_M,
            color = Theme.colors.white,
        )
    }
    AppText(
        text = item.date,
        style = Theme.styles.table_XS,
        color = Theme.colors.gray400,
    )
}

@Composable
fun SupportChatItemClientMessage_Preview() {
    // The sample column aligns to Start, so the message's own End alignment shows clearly.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SupportChatItemClientMessage(
            item = SupportChatState.Item.ClientMessage(
                id = "1",
                text = "Здравствуйте, у меня вопрос",
                date = "12:20"
            )
        )
    }
}
