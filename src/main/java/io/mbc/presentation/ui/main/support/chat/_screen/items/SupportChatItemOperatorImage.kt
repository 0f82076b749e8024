/*
 * Shows one image message from a support operator in the chat: the operator's avatar sits beside a
 * column holding the image and its date. The image URL goes through WebimHackUtils.recreateUrl and
 * is loaded by Coil's AsyncImage. Each painter state the loader reports is written into one
 * remembered MutableState. That state chooses which overlay fades in over the image: a shimmer
 * while loading, or an error panel if loading fails. A preview composable at the end renders the
 * item with mock localization and a sample item.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

import io.mbc.app.R
import io.mbc.data.utils.WebimHackUtils
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.supportChatLocalizationMocks
import io.mbc.presentation.ui.main.support.chat._screen.components.SupportOperatorAvatar

/**
 * Lays out the avatar, the image box and the date, and puts no state of its own above this call.
 * The loading and error overlays come only from the painter state held inside the image column.
 */
@Composable
fun SupportChatItemOperatorImage(
    localization: SupportChatState.Localization,
    webimHackUtils: WebimHackUtils,
    item: SupportChatState.Item.OperatorImage
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SupportOperatorAvatar(avatarUrl = item.avatarUrl)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Latest painter state, used to switch between the loading and error overlays
            val state: MutableState<AsyncImagePainter.State> = remember {
                // The state starts as Empty so the shimmer shows on the first frame, before
                // AsyncImage fires any callback.
                mutableStateOf(AsyncImagePainter.State.Empty)
            }

            // The box is always 220dp wide, and its height follows from the item's pixel ratio.
            // For example, width 600 and height 800 give a ratio of 0.75, so the box is about
            // 293dp tall.
            Box(
                modifier = Modifier
                    .width(220.dp)
                    .aspectRatio(item.width.toFloat() / item.height),
                contentAlignment = Alignment.Center,
            ) {
                // The remember has no key, so recreateUrl runs once and its result is kept for as
                // long as this call stays in the composition.
                val url = remember {
                    webimHackUtils.recreateUrl(item.fileUrl)
                }

                // All three callbacks store the new state. On Success, neither overlay's condition
                // holds, so both fade out and only the image is left.
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = Theme.shapes.radius8)
                        .border(
                            width = 1.dp,
                            color = Theme.colors.gray200,
                            shape = Theme.shapes.radius8,
                        ),
                    onLoading = { state.value = it },
                    onSuccess = { state.value = it },
                    onError = { state.value = it },
                )

                // The fully qualified name picks the plain top-level AnimatedVisibility. Otherwise
                // the ColumnScope extension could be chosen, because the enclosing Column's
                // receiver is still in scope here. The shimmer covers both Empty and Loading.
                androidx.compose.animation.AnimatedVisibility(
                    visible = state.value is AsyncImagePainter.State.Empty ||
                        state.value is AsyncImagePainter.State.Loading,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Later Box children draw on top, so this shimmer covers the image. It uses
                    // the same clip radius so its corners match the image.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .clip(shape = Theme.shapes.radius8)
                            .shimmerLoading(isLoading = true),
                    )
                }

                // Only the Error state shows this panel. Empty, Loading and Success all keep it
                // hidden.
                androidx.compose.animation.AnimatedVisibility(
                    visible = state.value is AsyncImagePainter.State.Error,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The panel fills the box, and its error-colored border is drawn over the
                    // image's gray border.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                width = 1.dp,
                                color = Theme.colors.error200,
                                shape = Theme.shapes.radius8,
                            ),
                        verticalArrangement = Arrangement.spacedBy(
                            space = 8.dp,
                            alignment = Alignment.CenterVertically,
                        ),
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
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            // The date sits under the image and aligns to the column's start.
            AppText(
                text = item.date,
                color = Theme.colors.gray400,
                style = Theme.styles.table_XS,
            )
        }
    }
}

@Composable
fun SupportChatItemOperatorImage_Preview() {
    // The context is taken from the composition, because the WebimHackUtils constructor needs it.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
    ) {
        // The item's six values are given by position, in the order of the OperatorImage
        // constructor.
        SupportChatItemOperatorImage(
            localization = supportChatLocalizationMocks,
            webimHackUtils = WebimHackUtils(context),
            item = SupportChatState.Item.OperatorImage(
                "",
                "12:20",
                "",
                "",
                600,
                800,
            ),
        )
    }
}
