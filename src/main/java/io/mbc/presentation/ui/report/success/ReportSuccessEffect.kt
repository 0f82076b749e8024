/*
 * A single effect type for the report success screen that carries no data.
 */
package io.mbc.presentation.ui.report.success

import io.mbc.presentation.ui.base.effects.BaseEffect

object ReportSuccessEffect : BaseEffect
