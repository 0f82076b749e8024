/*
 * Shows the localized copied message from the refill form state in the given snackbar host; show
 * suspends until that snackbar is dismissed.
 */
package io.mbc.presentation.ui.refill.greenback.form._screen

import androidx.compose.material3.SnackbarHostState

import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormState

internal class CopiedSnackbar(
  private val snackbarHostState: SnackbarHostState,
  private val state: RefillGreenbackFormState,
) {

  suspend fun show() {
    snackbarHostState.showSnackbar(state.localization.copied)
  }
}
