/*
 * Shows the payment form for one cashpoint and payment system. The stateful overload binds the
 * view model: it collects state, turns the effects into the onRedirect and onSuccess callbacks,
 * and posts Data with the screen's arguments. The stateless overload lays out the top bar, a lazy
 * list of the state's items and a confirm button. It reports every edit, copy, file action and the
 * confirm tap as events; only the close tap and the copied snackbar are handled in place. Labels
 * come from state.localization, and server text goes through the translate lookup.
 */
package io.mbc.presentation.ui.refill.greenback.form._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.file.picker.AppFilePicker
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.AppInputAmount
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextBonus
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormEvent
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormState
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormViewModel
import kotlinx.coroutines.launch

/**
 * The form is built by the view model from the elements the server describes for the payment
 * system; this screen only lays the items out in order and posts what the user does.
 */
@Composable
fun RefillGreenbackFormScreen(
    viewModel: RefillGreenbackFormViewModel = daggerViewModel { Dagger.app.main.refillCashpoint.provide().refillGreenbackFormViewModel },
    cashpointId: Long,
    identity: String,
    paymentSystem: GreenbackPaymentSystem,
    logoUrl: String?,
    onClose: () -> Unit,
    onRedirect: (url: String) -> Unit,
    onSuccess: () -> Unit,
) {
    // Recomposes the form on every new state the view model emits.
    val state by viewModel.stateFlow.collectAsState()
    // All user actions reach the view model through this one remembered callback.
    val onPostEvent = rememberOnPostEvent(viewModel)

    // Keyed on Unit, the collection starts once when the screen enters composition and stops when
    // it leaves. The collector keeps the onRedirect and onSuccess of that first composition, even
    // if later compositions pass different ones.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect(
            RefillGreenbackFormEffectCollector(onWebViewCalled = onRedirect, onSuccess = onSuccess)
        )
    }

    AppGeneralEffects(viewModel)

    // Posts Data on entry and again whenever cashpointId or identity changes. A new paymentSystem
    // or logoUrl alone does not post it again, since they are not keys.
    LaunchedEffect(cashpointId, identity) {
        onPostEvent(RefillGreenbackFormEvent.Data(cashpointId, identity, paymentSystem, logoUrl))
    }

    // Hands the collected state to the stateless overload below.
    RefillGreenbackFormScreen(state = state, onPostEvent = onPostEvent, onClose = onClose)
}

/**
 * Stateless layout: it reads only state and reports user actions through onPostEvent. The one
 * exception is the back icon, which calls onClose directly.
 */
