/*
 * Builds the Compose screen for the agent refill form, where the user sees the payment details,
 * enters an amount and a transaction id, attaches a file and confirms. The first
 * `RefillAgentScreen` overload connects to `RefillAgentViewModel`. It collects the state flow,
 * turns one-off effects into the navigation callbacks, and posts the `Data` event carrying the two
 * ids so the view model can load its content. It then hands off to the second overload, which only
 * renders a `RefillAgentState` and reports every user action back as a `RefillAgentEvent` through
 * `onPostEvent`. That split lets the preview at the end render the layout from hand-built state
 * without any view model.
 */
package io.mbc.presentation.ui.refill.agent.form._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.util.DebugLogger
import io.mbc.app.R
import io.mbc.core_ui.extensions.compose.buildAnnotatedColorString
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.file.picker.AppFilePicker
import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.AppInputAmount
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextBonus
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.extensions.shimmerLoading
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.agent.form.RefillAgentEffect
import io.mbc.presentation.ui.refill.agent.form.RefillAgentEvent
import io.mbc.presentation.ui.refill.agent.form.RefillAgentState
import io.mbc.presentation.ui.refill.agent.form.RefillAgentViewModel

/**
 * This overload holds the view model. By default the view model comes from the Dagger graph under
 * `refillCashpoint`, so callers normally pass only the two ids and the two navigation callbacks.
 */
@Composable
fun RefillAgentScreen(
    viewModel: RefillAgentViewModel = daggerViewModel { Dagger.app.main.refillCashpoint.provide().refillAgentViewModel },
    cashpointId: Long,
    requisiteId: Long,
    onBackClicked: () -> Unit,
    onSuccess: () -> Unit,
) {
    // `collectAsState` turns the state flow into Compose state, so each new emission recomposes
    // the stateless overload with the latest `RefillAgentState`.
    val state by viewModel.stateFlow.collectAsState()

    // This is the single event sink handed down to the stateless overload; every click and text
    // change below goes through it.
    val onPostEvent = rememberOnPostEvent(viewModel)

    // Keyed on `Unit`, this coroutine starts once when the screen enters composition and keeps
    // collecting effects until it leaves. `Back` and `Success` are turned into the caller's
    // callbacks, so navigation stays outside the view model.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                RefillAgentEffect.Back -> onBackClicked()
                RefillAgentEffect.Success -> onSuccess()
            }
        }
    }

    AppGeneralEffects(viewModel)

    // Keyed on both ids, so `Data` is posted once on entry and again whenever either id changes. A
    // change of requisite for the same cashpoint therefore triggers a fresh load.
    LaunchedEffect(cashpointId, requisiteId) {
        onPostEvent(RefillAgentEvent.Data(cashpointId, requisiteId))
    }

    // Delegates all drawing to the stateless overload, passing only the current state and the
    // event sink.
    RefillAgentScreen(state = state, onPostEvent = onPostEvent)
}

/**
 * This overload is stateless: it reads only `state` and never changes it, so every visible value
 * comes from the view model and every action is sent out as an event.
 */
