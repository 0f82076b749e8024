/*
 * One-shot signal, sent after a successful confirm, that TFA was enabled.
 */
package io.mbc.presentation.ui.tfa.enable.code

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface TfaEnableCodeEffect : BaseEffect {
    data object Enabled : TfaEnableCodeEffect
}
