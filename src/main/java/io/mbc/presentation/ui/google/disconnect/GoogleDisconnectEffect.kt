/*
 * One-shot effect the view model emits after the Google disconnect call.
 */
package io.mbc.presentation.ui.google.disconnect

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface GoogleDisconnectEffect : BaseEffect {

    data object Success : GoogleDisconnectEffect

}
