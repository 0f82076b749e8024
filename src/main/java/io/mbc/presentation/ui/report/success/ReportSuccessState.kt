/*
 * Everything the report success screen shows: translated texts in Localization, plus the formatted
 * dates and the email, each an empty string until it is set.
 */
package io.mbc.presentation.ui.report.success

import io.mbc.presentation.ui.base.states.BaseState

data class ReportSuccessState(
    val localization: Localization = Localization(),
    val dateStartText: String = "",
    val dateEndText: String = "",
    val email: String = ""
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = ""
    )
}
