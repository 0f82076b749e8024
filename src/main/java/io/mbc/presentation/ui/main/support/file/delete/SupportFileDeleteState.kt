/*
 * Screen state holding the displayed file name and the dialog's title, subtitle and button texts,
 * all empty by default.
 */
package io.mbc.presentation.ui.main.support.file.delete

import io.mbc.presentation.ui.base.states.BaseState

data class SupportFileDeleteState(
  val localization: Localization = Localization(),
  
  val fileName: String = "",
) : BaseState() {
  
  data class Localization(
    val title: String = "",
    val subtitle: String = "",
    
    val delete: String = "",
    val cancel: String = "",
  )
}
