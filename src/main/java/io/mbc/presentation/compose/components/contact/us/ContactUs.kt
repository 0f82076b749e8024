/*
 * Shows a full-width banner with a message icon next to a line of text that contains a clickable
 * link. The text goes through buildAnnotatedClickableString with the tag "click_contact_us", and a
 * click on the link calls onTextLinkClicked. The icon, the link and the outline share the
 * secondary500 color.
 */
package io.mbc.presentation.compose.components.contact.us

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.compose.buildAnnotatedClickableString
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

@Composable
fun ContactUs(
  text: String = "",
  onTextLinkClicked: () -> Unit,
) {
  // The background and the border use the same radius8 shape, so the fill and the outline line up.
  // Padding comes after the border, so the content sits 12dp inside the 1dp outline.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = Theme.colors.primary, shape = Theme.shapes.radius8)
      .border(
        width = 1.dp,
        color = Theme.colors.secondary500,
        shape = Theme.shapes.radius8,
      )
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {

    // A null contentDescription leaves the icon undescribed for accessibility services.
    Icon(
      painter = painterResource(id = R.drawable.ic_message),
      contentDescription = null,
      tint = Theme.colors.secondary500,
    )

    AppSpacer(12.dp)

    // The link style copies table_S and changes only the color, so the link keeps the size of the
    // white body text around it.
    AppText(
      text = text.buildAnnotatedClickableString(
        tag = "click_contact_us",
        linkStyles = TextLinkStyles(
          style = Theme.styles.table_S.copy(
            color = Theme.colors.secondary500,
          ).toSpanStyle(),
        ),
        onClick = { onTextLinkClicked() },
      ),
      color = Theme.colors.white,
      style = Theme.styles.table_S,
    )
  }
}
