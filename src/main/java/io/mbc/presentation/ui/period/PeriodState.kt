/*
 * Holds the period screen's two selected dates and its translated texts. Every field has a
 * default, so a bare PeriodState() is the empty starting state.
 */
package io.mbc.presentation.ui.period

import io.mbc.core.utils.DateTime
import io.mbc.presentation.ui.base.states.BaseState

data class PeriodState(
    val localization: Localization = Localization(),
    val dateStart: DateTime = DateTime(),
    val dateEnd: DateTime = DateTime()
) : BaseState() {
    /**
     * Stays all empty strings until translations arrive and the view model fills it.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val dateStart: String = "",
        val dateEnd: String = "",
        val apply: String = "",
        val reset: String = "",
        val ok: String = "",
        val errorDateStart: String = ""
    )
}
