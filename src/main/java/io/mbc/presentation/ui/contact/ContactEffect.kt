/*
 * Defines the single one-shot effect the contact screen emits, Menu.
 */
package io.mbc.presentation.ui.contact

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface ContactEffect : BaseEffect {
    data object Menu : ContactEffect
}
