/*
 * Renders a report request form: the user picks a report language, enters an email and chooses a
 * reporting period, either as a month, quarter or year preset or as explicit start and end dates.
 * The stateful ReportFormScreen connects a ReportFormViewModel. It collects the view model's
 * state, posts the initial data and the chosen language as events, and passes Success effects on
 * to the caller's onSuccess. The stateless overload draws everything from ReportFormState and
 * turns each user action into a ReportFormEvent posted through onPostEvent, so only the view model
 * changes state. PeriodButton draws one preset chip.
 */
package io.mbc.presentation.ui.report.form._screen

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.extensions.languageName
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.AppInputDate
import io.mbc.presentation.compose.components.input.AppInputEmail
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.country.drawableId
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.report.form.ReportFormEffect
import io.mbc.presentation.ui.report.form.ReportFormEvent
import io.mbc.presentation.ui.report.form.ReportFormState
import io.mbc.presentation.ui.report.form.ReportFormViewModel

/**
 * Stateful entry point. cashpointId and the two timestamps are posted once, while languageId is
 * posted again whenever the caller passes a new value, for example after returning from a language
 * picker.
 */
@Composable
fun ReportFormScreen(
    viewModel: ReportFormViewModel = daggerViewModel { Dagger.app.main.home.provide().reportFormViewModel },
    cashpointId: Long,
    languageId: Long? = null,
    timestampStart: Long,
    timestampEnd: Long,
    onBackClicked: () -> Unit,
    onLanguageClicked: (Long) -> Unit,
    onSuccess: (Long, Long, String) -> Unit
) {

    // Each new value from stateFlow triggers recomposition with the updated form state.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, so this runs once per entry into composition and not on recompositions. It
    // seeds the view model with the cashpoint and the initial period.
    LaunchedEffect(Unit) {
        onPostEvent(ReportFormEvent.Data(cashpointId, timestampStart, timestampEnd))
    }

    // Keyed on languageId, so it also runs on first composition, and then posts
    // LanguageSelected(null) when no language was passed.
    LaunchedEffect(languageId) {
        onPostEvent(ReportFormEvent.LanguageSelected(languageId))
    }

    // Lives as long as the screen is in composition. Only Success effects are handled here; any
    // other effect type is skipped by this collector.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            if (effect is ReportFormEffect.Success) {
                onSuccess(effect.timestampStart, effect.timestampEnd, effect.email)
            }
        }
    }

    AppGeneralEffects(viewModel)

    // Delegates to the stateless overload, which can then be rendered without a view model, as the
    // preview does.
    ReportFormScreen(
        state = state,
        onPostEvent = onPostEvent,
        onBackClicked = onBackClicked,
        onLanguageClicked = onLanguageClicked
    )

}

/**
 * Stateless form. It never changes state itself: every edit or click becomes either an event for
 * the view model or a navigation callback.
 */
@Composable
fun ReportFormScreen(
    state: ReportFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit,
    onLanguageClicked: (Long) -> Unit
) {

    // The primary-colored outer column also fills the status bar area, and statusBarsPadding moves
    // the top bar below it.
    Column(
        modifier = Modifier
            .background(Theme.colors.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AppTopBar(
            navigationIcon = {
                AppTopBarIconBack(onBackClicked)
            },
            title = state.localization.title,
            subtitle = state.localization.subtitle
        )

        // White content panel filling the rest of the screen, with 16dp between consecutive
        // fields.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Theme.colors.white)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                )
                .navigationOrImeBottomPadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The language field works as a button. onValueChange ignores input, and a click opens
            // the picker with the current language id. The click does nothing while languageData
            // is null.
            AppInput(
                label = state.localization.reportLanguage,
                text = state.languageData?.languageName ?: "",
                prefixComponent = {
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(
                            remember(state.languageData) {
                                // The elvis chain falls back to the globe icon when there is no
                                // language, no country code or no drawable for that code. remember
                                // reruns the lookup only when languageData changes.
                                state.languageData?.countryCode?.drawableId ?: io.mbc.core_ui.R.drawable.ic_globe
                            }
                        ),
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    Image(
                        painter = painterResource(io.mbc.core_ui.R.drawable.ic_arrow_down),
                        contentDescription = null
                    )
                },
                enabled = true,
                onClick = {
                    state.languageData?.let {
                        onLanguageClicked(it.id)
                    }
                },
                onValueChange = {}
            )

            // Maps the email error type to localized text. A null type gives a null message, so no
            // error is shown.
            val errorMessage = remember(state.email.errorType) {
                when (state.email.errorType) {
                    ReportFormState.Email.ErrorType.EMPTY -> state.localization.errorEmailEmpty
                    ReportFormState.Email.ErrorType.INVALID -> state.localization.errorEmailInvalid
                    null -> null
                }
            }

            // Each keystroke is posted as an event, and the field shows state.email.text as it
            // comes back from the view model.
            AppInputEmail(
                label = state.localization.email,
                text = state.email.text,
                error = errorMessage,
                onValueChange = { text ->
                    onPostEvent(ReportFormEvent.EmailTextChanged(text))
                }
            )

            AppText(
                text = state.localization.reportingPeriod,
                color = Theme.colors.black,
                style = Theme.styles.headline_H2
            )

            // Three equal-width preset chips. Each chip posts its own click event, and the view
            // model sets the matching period.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {

                // Month preset. Its chip is highlighted when state.period.dates equals
                // PeriodDates.Month.
                PeriodButton(
                    modifier = Modifier.weight(1f),
                    state = state,
                    periodDates = ReportFormState.PeriodDates.Month,
                    onClick = {
                        onPostEvent(ReportFormEvent.MonthClicked)
                    }
                )

                PeriodButton(
                    modifier = Modifier.weight(1f),
                    state = state,
                    periodDates = ReportFormState.PeriodDates.Quarter,
                    onClick = {
                        onPostEvent(ReportFormEvent.QuarterClicked)
                    }
                )

                PeriodButton(
                    modifier = Modifier.weight(1f),
                    state = state,
                    periodDates = ReportFormState.PeriodDates.Year,
                    onClick = {
                        onPostEvent(ReportFormEvent.YearClicked)
                    }
                )

            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {

                // The start picker allows only dates on or before the current end date. With an
                // end of 31 March, 1 April cannot be picked.
                AppInputDate(
                    modifier = Modifier.weight(1f),
                    placeholder = state.localization.dateStart,
                    dateTime = state.period.dates.dateStart,
                    confirmButtonText = state.localization.ok,
                    isDateAvailable = {
                        it <= state.period.dates.dateEnd
                    },
                    onDateChanged = {
                        if (it != null) {
                            // A null date is not posted, so the start date in state stays
                            // unchanged.
                            onPostEvent(ReportFormEvent.DateStartChanged(it))
                        }
                    }
                )

                // The end picker allows dates on or after the current start date that are not in
                // the future. With a start of 10 March, 9 March and tomorrow are both disabled.
                AppInputDate(
                    modifier = Modifier.weight(1f),
                    placeholder = state.localization.dateEnd,
                    dateTime = state.period.dates.dateEnd,
                    confirmButtonText = state.localization.ok,
                    isDateAvailable = {
                        it >= state.period.dates.dateStart && !it.isFuture
                    },
                    onDateChanged = {
                        if (it != null) {
                            // As with the start date, a null result posts nothing.
                            onPostEvent(ReportFormEvent.DateEndChanged(it))
                        }
                    }
                )

            }

            // The weighted Spacer fills the height left in this column, which places the send
            // button at the bottom of the panel.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.weight(1f))

                // Sending is enabled only while the email has no error type. The period dates do
                // not affect this flag.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.localization.send,
                    mode = AppButtonMode.MAIN,
                    isEnabled = state.email.errorType == null,
                    onClick = {
                        onPostEvent(ReportFormEvent.SendClicked)
                    }
                )

            }

        }

    }

}

