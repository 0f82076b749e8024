/*
 * Builds a password field on top of AppInput that can hide or show what is typed. A remembered
 * visibility flag chooses between masked and plain display and picks the trailing icon drawable.
 * Tapping that icon flips the flag, then reports the new value to the optional callback. The flag
 * lives only inside this composable. Callers can observe it through the callback but cannot set
 * it.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import io.mbc.app.R
import io.mbc.presentation.compose.components.input.icon.AppInputTrailingIcon

@Composable
fun AppInputPassword(
  modifier: Modifier = Modifier,
  text: String,
  placeholder: String? = null,
  label: String? = null,
  error: String? = null,
  onPasswordVisibleChanged: ((Boolean) -> Unit)? = null,
  onClearClicked: (() -> Unit)? = null,
  onValueChange: (String) -> Unit,
) {
  // This starts hidden (false) and survives recomposition. Only the icon tap changes it; no
  // parameter does.
  var passwordVisible by remember { mutableStateOf(false) }
  val visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
  val trailingIcon: @Composable () -> Unit = {
    val painter = painterResource(if (passwordVisible) R.drawable.ic_password_hide else R.drawable.ic_password_show)
    val onClick: () -> Unit = remember(onPasswordVisibleChanged) {
      {
        // The flag flips before the callback runs, so the callback receives the new state. For
        // example, tapping while the text is hidden passes true.
        passwordVisible = !passwordVisible
        onPasswordVisibleChanged?.invoke(passwordVisible)
      }
    }
    AppInputTrailingIcon(
      painter = painter,
      onClick = onClick,
    )
  }
  // onClearClicked is forwarded, but isClearable is not passed here, unlike the email field.
  AppInput(
    text = text,
    modifier = modifier,
    placeholder = placeholder,
    label = label,
    error = error,
    trailingIcon = trailingIcon,
    onClearClicked = onClearClicked,
    visualTransformation = visualTransformation,
    onValueChange = onValueChange,
  )
}
