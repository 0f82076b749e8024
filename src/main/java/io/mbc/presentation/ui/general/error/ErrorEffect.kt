/*
 * One-shot effects the error screen emits: restart the app, or dismiss.
 */
package io.mbc.presentation.ui.general.error

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface ErrorEffect: BaseEffect {
    data object RestartApp: ErrorEffect
    data object Dismiss: ErrorEffect
}
