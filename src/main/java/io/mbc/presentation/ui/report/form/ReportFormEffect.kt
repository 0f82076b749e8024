/*
 * Sole report form effect: success, carrying the report's start and end timestamps and the email.
 */
package io.mbc.presentation.ui.report.form

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface ReportFormEffect : BaseEffect {
    data class Success(
        val timestampStart: Long,
        val timestampEnd: Long,
        val email: String,
    ) : ReportFormEffect
}
