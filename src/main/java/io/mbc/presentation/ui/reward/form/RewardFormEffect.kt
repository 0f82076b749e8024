/*
 * One-shot signals the form's view model sends: close the screen or open support.
 */
package io.mbc.presentation.ui.reward.form

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RewardFormEffect : BaseEffect {

    data object Close : RewardFormEffect

    data object Support : RewardFormEffect
}
