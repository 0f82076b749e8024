/*
 * Shows a thank-you line for finished feedback as a full-width, centered gray text placed below a
 * 16dp gap. A preview renders it from mock localization inside a white, padded column.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.supportChatLocalizationMocks

@Composable
fun SupportChatItemSurveyFinished(
  localization: SupportChatState.Localization,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The spacer comes before the text, so the gap separates this item from content above it
    // rather than below.
    AppSpacer(16.dp)
    
    // The text takes full width so that TextAlign.Center centers it across the row; at its natural
    // width, the Column's Alignment.Start would place it at the left edge.
    AppText(
      modifier = Modifier.fillMaxWidth(),
      text = localization.thanksForFeedback,
      color = Theme.colors.gray600,
      style = Theme.styles.text_S,
      textAlign = TextAlign.Center
    )
  }
}

@Preview
@Composable
fun SupportChatItemSurveyFinished_Preview() {
  // The item draws no background of its own, so the preview adds white and padding to make the
  // gray text visible.
  Column(
    modifier = Modifier.fillMaxWidth().background(Theme.colors.white).padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    SupportChatItemSurveyFinished(localization = supportChatLocalizationMocks)
  }
}
