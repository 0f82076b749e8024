/*
 * Shows a bottom sheet where the user searches for a currency, picks one for a new cashpoint, then
 * confirms or cancels. The stateful entry collects the view model's state and its one-off effects,
 * and passes the state to the stateless overload. That overload posts every user action back as an
 * event. When the view model emits CashpointCreated, the caller's callback receives the new id and
 * currency code. The list section keeps its own scroll state and derives from it whether to draw a
 * fade at its bottom edge, and a preview renders the sheet from mock data.
 */
package io.mbc.presentation.ui.cashpoint.create._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputSearch
import io.mbc.presentation.compose.components.input.InputDigits
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextInfo
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateEffect
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateEvent
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateState
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateViewModel
import kotlinx.collections.immutable.toPersistentList

/**
 * Stateful entry point. The view model defaults to one built through daggerViewModel from the app
 * graph. Cancel reaches the caller directly from the sheet, but creation reaches the caller only
 * after the view model reports it as an effect.
 */
@Composable
fun CashpointCreateScreen(
    viewModel: CashpointCreateViewModel = daggerViewModel { Dagger.app.main.home.provide().cashpointCreateViewModel },
    onCancelClicked: () -> Unit,
    onCashpointCreated: (cashpointId: Long, currencyCode: String) -> Unit
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = rememberOnPostEvent(viewModel)

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. A recomposition does not restart it.
    LaunchedEffect(Unit) {
        // Each CashpointCreated effect is forwarded to onCashpointCreated with the id and currency
        // code it carries, and no other effect type is handled in this block.
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is CashpointCreateEffect.CashpointCreated -> {
                    onCashpointCreated(effect.cashpointId, effect.currencyCode)
                }
            }
        }
    }

    AppGeneralEffects(viewModel)
    CashpointCreateScreen(state, onPostEvent, onCancelClicked)
}

/**
 * Stateless layout that draws everything from state and reports actions only through onPostEvent
 * and onCancelClicked, so the preview can render it without a view model.
 */
@Composable
fun CashpointCreateScreen(
    state: CashpointCreateState,
    onPostEvent: (BaseEvent) -> Unit,
    onCancelClicked: () -> Unit
) {
    AppBottomSheetColumn {
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        AppSpacer(24.dp)
        AppTextInfo(
            text = state.localization.description
        )
        AppSpacer(24.dp)
        // The field only reports each change as SearchTextChanged. The list below shows whatever
        // itemList the state holds, so any narrowing by the search text happens outside this
        // screen.
        AppInputSearch(
            text = state.searchText,
            placeholder = state.localization.search,
            cancelText = state.localization.searchCancel,
            digits = InputDigits.CURRENCY,
            onValueChanged = { onPostEvent(CashpointCreateEvent.SearchTextChanged(it)) }
        )
        AppSpacer(12.dp)
        ListComponent(state, onPostEvent)
        AppSpacer(24.dp)
        // Enabled only when selectedCurrencyCode is non-null and contains a non-whitespace
        // character. For example, null, an empty string or a string of spaces keep it disabled.
        AppButton(
            text = state.localization.create,
            mode = AppButtonMode.MAIN,
            modifier = Modifier.fillMaxWidth(),
            isEnabled = state.selectedCurrencyCode.isNullOrBlank().not(),
            onClick = { onPostEvent(CashpointCreateEvent.CreateClicked) }
        )
        AppSpacer(12.dp)
        // On click, the caller's onCancelClicked runs first and CancelClicked is posted to the
        // view model after it.
        AppButton(
            text = state.localization.cancel,
            mode = AppButtonMode.ADDITIONAL,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onCancelClicked()
                onPostEvent(CashpointCreateEvent.CancelClicked)
            }
        )
    }
}

/**
 * Declared on ColumnScope so the box can take weight inside the sheet's column. The BaseEvent sink
 * passed in is accepted here because a function taking BaseEvent can also take
 * CashpointCreateEvent.
 */
