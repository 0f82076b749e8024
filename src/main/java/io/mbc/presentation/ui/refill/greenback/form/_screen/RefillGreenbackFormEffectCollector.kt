/*
 * Sends one-shot form effects to callbacks: a WebView effect passes its url to onWebViewCalled,
 * and the Result effect calls onSuccess.
 */
package io.mbc.presentation.ui.refill.greenback.form._screen

import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormEffect

import kotlinx.coroutines.flow.FlowCollector

internal class RefillGreenbackFormEffectCollector(
  private val onWebViewCalled: (String) -> Unit,
  private val onSuccess: () -> Unit,
): FlowCollector<RefillGreenbackFormEffect> {

  /**
   * Each callback runs in the collecting coroutine, one effect at a time, in the order the effects
   * are emitted.
   */
  override suspend fun emit(value: RefillGreenbackFormEffect) = when (value) {
    is RefillGreenbackFormEffect.WebView -> onWebViewCalled(value.url)
    RefillGreenbackFormEffect.Result -> onSuccess()
  }
}
