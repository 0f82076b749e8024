/*
 * Renders a promo code screen with a code input, an apply button and a paged list of codes already
 * entered. The first overload gets its view model through Dagger. It observes the view model's
 * state, turns an incoming recaptcha token into an event, and routes one-shot effects to the
 * navigation callbacks. It then hands over to the second overload, which draws everything from the
 * state alone. User input goes back up only as events through onPostEvent, so the view model stays
 * the single owner of state. The preview feeds a fixed state with two items and no-op callbacks.
 */
package io.mbc.presentation.ui.main.promo.code.list._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListEffect
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListEvent
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListState
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListViewModel

import kotlinx.coroutines.flow.flowOf

/**
 * Stateful entry point: callers pass navigation callbacks plus the token returned by the recaptcha
 * flow, and the view model defaults to the Dagger-provided instance.
 */
@Composable
fun PromoCodeListScreen(
    viewModel: PromoCodeListViewModel = daggerViewModel(creationCallback = {
        Dagger.app.main.promoCode.provide().promoCodeListViewModel
    }),
    recaptchaToken : String?,
    onMenuClicked: () -> Unit,
    onRecaptcha: () -> Unit,
    onCashpoint: (promoCodeId: Long) -> Unit,
) {
    // Each new state emission recomposes the stateless overload below.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on the token, so the event is posted once per distinct non-null value; passing the
    // same token again does not re-post it, and null is ignored.
    LaunchedEffect(recaptchaToken) {
        if (recaptchaToken != null) onPostEvent(PromoCodeListEvent.RecaptchaCompleted(recaptchaToken))
    }

    // Keyed on Unit, so one collector starts when the screen enters composition and is cancelled
    // when it leaves. Effects are consumed here rather than stored in state, so each triggers its
    // callback once.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {

                PromoCodeListEffect.Recaptcha                -> onRecaptcha()

                is PromoCodeListEffect.Cashpoint             -> onCashpoint(effect.promocodeId)

            }
        }
    }

    AppGeneralEffects(viewModel)

    PromoCodeListScreen(
        state = state,
        onPostEvent = onPostEvent,
        onMenuClicked = onMenuClicked,
    )
}

/**
 * Stateless overload: depends only on state and callbacks, which lets the preview render it
 * without a view model.
 */
