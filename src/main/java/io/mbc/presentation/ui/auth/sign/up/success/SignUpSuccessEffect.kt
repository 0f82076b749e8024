/*
 * Marker type for effects of the sign-up success view model.
 */
package io.mbc.presentation.ui.auth.sign.up.success

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SignUpSuccessEffect : BaseEffect
