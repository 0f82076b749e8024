/*
 * Immutable state of the warning form: localized texts, the warnings to list, and a deadline in
 * epoch milliseconds.
 */
package io.mbc.presentation.ui.warning.form

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The endTimeInMillis default is computed anew on each construction that omits it, while copy()
 * passes the current value, so updates keep the same deadline.
 */
data class WarningMainState(
  val localization: Localization = Localization(),
  val warningList: PersistentList<WarningData> = persistentListOf(),
  val endTimeInMillis: Long = DateTime().plus(minutes = 15).millis,
) : BaseState() {

  data class Localization(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val support: String = "",
    val closeAfter: String = "",
    val close: String = "",
  )
}
