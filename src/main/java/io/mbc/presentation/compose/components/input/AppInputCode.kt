/*
 * Renders a row of one-digit cells for a numeric code, which the caller holds as a single string,
 * with an animated error message below. AppInputCode creates one FocusRequester per cell. It gives
 * each AppInputCodeItem a callback that focuses a cell by index and ignores indexes outside the
 * row. Each cell shows the character of text at its own index and never writes to its own field
 * state. Instead it builds the whole new code string and sends it up through onValueChanged, so
 * the digits shown change only when the caller passes the new text back.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

@Suppress("unused", "DuplicatedCode")
@Composable
fun AppInputCode(
    text: String,
    size: Int,
    errorText: String? = null,
    isEnabled: Boolean = true,
    onValueChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Holds one requester per cell, so the list index matches the cell index used by
        // onRequestFocus.
        val focusRequesters = List(size) { remember { FocusRequester() } }
        Row {
            repeat(size) { index ->
                AppInputCodeItem(
                    code = text,
                    index = index,
                    size = size,
                    focusRequester = focusRequesters[index],
                    isError = errorText != null,
                    isEnabled = isEnabled,
                    onRequestFocus = remember(focusRequesters) {
                        { focusIndex ->
                            focusRequesters.getOrNull(focusIndex)?.requestFocus()
                        }
                    },
                    onValueChanged = onValueChanged
                )

                if (index != size - 1) AppSpacer(12.dp)
            }
        }
        // Cells turn to the error style whenever errorText is non-null, but the message shows only
        // when it is also non-empty, so an empty string marks the error without any text.
        AnimatedVisibility(visible = !errorText.isNullOrEmpty()) {
            Column {
                Spacer(Modifier.height(8.dp))
                AppText(text = errorText.orEmpty(), color = Theme.colors.error500)
            }
        }
    }
}

@Composable
fun RowScope.AppInputCodeItem(
    code: String,
    index: Int,
    size: Int,
    focusRequester: FocusRequester,
    isError: Boolean,
    isEnabled: Boolean,
    onRequestFocus: (Int) -> Unit,
    onValueChanged: (String) -> Unit,
) {
    // A cell past the end of code gets an empty string. For example, with code "12" and size 4,
    // cells 2 and 3 are empty.
    val char = code.getOrNull(index)?.toString().orEmpty()

    //remember value of char from params and create controlled text field state inside composable
    val value by rememberSaveable(char, stateSaver = TextFieldValue.Saver) {
        // The state is keyed on char, so it is rebuilt with the cursor at the end only when the
        // caller's text changes this cell's character.
        mutableStateOf(TextFieldValue(text = char, selection = TextRange(char.length)))
    }

    AppInput(
        value = value,
        modifier = Modifier
            .weight(1f)
            .focusRequester(focusRequester)
            .onPreviewKeyEvent {
                // Backspace on an empty cell consumes the key and moves focus one cell left. On
                // cell 0 the index is -1, which getOrNull turns into a no-op.
                if (it.type == KeyEventType.KeyDown && char.isEmpty() && it.key == Key.Backspace) {
                    onRequestFocus(index - 1)
                    true
                } else false
            },
        textStyle = Theme.styles.table_M.copy(textAlign = TextAlign.Center),
        placeholder = if (isError) "" else null,
        digits = InputDigits.NUMBER,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        maxLength = 2,
        enabled = isEnabled,
        onValueChange = remember(onRequestFocus, code, index, size, char, onValueChanged) {
            {
                // Focus follows the old code length, not this cell's index. Deleting from "1234"
                // focuses index 2, the last filled cell after removal.
                if (it.text.isEmpty()) {
                    onRequestFocus(code.length - 2)
                } else {
                    // Typing into "12" focuses index 3. When code is already full, the index falls
                    // past the row and nothing is focused.
                    onRequestFocus(code.length + 1)
                }

                // Clearing a filled cell removes its digit and shifts later digits left, so "1234"
                // cleared at index 1 becomes "134".
                val newCode = if (it.text.isEmpty()) {
                    if (code.getOrNull(index) != null) {
                        code.removeRange(index, index + 1)
                    } else code
                } else {
                    //заменить одно значение в тексте на другое через индекс
                    if (code.length < size) {
                        val baseCode = if (char.isNotEmpty()) code.removeRange(index, index + 1) else code
                        // A cell beyond the current text appends instead, so the code never has
                        // gaps. Because maxLength is 2, typing 5 into cell 0 of "12" (size 4)
                        // sends "15", which gives "152".
                        if (baseCode.lastIndex >= index) {
                            baseCode.substring(startIndex = 0, endIndex = index) + it.text + baseCode.substring(index)
                        } else {
                            baseCode + it.text
                        }
                    } else {
                        // Once the code has size characters, typed input is ignored.
                        code
                    }
                }

                // The caller is notified only when the string really changes.
                if (code != newCode) {
                    onValueChanged.invoke(newCode)
                }
            }
        }
    )
}

/**
 * Previews six cells with the first four filled and no error.
 */
@Preview(showBackground = true)
@Composable
fun AppInputCode_Preview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
    ) {
        AppInputCode(
            text = "1234",
            size = 6,
            isEnabled = true,
            onValueChanged = { },
        )
    }
}
