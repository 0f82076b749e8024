/*
 * Renders a search field with a leading search icon and a cancel label that shows only while the
 * field has focus. Focus is read from the same interaction source handed to AppInput, so the label
 * tracks the field's focus. Tapping the label clears focus, which hides the label again. The
 * caller owns the text: the shown value comes from text, and edits are reported through
 * onValueChanged.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppInputSearch(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    cancelText: String,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    digits: InputDigits? = InputDigits.NONE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChanged: (String) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Focus state only reflects the field because this same interactionSource is passed to
        // AppInput below; a caller-supplied source is shared the same way.
        val state = interactionSource.collectIsFocusedAsState()
        
        // Weight 1f gives the input all width left after the cancel label, so the row stays full
        // width whether or not the label is visible.
        AppInput(
            modifier = Modifier.weight(1f),
            text = text,
            placeholder = placeholder,
            prefixComponent = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            },
            singleLine = true,
            interactionSource = interactionSource,
            digits = digits,
            keyboardOptions = keyboardOptions,
            onValueChange = { onValueChanged(it) },
        )

        // When focus is lost, state.value turns false and the label animates out, letting the
        // input widen again.
        AnimatedVisibility(visible = state.value) {
            // The focus manager is read here in composition because the clickable lambda cannot
            // read composition locals itself.
            val manager = LocalFocusManager.current
            AppText(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .offset(y = 4.dp)
                    .clickable { manager.clearFocus() },
                text = cancelText,
                color = Theme.colors.secondary500,
                style = Theme.styles.headline_H3,
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = false, name = "AppInputSearch")
@Composable
fun AppInputSearchPreview() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses the default interaction source, digits and keyboard options, with empty text so the
        // placeholder shows.
        AppInputSearch(
            text = "",
            placeholder = "Search",
            cancelText = "Cancel",
            onValueChanged = { },
        )
    }
}
