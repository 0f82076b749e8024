/*
 * Builds the app's underlined text fields in two overloads, one over a plain String and one over a
 * TextFieldValue. Both hand their BasicTextField to the shared private AppInputLayout. The layout
 * draws the label, placeholder, prefix, clear and trailing icons, the indicator line, and the
 * error and comment rows. It also gives the field a text style whose colour follows the focus,
 * error and enabled state. Every edit passes through isAllowed before it reaches the caller, and
 * one interaction source feeds both the field and the layout so that focus reaches the colours.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.input.icon.AppInputTrailingIconClear
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

/**
 * Underlined single field of the forms: an optional label above, the text with an optional prefix
 * and trailing icon, an indicator line, then the error (an empty error only colours the field) and
 * an optional comment below. An edit that breaks digits or maxLength is dropped. With onClick set
 * the field takes no input and reports taps instead.
 */
@Composable
fun AppInput(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String? = null,
    label: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLength: Int? = null,
    digits: InputDigits? = InputDigits.NONE,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isClearable: Boolean = false,
    prefixComponent: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorComment: (@Composable () -> Unit)? = null,
    onClearClicked: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // The clear action prefers onClearClicked. invoke() on a non-null lambda yields Unit, so the
    // elvis branch is skipped, and only a null onClearClicked falls back to onValueChange(""),
    // which bypasses isAllowed. A non-null onClick also forces the field read-only, so the
    // keyboard never opens and taps go to the overlay in the layout.
    AppInputLayout(
        modifier = modifier,
        isEmpty = text.isEmpty(),
        placeholder = placeholder,
        label = label,
        error = error,
        enabled = enabled,
        readOnly = readOnly,
        interactionSource = interactionSource,
        isClearable = isClearable,
        prefixComponent = prefixComponent,
        trailingIcon = trailingIcon,
        errorComment = errorComment,
        onClear = { onClearClicked?.invoke() ?: onValueChange("") },
        onClick = onClick,
    ) { style ->
        BasicTextField(
            value = text,
            onValueChange = { if (it.isAllowed(digits, maxLength)) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly || onClick != null,
            textStyle = style.merge(textStyle),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Theme.colors.secondary500),
        )
    }
}

/**
 * The same field over a TextFieldValue, for callers that keep the cursor and selection.
 */
@Composable
fun AppInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholder: String? = null,
    label: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLength: Int? = null,
    digits: InputDigits? = InputDigits.NONE,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isClearable: Boolean = false,
    prefixComponent: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorComment: (@Composable () -> Unit)? = null,
    onClearClicked: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Clearing here sends an empty TextFieldValue, which also resets the selection. The digits and
    // maxLength check looks only at text, so a change that just moves the cursor passes whenever
    // the current text does.
    AppInputLayout(
        modifier = modifier,
        isEmpty = value.text.isEmpty(),
        placeholder = placeholder,
        label = label,
        error = error,
        enabled = enabled,
        readOnly = readOnly,
        interactionSource = interactionSource,
        isClearable = isClearable,
        prefixComponent = prefixComponent,
        trailingIcon = trailingIcon,
        errorComment = errorComment,
        onClear = { onClearClicked?.invoke() ?: onValueChange(TextFieldValue()) },
        onClick = onClick,
    ) { style ->
        BasicTextField(
            value = value,
            onValueChange = { if (it.text.isAllowed(digits, maxLength)) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly || onClick != null,
            textStyle = style.merge(textStyle),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Theme.colors.secondary500),
        )
    }
}

/**
 * Grey hint line under a field.
 */
@Composable
fun AppInputComment(comment: String) {
    // Shares the table_S style of the label and error rows, so a comment passed as errorComment
    // lines up with them.
    AppText(
        text = comment,
        color = Theme.colors.gray600,
        style = Theme.styles.table_S,
    )
}

/**
 * A null digits skips the pattern and a null maxLength skips the length test, but the default
 * InputDigits.NONE still runs its regex, which must match the whole string. With maxLength 4, a
 * fifth character gives length 5 > 4, so the edit is dropped and the field keeps showing the
 * caller's old text.
 */
private fun String.isAllowed(digits: InputDigits?, maxLength: Int?): Boolean =
    (digits == null || digits.regex.matches(this)) && (maxLength == null || length <= maxLength)

/**
 * field is the slot for the caller's BasicTextField and is called with the state-coloured style,
 * so placeholder and typed text share one style.
 */
@Composable
private fun AppInputLayout(
    modifier: Modifier,
    isEmpty: Boolean,
    placeholder: String?,
    label: String?,
    error: String?,
    enabled: Boolean,
    readOnly: Boolean,
    interactionSource: MutableInteractionSource,
    isClearable: Boolean,
    prefixComponent: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    errorComment: (@Composable () -> Unit)?,
    onClear: () -> Unit,
    onClick: (() -> Unit)?,
    field: @Composable (TextStyle) -> Unit,
) {
    val colors = AppInputDefaults.colors()
    val dps = AppInputDefaults.dps()
    // Focus is read from the same interaction source the field uses; a separate source would leave
    // the colours in the unfocused state.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isError = error != null
    val indicatorColor by colors.indicatorColor(enabled, isFocused, isError, readOnly)
    val placeholderColor by colors.placeholderColor(enabled, isFocused, isError, readOnly)
    // Unlike the indicator and placeholder colours, the text colour is not given readOnly.
    val textColor by colors.textColor(enabled, isFocused, isError)
    // The field merges the caller's textStyle over this one, so any colour or size the caller sets
    // wins over the theme's.
    val style = Theme.styles.text_M.copy(color = textColor)

    Column(modifier = modifier) {
        if (label != null) {
            AppText(text = label, color = placeholderColor, style = Theme.styles.table_S)
        }
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dps.minHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (prefixComponent != null) {
                    prefixComponent()
                    Spacer(Modifier.width(8.dp))
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = dps.inputMinHeight),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder is drawn before the field in the same Box, so the field sits
                    // above it and keeps taking touches and focus.
                    if (isEmpty && placeholder != null) {
                        AppText(text = placeholder, color = placeholderColor, style = style, maxLines = 1)
                    }
                    field(style)
                }
                // This readOnly is the parameter, not the field's readOnly || onClick != null, so
                // a clickable, clearable field still shows the clear icon once it has text.
                if (isClearable && !isEmpty && enabled && !readOnly) {
                    Spacer(Modifier.width(8.dp))
                    AppInputTrailingIconClear(onClick = onClear)
                }
                if (trailingIcon != null) {
                    Spacer(Modifier.width(8.dp))
                    trailingIcon()
                }
            }
            // Drawn after the Row in the same Box, this overlay sits on top at the Row's size, so
            // taps on the prefix, text and icons go to onClick. The label, indicator and error lie
            // outside it, and with enabled false it ignores taps.
            if (onClick != null) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(enabled = enabled, onClick = onClick),
                )
            }
        }
        // The underline is a full-width box as tall as the stroke width, painted in the state
        // colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dps.indicatorStrokeWidth)
                .background(indicatorColor),
        )
        if (!error.isNullOrEmpty()) {
            Spacer(Modifier.height(dps.spacerErrorHeight))
            AppText(text = error, color = colors.indicatorError, style = Theme.styles.table_S)
        }
        // errorComment is shown whether or not there is an error, below the error text when both
        // exist.
        if (errorComment != null) {
            Spacer(Modifier.height(dps.spacerCommentHeight))
            errorComment()
        }
    }
}