@Composable
private fun ColumnScope.ListComponent(
    state: CashpointCreateState,
    onPostEvent: (CashpointCreateEvent) -> Unit
) {
    val listState = rememberLazyListState()

    // derivedStateOf lets the box recompose only when the boolean flips, not on every scroll
    // frame. The header item always counts as index 0, so totalItems is itemList.size + 1. With 10
    // currencies (11 items) and visible indices 0 to 6, the check is 6 < 10, so the gradient
    // shows. With an empty itemList, index 0 is both first and last, 0 < 0 is false, and no
    // gradient shows.
    val showGradient by remember {
        derivedStateOf {
            val firstVisible = listState.firstVisibleItemIndex
            val lastVisible =
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val totalItems = listState.layoutInfo.totalItemsCount

            // Показываем градиент, если список скроллится
            totalItems > 0 && (firstVisible > 0 || lastVisible < totalItems - 1)
        }
    }

    // weight(1f, fill = false) lets the box shrink to its content while still yielding space to
    // the buttons, and heightIn caps it at 400dp so longer lists scroll. animateContentSize is
    // attached only while there is search text or items, so with both empty, size changes apply at
    // once.
    Box(
        modifier = Modifier
            .background(Theme.colors.gray100, Theme.shapes.radius8)
            .weight(1f, fill = false)
            .heightIn(max = 400.dp)
            .let { if (state.searchText.isNotEmpty() || state.itemList.isNotEmpty()) it.animateContentSize() else it }
    ) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // The header item stays in the list at all times, and only its content fades in or
            // out. It becomes visible when a search is typed but itemList is empty.
            item {
                androidx.compose.animation.AnimatedVisibility(
                    visible = state.searchText.isNotEmpty() && state.itemList.isEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppSpacer(8.dp)
                        AppText(
                            text = state.localization.searchEmptyTitle,
                            style = Theme.styles.headline_H2,
                            color = Theme.colors.black,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                        AppSpacer(8.dp)
                        AppText(
                            text = state.localization.searchEmptySubtitle,
                            style = Theme.styles.text_M,
                            color = Theme.colors.gray600,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // Rows are keyed by currency code, so codes must be unique in itemList because lazy
            // list keys may not repeat. Keying also keeps each row's animation state with its
            // currency when the list changes under a new search.
            items(
                count = state.itemList.size,
                key = { state.itemList[it].code }
            ) { index ->
                val item = state.itemList[index]
                // At most one row is highlighted, the one whose code equals selectedCurrencyCode.
                // When that code is null, no row is highlighted.
                val isSelected = state.selectedCurrencyCode == item.code
                // Tapping a row posts CurrencySelected with its code. Selection itself changes
                // only when new state arrives with that code.
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onPostEvent(CashpointCreateEvent.CurrencySelected(item.code)) }
                            .padding(vertical = 12.dp, horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Colors and check opacity animate toward their targets instead of jumping
                        // when the selection moves.
                        val codeColor by animateColorAsState(if (isSelected) Theme.colors.secondary500 else Theme.colors.gray600)
                        val titleColor by animateColorAsState(if (isSelected) Theme.colors.secondary500 else Theme.colors.black)
                        val checkAlpha by animateFloatAsState(if (isSelected) 1f else 0f)

                        AppText(
                            text = item.code,
                            style = Theme.styles.headline_H3,
                            color = codeColor,
                            modifier = Modifier.width(40.dp))

                        AppText(
                            text = item.name,
                            style = Theme.styles.text_M,
                            maxLines = 1,
                            color = titleColor,
                            modifier = Modifier.weight(1f)
                        )

                        // The check icon stays in the layout at alpha 0 when the row is not
                        // selected. Its 16dp slot is therefore always reserved, and the name's
                        // width does not shift on selection.
                        Icon(
                            painter = painterResource(R.drawable.ic_done),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .alpha(checkAlpha),
                            tint = Theme.colors.secondary500
                        )
                    }
                    // Dividers are drawn only between rows. With 3 items, dividers follow indices
                    // 0 and 1 but not the last row.
                    if (index < state.itemList.lastIndex) {
                        AppDivider()
                    }
                }
            }
        }
        // Overlays the bottom 48dp of the box, clipped to its rounded bottom corners, and fades
        // from a fully transparent to a fully opaque color from top to bottom. This hints that
        // more rows lie out of view.
        if (showGradient) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.BottomCenter)
                    .clip(Theme.shapes.radiusBottomStartEnd8)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0x00F5F5F5),
                                Color(0xFFF5F5F5)
                            )
                        )
                    )
            )
        }
    }
}

/**
 * Preview with no view model. Event and cancel callbacks do nothing, and every state field not
 * passed here keeps its default.
 */
@Preview
@Composable
public fun CashpointCreateScreen_Preview() {
    val localization = CashpointCreateState.Localization(
        title = Translations.CashpointCreate.Title.mockValue,
        description = Translations.CashpointCreate.Description.mockValue,
        search = Translations.CashpointCreate.Search.mockValue,
        searchCancel = Translations.CashpointCreate.SearchCancel.mockValue,
        create = Translations.CashpointCreate.Create.mockValue,
        cancel = Translations.CashpointCreate.Cancel.mockValue,
        searchEmptyTitle = Translations.CashpointCreate.SearchEmptyTitle.mockValue,
        searchEmptySubtitle = Translations.CashpointCreate.SearchEmptySubtitle.mockValue
    )

    // A single mock currency gives the header item plus one row. No divider is drawn after that
    // only row, and no gradient appears unless the row fails to fit.
    val itemList = listOf(Mocks.getCurrencyData())
        .map { CashpointCreateState.Item(it) }
        .toPersistentList()

    val state = CashpointCreateState(
        localization = localization,
        itemList = itemList
    )

    CashpointCreateScreen(
        state = state,
        onPostEvent = {},
        onCancelClicked = {}
    )
}