@Composable
fun PromoCodeListScreen(
    state: PromoCodeListState,
    onPostEvent: (event: BaseEvent) -> Unit,
    onMenuClicked: () -> Unit,
) {

    // The background comes before statusBarsPadding in the chain, so the primary colour also fills
    // the area under the status bar while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.colors.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AppTopBar(
            navigationIcon = { AppTopBarIconMenu(isBadgeVisible = state.isBadgeVisible, onClick = { onMenuClicked() }) },
            title = state.localization.title,
        )

        // No bottom padding here; the list's content padding handles the bottom insets instead.
        Column(
            modifier = Modifier.fillMaxSize().background(Theme.colors.white).padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            AppInput(
                text = state.promoCode.text,
                label = state.localization.promoCode,
                error = remember(state.languageCode, state.promoCode.error) {
                    // A when used as an expression with no else branch must be exhaustive, so any
                    // new Error value fails to compile until it gets a message here; null shows no
                    // error.
                    when (state.promoCode.error) {
                        null                                       -> null
                        PromoCodeListState.PromoCode.Error.EMPTY               -> state.localization.errorPromoCodeEmpty
                        PromoCodeListState.PromoCode.Error.INVALID             -> state.localization.errorPromoCodeInvalid
                        PromoCodeListState.PromoCode.Error.NOT_ACTIVE          -> state.localization.errorPromoCodeNotActive
                        PromoCodeListState.PromoCode.Error.ALREADY_ACTIVATED   -> state.localization.errorPromoCodeAlreadyActivated
                        PromoCodeListState.PromoCode.Error.CONDITIONS_NOT_MET  -> state.localization.errorPromoCodeConditionsNotMet
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { onPostEvent(PromoCodeListEvent.PromoCodeTextChanged(it)) },
            )

            AppSpacer(16.dp)

            AppButton(
                text = state.localization.apply.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                mode = AppButtonMode.MAIN,
                onClick = { onPostEvent(PromoCodeListEvent.ApplyClicked) }
            )

            AppSpacer(32.dp)

            // Turns the state's paging flow into LazyPagingItems; itemCount counts only the items
            // loaded so far.
            val itemFlow = state.itemFlow.collectAsLazyPagingItems()

            // The heading fades in only once at least one item has loaded, so it stays hidden
            // while the list is empty or the first page is still loading.
            AnimatedVisibility(
                visible = itemFlow.itemCount > 0,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                AppText(
                    text = state.localization.enteredPromoCodes,
                    style = Theme.styles.headline_H2,
                    color = Theme.colors.black,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // This spacer stays in place even while the heading is hidden.
            AppSpacer(16.dp)

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                contentPadding = PaddingValues(bottom = maxOfImeAndNavigationBarDp() + 24.dp),
            ) {

                // Reading itemFlow[it] tells Paging which index was accessed, and Paging uses that
                // to load further pages as the user scrolls.
                items(count = itemFlow.itemCount) {

                    // A null slot, such as a placeholder that has not loaded yet, renders nothing
                    // instead of a row.
                    val item = itemFlow[it] ?: return@items

                    // Applied codes use the success palette; codes that are only activated use the
                    // secondary background with primary text.
                    val containerColor : Color = if (item.isApplied) Theme.colors.success50 else Theme.colors.secondary50
                    val textColor : Color = if (item.isApplied) Theme.colors.success500 else Theme.colors.primary

                    Row(
                        modifier = Modifier.fillMaxWidth().background(containerColor, Theme.shapes.radius12).padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {

                        // Weight 1 gives the code all the width left over, so the date text keeps
                        // its natural width at the row's end.
                        AppText(
                            text = item.code.uppercase(),
                            style = Theme.styles.headline_H3,
                            color = textColor,
                            modifier = Modifier.weight(1F),
                        )

                        AppText(
                            text = remember(state.languageCode, item, state.localization) {
                                val date = item.dateTime.format(mask = DateMask.DD_MM_YYYY)
                                if (item.isApplied) state.localization.appliedAt.format(date) else state.localization.activatedAt.format(date)
                            },
                            style = Theme.styles.text_S,
                            color = textColor,
                        )

                    }


                }

            }

        }

    }

}

/**
 * The two sample items share the same code, but one is applied and one is not, so the preview
 * shows both colour schemes side by side.
 */
@Preview(device = Devices.NEXUS_5)
@Composable
fun PromoCodeListScreen_Preview() {
    PromoCodeListScreen(
        state = PromoCodeListState(
            localization = PromoCodeListState.Localization(
                title = Translations.PromoCodeList.Title.mockValue,
                promoCode = Translations.PromoCodeList.PromoCode.mockValue,
                apply = Translations.PromoCodeList.Apply.mockValue,
                enteredPromoCodes = Translations.PromoCodeList.EnteredPromoCodes.mockValue,
                activatedAt = Translations.PromoCodeList.ActivatedAt.mockValue,
                appliedAt = Translations.PromoCodeList.AppliedAt.mockValue,
                errorPromoCodeEmpty = Translations.PromoCodeList.ErrorPromoCodeEmpty.mockValue,
                errorPromoCodeInvalid = Translations.PromoCodeList.ErrorPromoCodeInvalid.mockValue,
                errorPromoCodeNotActive = Translations.PromoCodeList.ErrorPromoCodeNotActive.mockValue,
                errorPromoCodeAlreadyActivated = Translations.PromoCodeList.ErrorPromoCodeAlreadyActivated.mockValue,
                errorPromoCodeConditionsNotMet = Translations.PromoCodeList.ErrorPromoCodeConditionsNotMet.mockValue,
            ),
            itemFlow = flowOf(
                PagingData.from(listOf(
                    PromoCodeListState.Item(
                        code = "preview1",
                        dateTime = DateTime(),
                        isApplied = true,
                    ),
                    PromoCodeListState.Item(
                        code = "preview1",
                        dateTime = DateTime(),
                        isApplied = false,
                    ),
                )),
            ),
        ),
        onPostEvent = {},
        onMenuClicked = {},
    )
}
