/*
 * Renders the cashout list screen. A stateful entry composable gets the view model, forwards its
 * one-shot effects to the caller's navigation callbacks and pushes the menu flag into it. It then
 * hands off to a stateless overload that draws only from CashoutListState and reports every user
 * action as a BaseEvent. That overload shows a top bar, a numeric search field, and either an
 * empty-state stub or a paged list of CashoutItem rows, each joined to its payload by cashout id.
 * Keyboard handling scrolls to the top when the first result changes and brings a focused row into
 * view once the keyboard opens.
 */
package io.mbc.presentation.ui.main.cashout.list._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputSearch
import io.mbc.presentation.compose.components.input.InputDigits
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.imeHeightDp
import io.mbc.presentation.compose.utils.navigationBarPaddingIfImeHiddenDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.cashout.list.CashoutListEffect
import io.mbc.presentation.ui.main.cashout.list.CashoutListEvent
import io.mbc.presentation.ui.main.cashout.list.CashoutListState
import io.mbc.presentation.ui.main.cashout.list.CashoutListViewModel
import kotlinx.coroutines.android.awaitFrame

/**
 * The default view model comes from the Dagger graph, so hosts normally pass only the menu flag
 * and the four callbacks.
 */
@Composable
fun CashoutListScreen(
    viewModel: CashoutListViewModel = daggerViewModel { Dagger.app.main.cashout.provide().cashoutViewModel },
    isMenuAvailable: Boolean,
    onMenuOrBackClicked: () -> Unit,
    onCashoutDeleteClicked: (cashoutId: Long) -> Unit,
    onCashoutSuccess: (amount: Double, currencyCode: String) -> Unit,
    onCashoutError: (cashoutId: Long) -> Unit,
) {
    // Every new state emission recomposes the stateless overload below with the latest snapshot.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves. It keeps calling the callback lambdas captured in that first
    // composition, even if the caller later passes new ones.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                is CashoutListEffect.MenuOrBack -> onMenuOrBackClicked()
                is CashoutListEffect.CashoutSuccess -> onCashoutSuccess(it.amount, it.currencyCode)
                is CashoutListEffect.CashoutDelete -> onCashoutDeleteClicked(it.cashoutId)
                is CashoutListEffect.CashoutError -> onCashoutError(it.cashoutId)
            }
        }
    }
    AppGeneralEffects(viewModel)

    // Runs on first composition and again whenever the caller's flag changes. The view model
    // receives it as a Data event and reflects it back as state.isMenuAvailable, which picks the
    // top bar icon.
    LaunchedEffect(isMenuAvailable) {
        onPostEvent(CashoutListEvent.Data(isMenuAvailable))
    }

    CashoutListScreen(state, onPostEvent)
}

/**
 * Stateless form used by the entry point and the preview; it reads nothing but its two parameters.
 */
