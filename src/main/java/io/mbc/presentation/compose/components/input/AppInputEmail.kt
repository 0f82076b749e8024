/*
 * Builds an email field on top of AppInput. It asks for the email keyboard and passes
 * InputDigits.EMAIL as the allowed digits. Text always runs left to right, while its alignment
 * follows the screen's layout direction. All other arguments go to AppInput unchanged.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun AppInputEmail(
  modifier: Modifier = Modifier,
  text: String,
  placeholder: String? = null,
  label: String? = null,
  error: String? = null,
  isClearable: Boolean = true,
  onValueChange: (String) -> Unit,
) {
  val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
  val digits = InputDigits.EMAIL
  // The text direction is fixed to Ltr, so Start would always mean left. In an Rtl layout, End
  // puts the text on the right, which is the layout's starting edge.
  val align = if (LocalLayoutDirection.current == LayoutDirection.Rtl) TextAlign.End else TextAlign.Start
  val customTextStyle = TextStyle(
    textAlign = align,
    textDirection = TextDirection.Ltr,
  )

  AppInput(
    text = text,
    modifier = modifier,
    placeholder = placeholder,
    label = label,
    error = error,
    isClearable = isClearable,
    textStyle = customTextStyle,
    keyboardOptions = keyboardOptions,
    digits = digits,
    onValueChange = onValueChange,
  )
}