@Composable
fun RefillGreenbackFormScreen(
    state: RefillGreenbackFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onClose: () -> Unit,
) {
    // The snackbar host state and the coroutine scope live as long as this composition, so a copy
    // snackbar launched from a click is cancelled when the screen leaves.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Shared by the list and each file item's size observer, so both act on the same scroll
    // position.
    val lazyListState = rememberLazyListState()
    val localization = state.localization
    // Server texts are translation keys; a key with no translation is shown as it is.
    val translate: (String) -> String = { key -> localization.keys[key] ?: key }

    // The Box lets the snackbar host overlay the form at the bottom.
    Box(modifier = Modifier.fillMaxSize()) {
        // The primary background sits outside the status bar padding, so it colors both the area
        // under the status bar and the top bar; the white column below covers the rest.
        Column(
            modifier = Modifier
                .background(Theme.colors.primary)
                .statusBarsPadding()
        ) {
            // The subtitle shows the payment system as state holds it. The logo is drawn at 32.dp
            // only when state has a logoUrl.
            AppTopBar(
                title = localization.title,
                subtitle = state.paymentSystem,
                navigationIcon = { AppTopBarIconBack(onClick = onClose) },
                actions = {
                    state.logoUrl?.let { logo ->
                        AsyncImage(model = logo, contentDescription = null, modifier = Modifier.size(32.dp))
                    }
                },
            )

            // The bottom padding is the larger of the keyboard and navigation bar insets plus
            // 24.dp, so the confirm button stays above whichever is taller.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Theme.colors.white)
                    .padding(top = 16.dp, bottom = maxOfImeAndNavigationBarDp() + 24.dp),
            ) {
                // Weight 1f gives the list the height left after the 24.dp spacer and the button,
                // so the button stays fixed while the items scroll.
                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier.weight(1f),
                ) {
                    // Items have no key, so each one is identified by its index. Anything
                    // remembered inside an item, such as the file picker's size, belongs to that
                    // position rather than to the item.
                    itemsIndexed(state.itemList) { index, item ->
                        val itemModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                        // Picks a layout by item kind. Every branch starts from the same
                        // full-width modifier with 16.dp side and 8.dp vertical padding; the
                        // requisite row adds its own background and inner padding on top.
                        when (item) {
                            is RefillGreenbackFormState.Item.Text -> AppText(
                                text = translate(item.content),
                                color = Theme.colors.black,
                                style = Theme.styles.text_M,
                                modifier = itemModifier,
                            )

                            is RefillGreenbackFormState.Item.Qr -> Row(
                                modifier = itemModifier,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The QR image is loaded from item.content into a fixed 106.dp
                                // square, and the localized description fills the remaining width.
                                AsyncImage(model = item.content, contentDescription = null, modifier = Modifier.size(106.dp))
                                AppSpacer(16.dp)
                                AppText(
                                    text = localization.qrDescription,
                                    color = Theme.colors.black,
                                    style = Theme.styles.text_M,
                                    modifier = Modifier.weight(1f),
                                )
                            }

                            is RefillGreenbackFormState.Item.Requisite -> Row(
                                modifier = itemModifier
                                    .background(Theme.colors.gray100, Theme.shapes.radius8)
                                    .padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Title over value. The title goes through translate, while the
                                // value is shown exactly as state gives it.
                                Column(modifier = Modifier.weight(1f)) {
                                    AppText(text = translate(item.title), color = Theme.colors.gray600, style = Theme.styles.text_M)
                                    AppText(text = item.value, color = Theme.colors.black, style = Theme.styles.text_M)
                                }
                                AppSpacer(8.dp)
                                // The 16.dp copy icon is the only tappable part of the row.
                                Icon(
                                    painter = painterResource(R.drawable.ic_copy),
                                    contentDescription = null,
                                    tint = Theme.colors.secondary500,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickable {
                                            // The event carries the translated title, which is the
                                            // text the user sees, and the raw value.
                                            onPostEvent(RefillGreenbackFormEvent.CopyClicked(translate(item.title), item.value))
                                            // The screen shows the snackbar itself, right after
                                            // posting the event and without waiting for the view
                                            // model. It runs in the remembered scope, so the click
                                            // handler does not wait on it.
                                            scope.launch { CopiedSnackbar(snackbarHostState, state).show() }
                                        },
                                )
                            }

                            is RefillGreenbackFormState.Item.Input.Amount -> AppInputAmount(
                                text = item.text,
                                placeholder = localization.amount,
                                minAmount = localization.minAmount.format(item.min),
                                maxAmount = localization.maxAmount.format(item.max),
                                currency = item.currency,
                                error = when (item.errorType) {
                                    // No error type means no error text under the field.
                                    null -> null
                                    RefillGreenbackFormState.Item.Input.Amount.ErrorType.EMPTY -> localization.errorAmountEmpty
                                    // The limit errors fill their localized patterns with the same
                                    // item.min or item.max that the hint texts above use.
                                    RefillGreenbackFormState.Item.Input.Amount.ErrorType.LESS_MIN -> localization.errorAmountLessMin.format(item.min)
                                    RefillGreenbackFormState.Item.Input.Amount.ErrorType.MORE_MAX -> localization.errorAmountMoreMax.format(item.max)
                                },
                                minorUnit = item.minorUnit,
                                onValueChange = { onPostEvent(RefillGreenbackFormEvent.TextChanged(item.key, it)) },
                                modifier = itemModifier,
                            )

                            is RefillGreenbackFormState.Item.Input.Common -> AppInput(
                                text = item.text,
                                placeholder = translate(item.title),
                                error = when (item.errorType) {
                                    // Common inputs have only two error kinds, and neither carries
                                    // a number.
                                    null -> null
                                    RefillGreenbackFormState.Item.Input.Common.ErrorType.EMPTY -> localization.errorInputEmpty
                                    RefillGreenbackFormState.Item.Input.Common.ErrorType.INVALID -> localization.errorInputInvalid
                                },
                                onValueChange = { onPostEvent(RefillGreenbackFormEvent.TextChanged(item.key, it)) },
                                modifier = itemModifier,
                            )

                            is RefillGreenbackFormState.Item.File -> {
                                // An error under the picker makes it taller; the list scrolls so
                                // the whole picker stays in view.
                                val sizeState = remember { mutableStateOf(IntSize.Zero) }
                                // Restarts if this slot's index changes. The observer reads
                                // sizeState, which the picker's onSizeChanged below updates on
                                // every measured size.
                                LaunchedEffect(index) { ItemSizeObserver(sizeState, lazyListState, index).observe() }
                                // Selecting posts the picked file, but deleting posts
                                // FileDetachClicked without one, so the view model must track
                                // which file is attached.
                                AppFilePicker(
                                    state = item.state,
                                    fileAttach = localization.fileAttach,
                                    fileAttached = localization.fileAddedFormat,
                                    fileAcceptableFormats = localization.fileAcceptable.format(item.formats, item.sizeFormat),
                                    onFileSelected = { onPostEvent(RefillGreenbackFormEvent.FileSelected(it)) },
                                    onFileDeleteClicked = { onPostEvent(RefillGreenbackFormEvent.FileDetachClicked) },
                                    modifier = itemModifier.onSizeChanged { sizeState.value = it },
                                )
                            }

                            is RefillGreenbackFormState.Item.Bonus -> AppTextBonus(
                                text = localization.bonusInfo.format(item.text),
                                modifier = itemModifier,
                            )
                        }
                    }
                }

                // Leaves 24.dp between the list and the confirm button.
                AppSpacer(24.dp)

                // The button posts Payment() whatever the field errors are; this screen disables
                // nothing and checks no input.
                AppButton(
                    text = localization.confirmTransfer,
                    mode = AppButtonMode.MAIN,
                    onClick = { onPostEvent(RefillGreenbackFormEvent.Payment()) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                )
            }
        }

        // Drawn after the column in the Box, so the snackbar sits above the form. It is lifted by
        // the same keyboard or navigation bar inset as the content.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = maxOfImeAndNavigationBarDp()),
        )
    }
}
