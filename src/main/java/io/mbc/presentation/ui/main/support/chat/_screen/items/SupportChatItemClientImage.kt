/*
 * Shows one image the client sent in the support chat: the image sits at the right edge, and its
 * time appears below it. The file URL is passed through webimHackUtils.recreateUrl and loaded with
 * Coil's AsyncImage. Every load callback writes its painter state into the local imageState. That
 * state controls two fading overlays stacked on the image, one for Empty/Loading and one showing
 * an error panel with a localized message. The preview function shows the item with sample data
 * inside a padded white column.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import io.mbc.app.R
import io.mbc.data.utils.WebimHackUtils
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.supportChatLocalizationMocks

@Composable
fun SupportChatItemClientImage(
    localization: SupportChatState.Localization,
    webimHackUtils: WebimHackUtils,
    item: SupportChatState.Item.ClientImage,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // The state starts as Empty, so the loading overlay is visible before Coil reports
        // anything. remember keeps the latest state across recompositions. A Success state hides
        // both overlays, because neither visibility check matches it.
        var imageState by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
        // The width is fixed at 220dp and the height comes from the ratio of the item's width to
        // its height. For example, 600x800 gives 0.75, which makes the box about 293dp tall.
        // Compose's aspectRatio requires a positive ratio. The height is converted to Float, so
        // the division is floating point and not integer.
        Box(
            modifier = Modifier
                .width(220.dp)
                .aspectRatio(item.width / item.height.toFloat()),
            contentAlignment = Alignment.Center,
        ) {
            // remember has no key, so the URL is computed on the first composition of this slot.
            // It is then reused on every later recomposition instead of being rebuilt.
            val imageUrl = remember {
                webimHackUtils.recreateUrl(item.fileUrl)
            }
            // Clip and border use the same radius8 shape, so the image corners and the gray
            // outline line up. All three callbacks feed the same variable, so the overlays always
            // reflect the latest load event.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(Theme.shapes.radius8)
                    .border(1.dp, Theme.colors.gray200, Theme.shapes.radius8),
                onLoading = {
                    imageState = it
                },
                onSuccess = {
                    imageState = it
                },
                onError = {
                    imageState = it
                },
            )

            androidx.compose.animation.AnimatedVisibility(
                visible = imageState is AsyncImagePainter.State.Empty || imageState is AsyncImagePainter.State.Loading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {}

            // The error panel fills the same box and draws an error-colored border with the same
            // radius on top of the image's gray one. It fades in only while the last reported
            // state is Error.
            androidx.compose.animation.AnimatedVisibility(
                visible = imageState is AsyncImagePainter.State.Error,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(1.dp, Theme.colors.error200, Theme.shapes.radius8),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_image_error),
                        contentDescription = null,
                        tint = Theme.colors.gray400,
                    )
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = localization.errorImageUpload,
                        color = Theme.colors.gray400,
                        style = Theme.styles.text_S,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // The date string is shown exactly as stored on the item. The parent column's End
        // alignment keeps it aligned with the image.
        AppText(
            text = item.date,
            color = Theme.colors.gray400,
            style = Theme.styles.table_XS,
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun SupportChatItemClientImage_Preview() {
    // WebimHackUtils is built with a Context, so the preview takes one from the composition.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sample item's 600 and 800 dimensions give a portrait box 220dp wide. The content is
        // never loaded, so the overlays show which state the preview reached.
        SupportChatItemClientImage(
            localization = supportChatLocalizationMocks,
            webimHackUtils = WebimHackUtils(context),
            item = SupportChatState.Item.ClientImage(
                "",
                "12:20",
                "",
                600,
                800,
            ),
        )
    }
}
