/*
 * Renders the closed-chat notice as a full-width column holding a gap and one small gray line of
 * text taken from the localization.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState

/**
 * Row shown once the operator has closed the chat: one centered line and no actions.
 */
@Composable
fun SupportChatItemChatClosed(
  localization: SupportChatState.Localization,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Sets the notice 16.dp apart from the row above it.
    AppSpacer(16.dp)

    // The column aligns its children to the start, so the centering comes from fillMaxWidth plus
    // TextAlign.Center on the text itself.
    AppText(
      modifier = Modifier.fillMaxWidth(),
      text = localization.chatClosed,
      color = Theme.colors.gray600,
      style = Theme.styles.text_S,
      textAlign = TextAlign.Center
    )
  }
}