/**
 * One preset chip. It is highlighted when the state's period dates equal its preset.
 */
@Composable
private fun PeriodButton(
    modifier: Modifier = Modifier,
    state: ReportFormState,
    periodDates: ReportFormState.PeriodDates,
    onClick: () -> Unit
) {

    // Selection is decided by equality between state.period.dates and the chip's preset value.
    val selected = state.period.dates == periodDates

    // The three colors animate between their selected and unselected values when the selection
    // changes, instead of switching at once.
    val backgroundColor by animateColorAsState(if (selected) Theme.colors.secondary500 else Color.Transparent)
    val borderColor by animateColorAsState(if (selected) Color.Transparent else Theme.colors.gray300)
    val textColor by animateColorAsState(if (selected) Theme.colors.white else Theme.colors.black)

    val shape = Theme.shapes.radius12

    // The shape is used for the background, the border and the clip, so the ripple stays inside
    // the rounded corners. Clicks are disabled on the selected chip, so tapping the active preset
    // posts no event.
    Box(
        modifier = modifier
            .height(24.dp)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = !selected,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        AppText(
            text = when (periodDates) {
                // The chip label comes from localization according to the preset passed in.
                ReportFormState.PeriodDates.Month -> state.localization.month
                ReportFormState.PeriodDates.Quarter -> state.localization.quarter
                ReportFormState.PeriodDates.Year -> state.localization.year
                is ReportFormState.PeriodDates.Custom -> ""
            },
            color = textColor,
            style = Theme.styles.table_XS,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * Preview of the stateless form built from mock translations and mock language data.
 */
@Preview
@Composable
fun ReportFormScreen_Preview() {

    // Only localization, language and email text are set. The period and the email error type keep
    // whatever defaults ReportFormState gives them.
    val state = ReportFormState(
        localization = ReportFormState.Localization(
            title = Translations.ReportForm.Title.mockValue,
            subtitle = Translations.ReportForm.Subtitle.mockValue,
            reportLanguage = Translations.ReportForm.ReportLanguage.mockValue,
            email = Translations.ReportForm.Email.mockValue,
            reportingPeriod = Translations.ReportForm.ReportingPeriod.mockValue,
            month = Translations.ReportForm.Month.mockValue,
            quarter = Translations.ReportForm.Quarter.mockValue,
            year = Translations.ReportForm.Year.mockValue,
            dateStart = Translations.ReportForm.DateStart.mockValue,
            dateEnd = Translations.ReportForm.DateEnd.mockValue,
            ok = Translations.ReportForm.Ok.mockValue,
            send = Translations.ReportForm.Send.mockValue,
            errorEmailEmpty = Translations.ReportForm.ErrorEmailEmpty.mockValue,
            errorEmailInvalid = Translations.ReportForm.ErrorEmailInvalid.mockValue,
            errorPeriodStart = Translations.ReportForm.ErrorPeriodStart.mockValue
        ),
        languageData = Mocks.getLanguageData(),
        email = ReportFormState.Email(
            text = "preview@preview.com"
        )
    )

    // All callbacks are no-ops, so interacting with the preview changes nothing.
    ReportFormScreen(
        state = state,
        onPostEvent = {},
        onBackClicked = {},
        onLanguageClicked = {}
    )

}
