/*
 * Holds one composable lambda, shared through this object, that draws the arrow-down drawable as a
 * gray600 icon with no content description, so accessibility services skip it.
 */
package io.mbc.presentation.ui.report.form._screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

object ComposableSingletonsReportFormScreen {

    // Arrow-down icon used by ReportFormScreen
    internal val arrowDownIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = Theme.colors.gray600
        )
    }
}
