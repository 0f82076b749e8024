/*
 * Renders a phone-number field by wrapping AppInput with a flag image prefix, a phone keyboard and
 * a mask-based visual transformation. The caller's text is sanitized through the transformation
 * and held in a saveable TextFieldValue, so the cursor and selection survive recomposition and
 * configuration changes. Edits are sanitized, stored locally, then passed up, while an effect
 * pulls in changes the caller makes to the text.
 */
package io.mbc.presentation.compose.components.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.github.jalvelin.inputmask.compose.phone.rememberPhoneInputMaskVisualTransformation

/**
 * The flag drawable is drawn at 16dp before the text, with no content description.
 */
@Composable
fun AppInputPhone(
    modifier: Modifier = Modifier,
    @DrawableRes flagDrawableId: Int,
    text: String,
    mask: String? = null,
    placeholder: String? = null,
    label: String? = null,
    trailingComponent: (@Composable () -> Unit)? = null,
    error: String? = null,
    isClearable: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit,
) {
    // A null or empty mask falls back to a pattern of seven bracketed three-digit groups after a
    // plus sign.
    val visualTransformation = rememberPhoneInputMaskVisualTransformation(
        mask = if (mask.isNullOrEmpty()) "+[000] [000] [000] [000] [000] [000] [000]" else mask
    )
    val currentText = visualTransformation.sanitize(text)
    // The initializer runs only on first composition or restore, so later changes to text reach
    // the state through the effect below.
    val state = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = visualTransformation.sanitize(currentText)
            )
        )
    }

    // The effect re-runs whenever the sanitized caller text changes, and copy replaces only the
    // text so the current selection is kept.
    LaunchedEffect(currentText) {
        if (currentText != state.value.text) {
            state.value = state.value.copy(text = currentText)
        }
    }

    // Sanitizing inside onValueChange means both the local state and the caller hold unmasked
    // text, and the mask is applied only when the field is drawn.
    AppInput(
        modifier = modifier,
        prefixComponent = {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = flagDrawableId),
                contentDescription = null
            )
        },
        value = state.value,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        ),
        visualTransformation = visualTransformation,
        isClearable = isClearable,
        onValueChange = {
            val sanitized = visualTransformation.sanitize(it.text)
            state.value = it.copy(text = sanitized)
            onValueChange(sanitized)
        },
        trailingIcon = trailingComponent,
        placeholder = placeholder,
        label = label,
        error = error,
        interactionSource = interactionSource,
    )
}
