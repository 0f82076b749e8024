/*
 * Declares the form's effects; Disabled is a single object with no data.
 */
package io.mbc.presentation.ui.tfa.disable.form

import io.mbc.presentation.ui.base.effects.BaseEffect

interface TfaDisableFormEffect : BaseEffect {
    data object Disabled : TfaDisableFormEffect
}
