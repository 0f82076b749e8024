/*
 * Renders a file attachment field that switches between a tap-to-pick row, with an error message
 * that can slide in below it, and a card showing the attached file's name with a delete icon. The
 * composable only displays the AppFilePickerState it is given. Picks go out through onFileSelected
 * and deletions through onFileDeleteClicked, so the caller must turn those events into a new state
 * before the view changes. The system content picker is registered before the state branch and
 * launched from the pick row. Three parameterless composables at the end call it once for each
 * state, using mock translation texts.
 */
package io.mbc.presentation.compose.components.file.picker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppFilePicker(
    modifier: Modifier = Modifier,
    state: AppFilePickerState,
    fileAttach: String,
    fileAttached: String,
    fileAcceptableFormats: String,
    onFileSelected: (Uri) -> Unit,
    onFileDeleteClicked: () -> Unit
) {
    // The launcher is created before the when, so it is registered on every composition, whatever
    // the state. GetContent takes a MIME type filter and returns a content Uri, or null.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        // Cancelled picks deliver no uri
        if (uri != null) {
            onFileSelected.invoke(uri)
        }
    }

    Column(modifier = modifier) {
        when (state) {
            // None and Error share the same pick row, so the user can pick again after an error.
            // Only the message block below the row differs between the two states.
            AppFilePickerState.None, is AppFilePickerState.Error -> {
                val interactionSource = remember { MutableInteractionSource() }

                // The indication = null argument means the whole row reacts to taps without
                // drawing any ripple.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = null) {
                        launcher.launch("*/*")
                    }, verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_attach),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Theme.colors.secondary500
                    )

                    Spacer(Modifier.width(12.dp))

                    AppText(
                        modifier = Modifier.weight(1f),
                        text = fileAttach,
                        color = Theme.colors.secondary500,
                        style = Theme.styles.headline_H3,
                    )

                    Spacer(Modifier.width(8.dp))

                    AppText(
                        text = fileAcceptableFormats,
                        color = Theme.colors.gray600,
                        style = Theme.styles.table_S,
                    )
                }

                // The last error is kept so the text can still be shown while it slides out.
                val lastError = remember { mutableStateOf(state as? AppFilePickerState.Error) }
                // Assigning during composition refreshes the remembered holder each time an Error
                // arrives. When the state later turns to None, the old value is kept. For example,
                // going from Error to None sets visible to false, while lastError still holds that
                // error until the slide-out ends.
                if (state is AppFilePickerState.Error) lastError.value = state

                // The content below, including the !! read of lastError, is composed only while
                // visible or animating out. Both happen only after an Error has been stored in
                // lastError.
                AnimatedVisibility(
                    visible = state is AppFilePickerState.Error,
                ) {
                    Column(modifier = Modifier) {
                        AppSpacer(12.dp)
                        AppText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Theme.colors.error50,
                                    Theme.shapes.radius6
                                )
                                .padding(horizontal = 8.dp, vertical = 6.dp),
                            text = lastError.value!!.text,
                            color = Theme.colors.error500,
                            style = Theme.styles.table_S
                        )
                    }
                }
            }

            is AppFilePickerState.Attached -> {
                // In the Attached state the pick row is gone entirely. A new file can only be
                // chosen after the caller reacts to onFileDeleteClicked and passes a None or Error
                // state.
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = fileAttached,
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H3,
                )

                Spacer(Modifier.height(8.dp))

                Row(
                    modifier = Modifier
                        .background(Theme.colors.gray100, Theme.shapes.radius4)
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_file),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Theme.colors.secondary500
                    )
                    // The weight(1f) modifier gives the file name all the width left between the
                    // two icons, which keeps the trash icon at the row's right edge.
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp, vertical = 0.dp),
                        text = state.fileName,
                        color = Theme.colors.black,
                        style = Theme.styles.table_S,
                    )

                    // This is remembered inside the Attached branch only. Leaving that branch
                    // drops it, and coming back creates a fresh source.
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_trash),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = false)
                            ) {
                                // The tap only reports the deletion. The file name stays on screen
                                // until the caller supplies a state other than Attached.
                                onFileDeleteClicked.invoke()
                            },
                        tint = Theme.colors.gray600
                    )
                }
            }
        }
    }
}

/**
 * Shows the empty pick row on a white, padded background, using mock translation texts and
 * callbacks that do nothing.
 */
@Composable
fun AppFilePicker_None() {
    AppFilePicker(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        state = AppFilePickerState.None,
        fileAttach = Translations.RefillAgentForm.FileAttach.mockValue,
        fileAttached = Translations.RefillAgentForm.FileAttached.mockValue,
        fileAcceptableFormats = Translations.RefillAgentForm.FileAcceptableFormats.mockValue,
        onFileSelected = {},
        onFileDeleteClicked = {},
    )
}

/**
 * Starts directly in Error. Because lastError is initialised from the state, the message text is
 * available from the first composition.
 */
@Composable
fun AppFilePicker_Error() {
    AppFilePicker(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        state = AppFilePickerState.Error(Translations.RefillAgentForm.ErrorFileConditions.mockValue),
        fileAttach = Translations.RefillAgentForm.FileAttach.mockValue,
        fileAttached = Translations.RefillAgentForm.FileAttached.mockValue,
        fileAcceptableFormats = Translations.RefillAgentForm.FileAcceptableFormats.mockValue,
        onFileSelected = {},
        onFileDeleteClicked = {},
    )
}

/**
 * Shows the attached-file card with the fixed name "preview.jpeg". Its delete icon does nothing,
 * because the callback is empty.
 */
@Composable
fun AppFilePicker_Attached() {
    AppFilePicker(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        state = AppFilePickerState.Attached("preview.jpeg"),
        fileAttach = Translations.RefillAgentForm.FileAttach.mockValue,
        fileAttached = Translations.RefillAgentForm.FileAttached.mockValue,
        fileAcceptableFormats = Translations.RefillAgentForm.FileAcceptableFormats.mockValue,
        onFileSelected = {},
        onFileDeleteClicked = {},
    )
}
