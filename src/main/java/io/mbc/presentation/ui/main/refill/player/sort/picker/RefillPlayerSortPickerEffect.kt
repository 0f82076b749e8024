/*
 * Empty effect type with no fields, used as the view model's effect parameter.
 */
package io.mbc.presentation.ui.main.refill.player.sort.picker

import io.mbc.presentation.ui.base.effects.BaseEffect

class RefillPlayerSortPickerEffect : BaseEffect
