/*
 * Shows a bottom-sheet form for choosing a start and end date and hands the applied range back to
 * the caller. The stateful PeriodScreen connects a PeriodViewModel: it collects the view model's
 * state and passes it to the stateless overload, posts the incoming millis as a Data event
 * whenever they change, and forwards each Result effect to onPeriodSelected. The stateless
 * overload only draws the state and turns user input into events, so every date change and button
 * press goes through the view model before anything reaches the caller.
 */
package io.mbc.presentation.ui.period._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.input.AppInputDate
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.period.PeriodEffect
import io.mbc.presentation.ui.period.PeriodEvent
import io.mbc.presentation.ui.period.PeriodState
import io.mbc.presentation.ui.period.PeriodViewModel

@Composable
fun PeriodScreen(
    viewModel: PeriodViewModel = daggerViewModel {
        // By default the view model comes from the app's Dagger graph through daggerViewModel, so
        // callers normally pass only the dates and the callback.
        Dagger.app.main.home.provide().periodViewModel
    },
    dateStartMillis: Long,
    dateEndMillis: Long,
    onPeriodSelected: (DateTime, DateTime) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()
    // Keyed on Unit, so the effect collector starts once when the screen enters composition and
    // keeps running across recompositions instead of restarting on each state change.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                is PeriodEffect.Result -> {
                    onPeriodSelected(it.dateStart, it.dateEnd)
                }
            }
        }
    }
    // Keyed on both millis values, so a new range from the caller posts Data again, while
    // recompositions with unchanged values post nothing.
    LaunchedEffect(dateStartMillis, dateEndMillis) {
        onPostEvent(
            PeriodEvent.Data(
                dateStartMillis = dateStartMillis,
                dateEndMillis = dateEndMillis,
            ),
        )
    }
    // Rendering is delegated to the stateless overload, which takes plain state and a callback and
    // so can be driven without a view model, as the preview does.
    PeriodScreen(
        state = state,
        onPostEvent = onPostEvent,
    )
}

@Composable
fun PeriodScreen(
    state: PeriodState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    AppBottomSheetColumn(
    ) {

        Image(
            painter = painterResource(R.drawable.ic_circle_calendar),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
        AppSpacer(24.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            AppInputDate(
                modifier = Modifier.weight(1f),
                placeholder = state.localization.dateStart,
                dateTime = state.dateStart,
                confirmButtonText = state.localization.ok,
                isDateAvailable = { selectableDate -> selectableDate <= state.dateEnd },
                onDateChanged = remember(onPostEvent) {
                    {
                        if (it != null) {
                            onPostEvent(PeriodEvent.DateStartChanged(it))
                        }
                    }
                }
            )
            AppInputDate(
                modifier = Modifier.weight(1f),
                placeholder = state.localization.dateEnd,
                dateTime = state.dateEnd,
                confirmButtonText = state.localization.ok,
                isDateAvailable = { selectableDate -> selectableDate >= state.dateStart && !selectableDate.isFuture },
                onDateChanged = remember(onPostEvent) {
                    {
                        if (it != null) {
                            onPostEvent(PeriodEvent.DateEndChanged(it))
                        }
                    }
                }
            )
        }
        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.apply,
            mode = AppButtonMode.MAIN,
            onClick = { onPostEvent(PeriodEvent.ApplyClicked) }
        )
        AppSpacer(12.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.reset,
            mode = AppButtonMode.TRANSPARENT,
            onClick = { onPostEvent(PeriodEvent.ResetClicked) }
        )
    }
}

@Composable
fun PeriodScreen_Preview() {
    // The preview forces right-to-left layout and sets only the localization strings, so every
    // other state field keeps its PeriodState default.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        PeriodScreen(
            state = PeriodState(
                localization = PeriodState.Localization(
                    title = "Period",
                    subtitle = "Subtitle",
                    apply = "Apply",
                    reset = "Reset",
                )
            ),
            onPostEvent = {},
        )
    }
}
