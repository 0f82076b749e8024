/*
 * Draws a full-width rounded card for a verification state, picking one of two layouts from the
 * VerificationPayload it receives. The not-started case shows one line of text followed by a
 * right-arrow icon. The started case shows a 48dp image beside a black title and a grey
 * description. The two preview functions render each case with mock translation strings.
 */
package io.mbc.presentation.compose.components.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

@Composable
fun VerificationComponent(
    modifier: Modifier = Modifier,
    payload: VerificationPayload,
) {
    // Each VerificationPayload subtype has its own branch here, so a new subtype needs a layout
    // added here before it can be drawn.
    when (payload) {
        is VerificationPayload.NotStarted -> {
            // The caller's modifier comes first in the chain. Background is applied before
            // padding, so the tinted rounded shape also covers the 12dp inset around the content.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(
                        color = Theme.colors.main50,
                        shape = Theme.shapes.radius8,
                    )
                    .padding(all = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the text all the width left after the 8dp spacer and the 24dp
                // icon. Long text therefore wraps, and the arrow stays at the right edge.
                AppText(
                    modifier = Modifier.weight(weight = 1f),
                    text = payload.text,
                    color = Theme.colors.black,
                    style = Theme.styles.text_S,
                )

                AppSpacer(8.dp)

                // The arrow has no content description, so only the text is announced for this
                // row.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right_small),
                    contentDescription = null,
                    tint = Theme.colors.black
                )
            }
        }
        is VerificationPayload.Started -> {
            // Uses the same modifier order as the not-started row, but with the secondary colour
            // and a larger 16dp inset.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(
                        color = Theme.colors.secondary50,
                        shape = Theme.shapes.radius8,
                    )
                    .padding(all = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(48.dp),
                    painter = painterResource(id = R.drawable.ic_circle_verification),
                    contentDescription = null,
                )

                AppSpacer(16.dp)

                // The weighted column takes the width left after the 48dp image and the 16dp
                // spacer, so the title and description wrap instead of widening the row.
                Column(
                    modifier = Modifier.weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AppText(
                        text = payload.title,
                        color = Theme.colors.black,
                        style = Theme.styles.headline_H3,
                    )

                    AppSpacer(4.dp)

                    AppText(
                        text = payload.description,
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_S,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun VerificationComponentPreview_NotStarted() {
    // Previews pass translation mock values, so each branch can be viewed on its own.
    VerificationComponent(
        modifier = Modifier.fillMaxWidth(),
        payload = VerificationPayload.NotStarted(text = Translations.Home.VerificationNotStarted.mockValue)
    )
}

@Preview
@Composable
fun VerificationComponentPreview_Started() {
    VerificationComponent(
        modifier = Modifier.fillMaxWidth(),
        payload = VerificationPayload.Started(
            title = Translations.Home.VerificationStartedTitle.mockValue,
            description = Translations.Home.VerificationStartedDescription.mockValue,
        )
    )
}
