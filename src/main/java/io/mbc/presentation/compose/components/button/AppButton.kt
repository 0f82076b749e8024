/*
 * Draws a clickable, row-shaped button whose colours, border width and text size follow its mode,
 * size, enabled flag and pressed state. The mode-based AppButton looks up colours and dimensions
 * in AppButtonDefaults and passes them to the overload that does the drawing, so callers with
 * their own AppButtonColors or AppButtonDps can skip that lookup. Pressed state comes from the
 * same interaction source that the click handler feeds, which ties touch input to the colour
 * changes. The previews each show every size for one mode.
 */
package io.mbc.presentation.compose.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.mbc.presentation.compose.components.text.AppTextAutoSize
import io.mbc.presentation.compose.theme.Theme

/**
 * Maps mode to colours and size to dimensions, then forwards every other argument unchanged; size
 * is still passed on because the drawing overload picks the text style from it.
 */
@Composable
public fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    mode: AppButtonMode = AppButtonMode.MAIN,
    size: AppButtonSize = AppButtonSize.M,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isEnabled: Boolean = true,
    isTextUppercase: Boolean = true,
    shape: Shape = Theme.shapes.radius24,
    leadingComponent: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        text = text,
        size = size,
        colors = AppButtonDefaults.colors(mode),
        dps = AppButtonDefaults.dps(size),
        interactionSource = interactionSource,
        isEnabled = isEnabled,
        isTextUppercase = isTextUppercase,
        shape = shape,
        leadingComponent = leadingComponent,
        onClick = onClick,
    )
}

/**
 * Draws the button from explicit colours and dimensions; here size only selects the text style,
 * while height and border width come from dps.
 */
@Composable
public fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    size: AppButtonSize = AppButtonSize.M,
    colors: AppButtonColors,
    dps: AppButtonDps,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isEnabled: Boolean = true,
    isTextUppercase: Boolean = true,
    shape: Shape = Theme.shapes.radius24,
    leadingComponent: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Kotlin's uppercase() does not depend on the device locale, so the label's casing stays the
    // same across language settings.
    val textCapitalized = if (isTextUppercase) text.uppercase() else text
    // Presses are read from the same source that clickable below writes to, so a caller-supplied
    // source both drives and observes these presses, while the default source is remembered per
    // call site.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Each lookup gets both flags and returns a State read through delegation, so a press or a
    // change to isEnabled recomposes the button with the new values.
    val backgroundColor by colors.backgroundColor(isEnabled, isPressed)
    val borderColor by colors.borderColor(isEnabled, isPressed)
    val textColor by colors.textColor(isEnabled, isPressed)
    val borderWidth by dps.borderWidth(isEnabled, isPressed)

    // The when must cover every AppButtonSize, so adding a size will not compile until a style is
    // chosen here; the style's fontSize also bounds auto-sizing, for example a 16sp style lets the
    // label step between 12sp and 16sp.
    val textStyle = when (size) {
        AppButtonSize.L -> Theme.styles.button_L
        AppButtonSize.M -> Theme.styles.button_M
        AppButtonSize.S -> Theme.styles.button_S
        AppButtonSize.XS -> Theme.styles.button_XS
    }

    // Modifier order matters: background and border paint the shape first, clip placed before
    // clickable keeps the ripple inside the shape, and padding placed after clickable keeps the
    // 16dp side margins touchable. Height is fixed from dps and does not grow with the content.
    Row(
        modifier = modifier
            .height(dps.height)
            .background(backgroundColor, shape)
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = isEnabled,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The optional leading content goes before the label in the same centred row, so the two
        // share the row's horizontal space.
        leadingComponent?.invoke(this)
        // Text shrinks by up to 4sp below the style's size to fit on one line
        AppTextAutoSize(
            text = textCapitalized,
            color = textColor,
            style = textStyle,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(
                minFontSize = (textStyle.fontSize.value - 4.sp.value).sp,
                maxFontSize = textStyle.fontSize,
            ),
        )
    }
}

/* ==================== preview ===================== */
@Preview
@Composable
public fun AppButton_Preview_Main() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each preview wraps ButtonsSet for one mode in a white, padded column with 8dp gaps.
        ButtonsSet(AppButtonMode.MAIN)
    }
}

@Preview
@Composable
public fun AppButton_Preview_MainPositive() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonsSet(AppButtonMode.MAIN_POSITIVE)
    }
}

@Preview
@Composable
public fun AppButton_Preview_Additional() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonsSet(AppButtonMode.ADDITIONAL)
    }
}

@Preview
@Composable
public fun AppButton_Preview_Secondary() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonsSet(AppButtonMode.SECONDARY)
    }
}

@Preview
@Composable
public fun AppButton_Preview_Transparent() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonsSet(AppButtonMode.TRANSPARENT)
    }
}

@Composable
private fun ButtonsSet(mode: AppButtonMode) {
    // Draws one full-width, enabled button for each AppButtonSize in declaration order, labelled
    // with the mode and size names, for example MAIN_M for mode MAIN and size M.
    AppButtonSize.entries.forEach { size ->
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = "${mode.name}_${size.name}",
            mode = mode,
            size = size,
            isEnabled = true,
            onClick = {},
        )
    }
}
