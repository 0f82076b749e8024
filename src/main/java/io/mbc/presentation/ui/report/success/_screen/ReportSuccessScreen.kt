/*
 * Shows a confirmation bottom sheet after a report request: a done icon, a localized title, a
 * subtitle filled with the report's start date, end date and email, and a full-width continue
 * button. The stateful overload gets its view model from the Dagger graph through a custom
 * factory, collects the model's state flow and sends the timestamps and email to the model as an
 * event. The stateless overload only renders whatever state it is given, which lets the preview
 * draw the layout from mock translations without a view model.
 */
package io.mbc.presentation.ui.report.success._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.report.success.ReportSuccessEvent
import io.mbc.presentation.ui.report.success.ReportSuccessState
import io.mbc.presentation.ui.report.success.ReportSuccessViewModel

@Composable
fun ReportSuccessScreen(
    model: ReportSuccessViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns the Dagger-provided instance, so it may
            // only be used to request ReportSuccessViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                Dagger.app.main.home.provide().reportSuccessViewModel as T
        }
    ),
    timestampStart: Long,
    timestampEnd: Long,
    email: String,
    onContinueClicked: () -> Unit
) {
    // Each emission of stateFlow recomposes the screen, starting from the flow's current value.
    val state by model.stateFlow.collectAsState()

    val onPostEvent = rememberOnPostEvent(model)
    // Passes the report parameters to the view model once, on first composition.
    LaunchedEffect(Unit) {
        onPostEvent(ReportSuccessEvent.Data(timestampStart, timestampEnd, email))
    }

    ReportSuccessScreen(state, onContinueClicked)
}

@Composable
fun ReportSuccessScreen(
    state: ReportSuccessState,
    onContinueClicked: () -> Unit
) {
    AppBottomSheetColumn {
        // A null description marks the icon as decorative, so accessibility services skip it.
        Image(painter = painterResource(id = R.drawable.ic_circle_done), contentDescription = null)
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        // The localized subtitle is a format string that takes three arguments in this order:
        // start date, end date, email. Extra arguments are ignored, but a placeholder without a
        // matching argument throws at runtime.
        AppText(
            text = String.format(
                state.localization.subtitle,
                state.dateStartText,
                state.dateEndText,
                state.email
            ),
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )
        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = { onContinueClicked() }
        )
    }
}

@Composable
@Preview
fun ReportSuccessScreen_Preview() {
    // Dates are built the same way a real state shows them: yesterday and today, both formatted
    // with DD_MM_YYYY.
    ReportSuccessScreen(
        state = ReportSuccessState(
            localization = ReportSuccessState.Localization(
                title = Translations.ReportSuccess.Title.mockValue,
                subtitle = Translations.ReportSuccess.Subtitle.mockValue,
                continueText = Translations.ReportSuccess.Continue.mockValue
            ),
            dateStartText = DateTime().minus(days = 1).format(mask = DateMask.DD_MM_YYYY),
            dateEndText = DateTime().format(mask = DateMask.DD_MM_YYYY),
            email = "preview@gmail.com"
        ),
        onContinueClicked = {}
    )
}
