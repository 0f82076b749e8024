/*
 * Marker type tying TFA enable form effects to the shared BaseEffect contract.
 */
package io.mbc.presentation.ui.tfa.enable.form

import io.mbc.presentation.ui.base.effects.BaseEffect

interface TfaEnableFormEffect : BaseEffect
