/*
 * Carries the chosen language's id out when Apply is confirmed.
 */
package io.mbc.presentation.ui.general.language

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface LanguagePickerEffect : BaseEffect {
    data class Selected(val languageId: Long) : LanguagePickerEffect
}
