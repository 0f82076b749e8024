/*
 * Returns to the greenback form, keeping the form entry and removing every screen above it.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

internal val PopGreenbackFormBackStack: NavController.() -> Unit = {
  popBackStack<RefillGreenbackRoute.Form>(inclusive = false)
}