@Composable
fun CashoutListScreen(
    state: CashoutListState,
    onPostEvent: (event: BaseEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Theme.colors.primary)
            .statusBarsPadding(),
    ) {
        AppTopBar(
            navigationIcon = {
                if (state.isMenuAvailable) {
                    AppTopBarIconMenu(
                        isBadgeVisible = state.isBadgeVisible,
                        onClick = remember(onPostEvent) { { onPostEvent(CashoutListEvent.MenuOrBackClicked) } },
                    )
                } else {
                    AppTopBarIconBack(
                        onClick = remember(onPostEvent) { { onPostEvent(CashoutListEvent.MenuOrBackClicked) } },
                    )
                }
            },
            title = state.localization.title,
            subtitle = state.localization.subtitle,
        )
        // The content area has no bottom padding because the stub and the list each handle the
        // bottom inset themselves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Theme.colors.white)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
        ) {
            // The field displays state.search, so typed text appears only after the view model
            // handles SearchTextChanged and emits it back. NUMBER digits and the number keyboard
            // limit input to numerals.
            AppInputSearch(
                text = state.search,
                placeholder = state.localization.searchPlaceholder,
                cancelText = state.localization.searchCancel,
                digits = InputDigits.NUMBER,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChanged = remember(onPostEvent) {
                    { it: String ->
                        onPostEvent(CashoutListEvent.SearchTextChanged(text = it))
                    }
                },
            )
            AppSpacer(16.dp)

            // Collects whatever paging flow the state currently holds, so a new flow from the view
            // model starts a new collection.
            val pagingItems = state.itemFlow.collectAsLazyPagingItems()
            // Requiring an idle load state keeps the stub from flashing during a load. For
            // example, zero items with a refresh still loading gives false.
            val isEmpty = pagingItems.itemCount == 0 && pagingItems.loadState.isIdle

            // The stub and the list use different conditions, so with zero items during a load
            // neither is visible.
            AnimatedVisibility(
                visible = isEmpty,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationOrImeBottomPadding(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Any non-empty search text switches the icon, title and subtitle to the
                    // search-result variants.
                    val isSearchActive = state.search.isNotEmpty()

                    Image(
                        modifier = Modifier.size(80.dp),
                        painter = painterResource(if (isSearchActive) R.drawable.ic_circle_search else R.drawable.ic_cirlce_sad_blue),
                        contentDescription = null,
                    )
                    AppSpacer(24.dp)
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = if (isSearchActive) state.localization.stubSearchEmptyTitle
                        else state.localization.stubEmptyTitle,
                        color = Theme.colors.black,
                        style = Theme.styles.headline_H2,
                        textAlign = TextAlign.Center,
                    )

                    AppSpacer(16.dp)
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = if (isSearchActive) state.localization.stubSearchEmptySubtitle
                        else state.localization.stubEmptySubtitle,
                        color = Theme.colors.gray600,
                        style = Theme.styles.text_M,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            AnimatedVisibility(
                visible = pagingItems.itemCount != 0,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                val imeHeight = imeHeightDp()
                val scrollState = rememberLazyListState()

                // The guard is needed because indexing pagingItems[0] on an empty list would be
                // out of range.
                if (pagingItems.itemCount > 0) {
                    // Scrolls back to the top when the first item changes while the keyboard is hidden
                    LaunchedEffect(
                        key1 = pagingItems[0]?.cashoutId,
                        block = {
                            if (pagingItems[0] != null && imeHeight == 0.dp) {
                                // Because the effect is keyed on the first item's id, a new search
                                // result or a refreshed head restarts it. It skips the scroll
                                // while the keyboard is up so the focused row is not yanked away.
                                scrollState.animateScrollToItem(0)
                            }
                        },
                    )
                }

                // imePadding lifts the list above the keyboard. The bottom content padding adds
                // the navigation bar inset only while the keyboard is hidden, plus 24 dp, so the
                // two insets are not stacked.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding(),
                    state = scrollState,
                    contentPadding = PaddingValues(bottom = navigationBarPaddingIfImeHiddenDp() + 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Keying rows by cashoutId keeps each row's remembered focus flag and
                    // requester attached to the same cashout when items shift after a search or
                    // refresh.
                    items(count = pagingItems.itemCount, key = pagingItems.itemKey { it.cashoutId }) { index ->
                        val item: CashoutListState.Item = pagingItems[index] ?: return@items
                        // A loaded item with no entry in payloadMap is also left blank until the
                        // view model adds its payload.
                        val payload = state.payloadMap[item.cashoutId] ?: return@items
                        // Per-row focus flag, updated from the row's input through
                        // onInputFocusChanged below.
                        var isFocusedLocal by remember { mutableStateOf(false) }
                        val requester = remember { BringIntoViewRequester() }

                        // Keeps the focused item visible above the keyboard
                        LaunchedEffect(isFocusedLocal, imeHeight) {
                            if (isFocusedLocal && imeHeight > 0.dp) {
                                // Waiting one frame lets the list lay out with the new keyboard
                                // padding before the request measures where the row sits.
                                // Otherwise it could use bounds from before the keyboard opened.
                                awaitFrame()
                                requester.bringIntoView()
                            }
                        }

                        // Focus changes stay local to this row, while all other row actions go
                        // straight to the view model through onPostEvent.
                        CashoutItem(
                            modifier = Modifier
                                .bringIntoViewRequester(requester),
                            localization = state.localization,
                            item = item,
                            payload = payload,
                            onPostEvent = onPostEvent,
                            onInputFocusChanged = { isFocusedLocal = it.isFocused },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the stateless screen with default state and mock strings; posted events are dropped.
 */
@Preview
@Composable
fun CashoutListScreen_Preview() {
    CashoutListScreen(
        state = CashoutListState(localization = getCashoutListLocalization()),
        onPostEvent = remember { { _ -> } },
    )
}

/**
 * Fills every Localization field from its matching translation's mockValue, giving the preview
 * design-time text in place of loaded translations.
 */
fun getCashoutListLocalization() = CashoutListState.Localization(
    title = Translations.CashoutList.Title.mockValue,
    subtitle = Translations.CashoutList.Subtitle.mockValue,
    searchPlaceholder = Translations.CashoutList.SearchPlaceholder.mockValue,
    searchCancel = Translations.CashoutList.SearchCancel.mockValue,
    user = Translations.CashoutList.User.mockValue,
    username = Translations.CashoutList.Username.mockValue,
    code = Translations.CashoutList.Code.mockValue,
    confirm = Translations.CashoutList.Confirm.mockValue,
    stubEmptyTitle = Translations.CashoutList.StubEmptyTitle.mockValue,
    stubEmptySubtitle = Translations.CashoutList.StubEmptySubtitle.mockValue,
    stubSearchEmptyTitle = Translations.CashoutList.StubSearchEmptyTitle.mockValue,
    stubSearchEmptySubtitle = Translations.CashoutList.StubSearchEmptySubtitle.mockValue,
    errorCodeEmpty = Translations.CashoutList.ErrorCodeEmpty.mockValue,
    errorCodeInvalid = Translations.CashoutList.ErrorCodeInvalid.mockValue,
    errorCodeLimitExceeded = Translations.CashoutList.ErrorCodeLimitExceeded.mockValue,
)