@Composable
fun RefillAgentScreen(
    state: RefillAgentState,
    onPostEvent: (event: BaseEvent) -> Unit,
) {
    // The primary background sits behind the status bar, and `statusBarsPadding` pushes the top
    // bar below it, so the status bar area takes the top bar's colour.
    Column(
        modifier = Modifier
            .background(Theme.colors.primary)
            .statusBarsPadding()
    ) {
        AppTopBar(
            navigationIcon = {
                AppTopBarIconBack {
                    onPostEvent(RefillAgentEvent.BackClicked)
                }
            },
            title = state.localization.title,
            subtitle = state.paymentSystemName,
        )

        // The bottom padding is the larger of the keyboard and navigation-bar insets plus 24dp.
        // This keeps the confirm button visible above the keyboard while an input is focused.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Theme.colors.white)
                .padding(top = 16.dp, bottom = maxOfImeAndNavigationBarDp() + 24.dp),
        ) {
            // `weight(1f)` gives the scrolling part only the height left after the spacer and
            // button. The confirm button therefore stays pinned at the bottom while the form
            // scrolls above it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                AppSpacer(12.dp)

                // The H3 secondary-colour style is passed into `buildAnnotatedColorString` for the
                // parts of the step text it marks. The colour and style given to `AppText` apply
                // to the rest.
                AppText(
                    text = buildAnnotatedColorString(
                        state.localization.stepFirst,
                        Theme.styles.headline_H3.copy(color = Theme.colors.secondary500)
                    ),
                    color = Theme.colors.black,
                    style = Theme.styles.text_M,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                )

                AppSpacer(12.dp)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Theme.colors.gray100)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        AppText(
                            text = state.localization.requisites,
                            color = Theme.colors.gray600,
                            style = Theme.styles.text_M,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        // While `requisites` is null or blank, an empty string is drawn with the
                        // shimmer modifier switched on, showing a loading placeholder until the
                        // `Data` load fills it in.
                        AppText(
                            text = state.requisites ?: "",
                            color = Theme.colors.black,
                            style = Theme.styles.text_M,
                            modifier = Modifier
                                .fillMaxWidth()
                                .shimmerLoading(state.requisites.isNullOrBlank()),
                        )
                    }
                    AppSpacer(8.dp)
                    // The copy icon does no copying itself; it posts `RequisitesCopyClicked`. The
                    // interaction source is remembered so it survives recompositions, and the
                    // unbounded ripple can spread past the 16dp icon.
                    Icon(
                        painterResource(R.drawable.ic_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false),
                                onClick = {
                                    onPostEvent(RefillAgentEvent.RequisitesCopyClicked)
                                },
                            ),
                        tint = Theme.colors.secondary500,
                    )
                }

                // The notice appears only when `additionalInfo` is neither null nor empty, so a
                // text made only of spaces still shows it. The `?: ""` below keeps the text
                // non-null while the block animates out after the value turns null.
                AnimatedVisibility(visible = !state.additionalInfo.isNullOrEmpty()) {
                    Column {
                        AppSpacer(12.dp)

                        // Padding comes before the background, so the 16dp side inset stays
                        // outside the rounded tinted box and the 8dp inset falls inside it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .background(Theme.colors.secondary50, Theme.shapes.radius8)
                                .padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_attention_20),
                                contentDescription = null,
                                tint = Theme.colors.secondary500,
                            )
                            AppSpacer(8.dp)
                            AppText(
                                text = state.additionalInfo ?: "",
                                color = Theme.colors.secondary500,
                                style = Theme.styles.text_S,
                            )
                        }
                    }
                }

                // This block is composed only while `state.qr` is set; the QR image is loaded from
                // its `url`.
                AnimatedVisibility(visible = state.qr != null) {
                    val qr = state.qr!!

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The image loader is built from the app-wide singleton with a
                        // `DebugLogger` attached, so QR loads are logged. The image is fixed at a
                        // 106dp square, with the description text filling the remaining width.
                        AsyncImage(
                            model = qr.url,
                            contentDescription = null,
                            imageLoader = SingletonImageLoader.get(LocalContext.current)
                                .newBuilder()
                                .logger(DebugLogger())
                                .build(),
                            modifier = Modifier.size(106.dp),
                        )
                        AppSpacer(16.dp)
                        AppText(
                            text = state.localization.qrDescription,
                            color = Theme.colors.black,
                            style = Theme.styles.text_M,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }

                AppSpacer(12.dp)

                AppText(
                    text = buildAnnotatedColorString(
                        state.localization.stepSecond,
                        Theme.styles.headline_H3.copy(color = Theme.colors.secondary500)
                    ),
                    color = Theme.colors.black,
                    style = Theme.styles.text_M,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                )

                AppSpacer(16.dp)

                // The message is remembered against the error kind only and rebuilt when that kind
                // changes. For `LESS_MIN`, the `errorAmountLessMin` template is formatted with
                // `minAmount`. For example, with a `%s` template and `"80 000 UZS"` the limit
                // appears inside the message, and `MORE_MAX` works the same way with `maxAmount`.
                val errorAmount = remember(state.amount.error) {
                    when (state.amount.error) {
                        null -> null
                        RefillAgentState.Amount.Error.EMPTY -> state.localization.errorAmountEmpty
                        RefillAgentState.Amount.Error.LESS_MIN -> state.localization.errorAmountLessMin.format(state.amount.minAmount)
                        RefillAgentState.Amount.Error.MORE_MAX -> state.localization.errorAmountMoreMax.format(state.amount.maxAmount)
                    }
                }

                // The field shows `state.amount.text` and reports each edit as
                // `AmountTextChanged`, so the view model owns the value and the text changes only
                // once state comes back. The min and max hints are built from the localization
                // templates in the same way as the error messages.
                AppInputAmount(
                    text = state.amount.text,
                    placeholder = state.localization.amount,
                    minAmount = state.localization.minAmount.format(state.amount.minAmount),
                    maxAmount = state.localization.maxAmount.format(state.amount.maxAmount),
                    currency = state.amount.currency,
                    error = errorAmount,
                    onValueChange = { onPostEvent(RefillAgentEvent.AmountTextChanged(it)) },
                    minorUnit = state.amount.minorUnit,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                AppSpacer(16.dp)

                // The transaction id has a single error kind, `EMPTY`. Any other state yields
                // null, which the input shows as no error.
                val errorTransactionId = remember(state.transactionId.error) {
                    when (state.transactionId.error) {
                        null -> null
                        RefillAgentState.TransactionId.Error.EMPTY -> state.localization.errorTransactionIdEmpty
                    }
                }

                // `maxLength` comes from state, so the view model decides the length limit, and
                // each edit is posted as `TransactionIdTextChanged`.
                AppInput(
                    text = state.transactionId.text,
                    placeholder = state.localization.transactionId,
                    error = errorTransactionId,
                    maxLength = state.transactionId.maxLength,
                    onValueChange = { onPostEvent(RefillAgentEvent.TransactionIdTextChanged(it)) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                AppSpacer(24.dp)

                // The picker's display is driven entirely by `state.file`. Choosing a file posts
                // `FileSelected` with the picked value, and removing it posts `FileDeleteClicked`.
                AppFilePicker(
                    state = state.file,
                    fileAttach = state.localization.fileAttach,
                    fileAttached = state.localization.fileAttached,
                    fileAcceptableFormats = state.localization.fileAcceptableFormats,
                    onFileSelected = { onPostEvent(RefillAgentEvent.FileSelected(it)) },
                    onFileDeleteClicked = { onPostEvent(RefillAgentEvent.FileDeleteClicked) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                AppSpacer(16.dp)

                // The bonus line appears only for a non-blank `bonusPercentText`, which is
                // formatted into the `bonusInfo` template. For example, `"2%"` fills the
                // template's placeholder.
                AnimatedVisibility(visible = !state.bonusPercentText.isNullOrBlank()) {
                    AppTextBonus(
                        text = state.localization.bonusInfo.format(state.bonusPercentText),
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
            }

            // This spacer and the button below sit outside the scrolling column, so they stay
            // fixed at the bottom.
            AppSpacer(24.dp)

            // Confirm only posts `ConfirmClicked`. Any errors shown on the amount, transaction id
            // or file come back later through state.
            AppButton(
                text = state.localization.confirm,
                mode = AppButtonMode.MAIN,
                onClick = { onPostEvent(RefillAgentEvent.ConfirmClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * The preview renders the stateless overload with mock translations and sample values, so the
 * layout can be checked without Dagger or a view model.
 */
@Preview
@Composable
fun RefillAgentScreen_Preview() {
    val localization = RefillAgentState.Localization(
        title = Translations.RefillAgentForm.Title.mockValue,
        stepFirst = Translations.RefillAgentForm.StepFirst.mockValue,
        requisites = Translations.RefillAgentForm.Requisites.mockValue,
        qrDescription = Translations.RefillAgentForm.QrDescription.mockValue,
        stepSecond = Translations.RefillAgentForm.StepSecond.mockValue,
        amount = Translations.RefillAgentForm.Amount.mockValue,
        minAmount = Translations.RefillAgentForm.MinAmount.mockValue,
        maxAmount = Translations.RefillAgentForm.MaxAmount.mockValue,
        transactionId = Translations.RefillAgentForm.TransactionId.mockValue,
        fileAttach = Translations.RefillAgentForm.FileAttach.mockValue,
        fileAcceptableFormats = Translations.RefillAgentForm.FileAcceptableFormats.mockValue,
        fileAttached = Translations.RefillAgentForm.FileAttached.mockValue,
        bonusInfo = Translations.RefillAgentForm.BonusInfo.mockValue,
        confirm = Translations.RefillAgentForm.ConfirmTransfer.mockValue,
        copied = Translations.RefillAgentForm.Copied.mockValue,
        errorAmountEmpty = Translations.RefillAgentForm.ErrorAmountEmpty.mockValue,
        errorAmountLessMin = Translations.RefillAgentForm.ErrorAmountLessMin.mockValue,
        errorAmountMoreMax = Translations.RefillAgentForm.ErrorAmountMoreMax.mockValue,
        errorTransactionIdEmpty = Translations.RefillAgentForm.ErrorTransactionIdEmpty.mockValue,
        errorFileNotAttached = Translations.RefillAgentForm.ErrorFileNotAttached.mockValue,
        errorFileConditions = Translations.RefillAgentForm.ErrorFileConditions.mockValue,
    )

    // The file is set to the `Error` state to preview the picker's error look. The ids, QR and
    // error fields are left at the constructor defaults.
    val state = RefillAgentState(
        localization = localization,
        requisites = "Перевод в Т-банк по СБП по номеру +7 (000) 000-00-00",
        additionalInfo = "Выполните банковский перевод на указанный IBAN и не забудьте в назначении платежа написать CHARITY.",
        amount = RefillAgentState.Amount(
            text = "15 000",
            currency = "UZS",
            minAmount = "80 000 UZS",
            maxAmount = "180 000 UZS",
        ),
        transactionId = RefillAgentState.TransactionId(
            text = "231456897",
        ),
        file = AppFilePickerState.Error(Translations.RefillAgentForm.ErrorFileConditions.mockValue),
        bonusPercentText = "2%",
    )

    // A no-op `onPostEvent` means clicks and typing in the preview change nothing, because nothing
    // updates the state.
    RefillAgentScreen(
        state = state,
        onPostEvent = {},
    )
}
