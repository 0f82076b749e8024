/*
 * Single success signal emitted once a support file is deleted.
 */
package io.mbc.presentation.ui.main.support.file.delete

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SupportFileDeleteEffect : BaseEffect {
  
  data object Success : SupportFileDeleteEffect
}
