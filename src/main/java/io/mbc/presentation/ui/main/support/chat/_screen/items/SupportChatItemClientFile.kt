/*
 * Draws one file the client sent in the support chat as a right-aligned bubble whose border, icon,
 * colours, subtitle and clickability depend on which ClientFile state the item is in: Loading,
 * Success or Error. Each colour goes through animateColorAsState, so when an item changes state it
 * fades to the new colour instead of jumping. User taps become SupportChatEvent values passed to
 * onPostEvent. The composable holds no state of its own beyond remembered lambdas and animations,
 * and three previews render a loading item and two kinds of error with mock localization.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

@Composable
fun SupportChatItemClientFile(
    localization: SupportChatState.Localization,
    item: SupportChatState.Item.ClientFile,
    onPostEvent: (BaseEvent) -> Unit
) {
    // Only Error gets a red border. These when expressions have no else branch, so a new
    // ClientFile subtype must be handled in each of them before the code compiles.
    val borderColor: Color by animateColorAsState(
        when (item) {
            is SupportChatState.Item.ClientFile.Error -> Theme.colors.error200
            is SupportChatState.Item.ClientFile.Loading, -> Theme.colors.gray200
            is SupportChatState.Item.ClientFile.Success -> Theme.colors.gray200
        }
    )
    val iconBackgroundColor: Color by animateColorAsState(
        when (item) {
            is SupportChatState.Item.ClientFile.Error -> {
                // A failed upload counts as retryable, so it keeps the normal secondary
                // background. Only validation errors such as size or extension switch the icon
                // circle to error colours.
                if (item.errorType.isFailedUpload) Theme.colors.secondary50
                else Theme.colors.error50
            }

            is SupportChatState.Item.ClientFile.Loading -> Theme.colors.secondary50
            is SupportChatState.Item.ClientFile.Success -> Theme.colors.secondary50
        }
    )
    // Uses the same split as the background: a failed upload keeps a primary tint behind the
    // refresh icon, and every other error tints the file glyph red.
    val iconTint: Color by animateColorAsState(
        when (item) {
            is SupportChatState.Item.ClientFile.Error -> {
                if (item.errorType.isFailedUpload) Theme.colors.primary
                else Theme.colors.error500
            }

            is SupportChatState.Item.ClientFile.Loading -> Theme.colors.primary
            is SupportChatState.Item.ClientFile.Success -> Theme.colors.primary
        }
    )
    // Unlike the icon colours, the subtitle turns red for every Error, including a failed upload,
    // so that row still reads as a failure.
    val sizeColor: Color by animateColorAsState(
        when (item) {
            is SupportChatState.Item.ClientFile.Error -> Theme.colors.error500
            is SupportChatState.Item.ClientFile.Loading, -> Theme.colors.gray600
            is SupportChatState.Item.ClientFile.Success -> Theme.colors.gray600
        }
    )
    // For errors, the byte size is replaced by a localized message picked from errorType. For
    // example, MORE_MAX_SIZE shows localization.errorFileTooBig where "230 KB" would otherwise
    // appear.
    val size: String = when (item) {
        is SupportChatState.Item.ClientFile.Error -> when (item.errorType) {
            SupportChatState.Item.ClientFile.ErrorType.LESS_MIN_SIZE -> localization.errorFileTooSmall
            SupportChatState.Item.ClientFile.ErrorType.MORE_MAX_SIZE -> localization.errorFileTooBig
            SupportChatState.Item.ClientFile.ErrorType.INVALID_EXTENSION -> localization.errorFileInvalidExtension
            SupportChatState.Item.ClientFile.ErrorType.FAILED_UPLOAD -> localization.errorFileUpload
        }
        is SupportChatState.Item.ClientFile.Loading -> item.fileSize
        is SupportChatState.Item.ClientFile.Success -> item.fileSize
    }
    // Keyed on item and onPostEvent, so the lambda is rebuilt whenever either one changes and
    // never posts an outdated id or name. It can only fire while the row is enabled, which means
    // only for Success.
    val onLongClick: () -> Unit = remember(
        item,
        onPostEvent
    ) {
        { onPostEvent(SupportChatEvent.FileLongClicked(item.id, item.fileName)) }
    }
    // The type check is repeated inside the lambda because only Success has fileUrl, and the smart
    // cast is needed to read it.
    val onClick: () -> Unit = remember(
        item,
        onPostEvent
    ) {
        {
            if (item is SupportChatState.Item.ClientFile.Success) {
                onPostEvent(SupportChatEvent.FileClicked(item.fileUrl, item.fileName))
            }
        }
    }
    // Posts a retry with the item's original uri only for FAILED_UPLOAD errors. Size and extension
    // errors make this a no-op, since re-sending the same file would fail again.
    val onRetry: () -> Unit = remember(
        item,
        onPostEvent
    ) {
        {
            if (item is SupportChatState.Item.ClientFile.Error) {
                if (item.errorType.isFailedUpload) onPostEvent(SupportChatEvent.RetryUploadFile(item.uri))
            }
        }
    }
    // A refresh glyph appears only for retryable upload failures. All other states show the file
    // glyph.
    val icon = when (item) {
        is SupportChatState.Item.ClientFile.Error -> {
            if (item.errorType.isFailedUpload) painterResource(R.drawable.ic_refresh)
            else painterResource(R.drawable.ic_file)
        }

        is SupportChatState.Item.ClientFile.Loading -> painterResource(R.drawable.ic_file)
        is SupportChatState.Item.ClientFile.Success -> painterResource(R.drawable.ic_file)
    }

    // End alignment pushes both the bubble and the time beneath it to the right edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The bubble takes 90% of the width. Padding is applied after combinedClickable, so the
        // ripple covers the whole bordered area. Tapping or long-pressing does nothing while the
        // item is Loading or Error.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .border(1.dp, borderColor, Theme.shapes.radius8)
                .combinedClickable(
                    enabled = item is SupportChatState.Item.ClientFile.Success,
                    onLongClick = onLongClick,
                    onClick = onClick
                )
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stacks the spinner on top of the icon, anchored to its top-left corner.
            Box(contentAlignment = Alignment.TopStart) {
                // This icon is the only place to retry. Its clickable is enabled only for
                // failed-upload errors, and because the row is disabled in every Error state, a
                // tap here does not also reach the row.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(iconBackgroundColor, CircleShape)
                        .clickable(
                            enabled = item is SupportChatState.Item.ClientFile.Error
                                    && item.errorType.isFailedUpload,
                            onClick = onRetry
                        )
                        .padding(8.dp),
                    tint = iconTint
                )

                // The 16dp spinner fades in only while the item is Loading and fades out when the
                // item becomes Success or Error.
                androidx.compose.animation.AnimatedVisibility(
                    visible = item is SupportChatState.Item.ClientFile.Loading,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp,
                            color = Theme.colors.gray400
                        )
                    }
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The file name is shown unchanged in every state.
                AppText(
                    text = item.fileName,
                    color = Theme.colors.black,
                    style = Theme.styles.text_M
                )
                // Shows either the file size or the error message computed above, in the
                // state-dependent colour.
                AppText(
                    text = size,
                    color = sizeColor,
                    style = Theme.styles.text_S
                )
            }
        }

        // The send time sits under the bubble, right-aligned by the outer column.
        AppText(
            text = item.time,
            color = Theme.colors.gray400,
            style = Theme.styles.table_XS
        )
    }
}

@Preview
@Composable
fun SupportChatItemClientFile_Preview_Loading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uri.EMPTY works here because nothing is loaded or uploaded; the no-op onPostEvent means
        // taps in the preview have no effect.
        val item = SupportChatState.Item.ClientFile.Loading(
            uri = Uri.EMPTY,
            time = "12:20",
            fileName = "Скан паспорта.jpg",
            fileSize = "230 KB"
        )
        SupportChatItemClientFile(
            localization = supportChatLocalizationMocks,
            item = item,
            onPostEvent = {}
        )
    }
}

@Preview
@Composable
fun SupportChatItemClientFile_Preview_Error() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With INVALID_EXTENSION, "230 KB" is not shown. The subtitle becomes
        // errorFileInvalidExtension in red, the file icon turns red, and nothing is clickable.
        val item = SupportChatState.Item.ClientFile.Error(
            uri = Uri.EMPTY,
            time = "12:20",
            fileName = "Скан паспорта.jpg",
            fileSize = "230 KB",
            errorType = SupportChatState.Item.ClientFile.ErrorType.INVALID_EXTENSION
        )
        SupportChatItemClientFile(
            localization = supportChatLocalizationMocks,
            item = item,
            onPostEvent = {}
        )
    }
}

@Preview
@Composable
fun SupportChatItemClientFile_Preview_ErrorFailedUpload() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FAILED_UPLOAD shows the refresh icon in primary colours with its retry click enabled,
        // while the subtitle still shows errorFileUpload in red.
        val item = SupportChatState.Item.ClientFile.Error(
            uri = Uri.EMPTY,
            time = "12:20",
            fileName = "Скан паспорта.jpg",
            fileSize = "230 KB",
            errorType = SupportChatState.Item.ClientFile.ErrorType.FAILED_UPLOAD
        )
        SupportChatItemClientFile(
            localization = supportChatLocalizationMocks,
            item = item,
            onPostEvent = {}
        )
    }
}
