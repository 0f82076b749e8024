/*
 * Builds an amount input on top of AppInput. Each edit is passed through the remembered
 * AmountVisualTransformation's sanitize, then a length check, and only then reaches the caller's
 * onValueChange; the same transformation also formats the displayed text. The caller owns the text
 * state and passes it back in as text. Optional min and max hints share one row under the field,
 * and the currency string is drawn as a prefix. Four previews show the field with no hint, min
 * only, max only, and both.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import io.mbc.core_ui.compose.transformations.AmountVisualTransformation
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme

/**
 * Changing minorUnit builds a new transformation, which in turn rebuilds the valueChange wrapper,
 * because the wrapper is keyed on the transformation.
 */
@Composable
fun AppInputAmount(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    minAmount: String? = null,
    maxAmount: String? = null,
    currency: String,
    error: String? = null,
    minorUnit: Int = 2,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClearClicked: (() -> Unit)? = null,
    onValueChange: (value: String) -> Unit,
) {
    // Remembered per minor unit, so the same instance both sanitizes typed input and formats the
    // displayed value across recompositions.
    val transformation = remember(minorUnit) { AmountVisualTransformation(decimalSeparator = '.', groupingSeparator = ' ', minorUnit = minorUnit) }
    val allowed = InputDigits.AMOUNT
    // Only the keyboard type is set here; which characters are accepted is left to AppInput
    // through allowed.
    val options = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    // Keyed on onValueChange and transformation so the wrapper is rebuilt when either changes. An edit that
    // fails the length check is dropped: onValueChange is not called and the field keeps its
    // previous text.
    val valueChange = remember(onValueChange, transformation) {
        { it: String ->
            val sanitizedValue = transformation.sanitize(it)
            // Up to 20 characters with a decimal point, 19 without
            if (sanitizedValue.contains(".") && sanitizedValue.length <= 20
                || sanitizedValue.length <= 19
            ) {
                // For example, a sanitized value of 19 digits, a point and one more digit is 21
                // characters long, so it is dropped; "12345.67" has 8 characters and passes.
                onValueChange(sanitizedValue)
            }
        }
    }
    // AppInput gets the wrapper rather than onValueChange, so every edit is checked before the
    // caller sees it.
    AppInput(
        modifier = modifier,
        text = text,
        placeholder = placeholder,
        error = error,
        errorComment = {
            AnimatedVisibility(visible = minAmount != null || maxAmount != null) {
                // The extra gap animates in only when at least one hint is set, but the Row below
                // is always composed.
                Spacer(modifier = Modifier.height(4.dp))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (minAmount != null) {
                    AppInputComment(comment = minAmount)
                }
                // The weighted spacer pushes the min hint to the start and the max hint to the
                // end, so a lone max hint stays right-aligned.
                Spacer(Modifier.weight(1F))
                if (maxAmount != null) {
                    AppInputComment(comment = maxAmount)
                }
            }
        },
        digits = allowed,
        interactionSource = interactionSource,
        keyboardOptions = options,
        prefixComponent = {
            AppText(
                text = currency,
                color = Theme.colors.gray600,
                style = Theme.styles.table_M
            )
        },
        singleLine = true,
        onClearClicked = onClearClicked,
        visualTransformation = transformation,
        onValueChange = valueChange
    )
}

/**
 * Each preview passes a fixed text and a no-op onValueChange, so the shown value stays "12345.67".
 */
@Composable
fun AppInputAmount_Preview() = Box(modifier = Modifier
    .background(Theme.colors.white)
    .padding(16.dp)
) {
    AppInputAmount(
        modifier = Modifier.fillMaxWidth(),
        text = "12345.67",
        placeholder = "Amount",
        currency = "USD",
        onValueChange = {},
    )
}

/**
 * Only the min hint appears, at the start of the row.
 */
@Composable
fun AppInputAmount_Preview_Min() = Box(modifier = Modifier
    .background(Theme.colors.white)
    .padding(16.dp)
) {
    AppInputAmount(
        modifier = Modifier.fillMaxWidth(),
        text = "12345.67",
        placeholder = "Amount",
        minAmount = "Minimum: 1 000 USD",
        currency = "USD",
        onValueChange = {},
    )
}

/**
 * Only the max hint appears, at the end of the row.
 */
@Composable
fun AppInputAmount_Preview_Max() = Box(modifier = Modifier
    .background(Theme.colors.white)
    .padding(16.dp)
) {
    AppInputAmount(
        modifier = Modifier.fillMaxWidth(),
        text = "12345.67",
        placeholder = "Amount",
        maxAmount = "Maximum: 1 000 USD",
        currency = "USD",
        onValueChange = {},
    )
}

/**
 * Both hints appear in one row, at opposite ends.
 */
@Composable
fun AppInputAmount_Preview_MinMax() = Box(modifier = Modifier
    .background(Theme.colors.white)
    .padding(16.dp)
) {
    AppInputAmount(
        modifier = Modifier.fillMaxWidth(),
        text = "12345.67",
        placeholder = "Amount",
        minAmount = "Minimum: 1 000 USD",
        maxAmount = "Maximum: 1 000 USD",
        currency = "USD",
        onValueChange = {},
    )
}
