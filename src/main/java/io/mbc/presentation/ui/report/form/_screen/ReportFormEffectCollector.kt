/*
 * Turns report form effects into a plain callback: each Success effect collected from a flow is
 * unpacked into its start timestamp, end timestamp and email, and passed on in that order.
 */
package io.mbc.presentation.ui.report.form._screen

import io.mbc.presentation.ui.report.form.ReportFormEffect

import kotlinx.coroutines.flow.FlowCollector

internal class ReportFormEffectCollector(
    private val onSuccess: (Long, Long, String) -> Unit
) : FlowCollector<ReportFormEffect> {

    override suspend fun emit(value: ReportFormEffect) {
        when (value) {
            is ReportFormEffect.Success -> {
                onSuccess(value.timestampStart, value.timestampEnd, value.email)
            }
        }
    }
}
