/*
 * Shows a list of rule titles and a version line under a top bar, and passes taps on to the
 * caller's callbacks. The stateful overload gets its view model, collects its state flow, posts
 * one Data event carrying the menu flag, and hands each new state to the stateless overload. The
 * stateless overload picks the menu or back icon from the state, draws each list item by its type,
 * and puts dividers between rows. The preview feeds fixed mock data to the stateless overload.
 */
package io.mbc.presentation.ui.main.rule.list._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.rule.list.RuleListEvent
import io.mbc.presentation.ui.main.rule.list.RuleListState
import io.mbc.presentation.ui.main.rule.list.RuleListViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun RuleListScreen(
    model: RuleListViewModel = run {
        // The factory calls this lambda only when the owner does not yet hold a RuleListViewModel,
        // so recompositions reuse the stored instance instead of asking Dagger again.
        val creationCallback = { Dagger.app.main.rule.provide().ruleViewModel }
        // Throws IllegalStateException with this message when the screen is composed where no
        // ViewModelStoreOwner is provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is created through Dagger and kept in the current ViewModelStoreOwner
        viewModel(
            modelClass = RuleListViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory ignores modelClass; it holds here
                // because this call only ever requests RuleListViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
    isMenuAvailable: Boolean,
    onMenuOrBackClicked: () -> Unit,
    onRuleClicked: (id: Long) -> Unit,
) {
    // Each emission of the flow recomposes this function, and state.value is read at that point so
    // the stateless overload always gets the latest state.
    val state = model.stateFlow.collectAsState()
    val onPostEvent = model.rememberOnPostEvent()

    // Keyed on Unit, so the event is posted once each time this composable enters composition; a
    // later change of isMenuAvailable alone is not sent again.
    LaunchedEffect(Unit) {
        onPostEvent(RuleListEvent.Data(isMenuAvailable = isMenuAvailable))
    }

    AppGeneralEffects(model = model)
    RuleListScreen(
        state = state.value,
        onMenuOrBackClicked = onMenuOrBackClicked,
        onRuleClicked = onRuleClicked,
    )
}

@Composable
fun RuleListScreen(
    state: RuleListState,
    onMenuOrBackClicked: () -> Unit,
    onRuleClicked: (id: Long) -> Unit,
) = Column(
    modifier = Modifier
        .background(color = Theme.colors.primary)
        .statusBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The icon follows state.isMenuAvailable, not the parameter directly, so it reflects the flag
    // only once the view model's state carries it.
    AppTopBar(
        navigationIcon = {
            when {
                state.isMenuAvailable -> AppTopBarIconMenu(
                    isBadgeVisible = state.isBadgeVisible,
                    onClick = onMenuOrBackClicked,
                )

                else -> AppTopBarIconBack(
                    onClick = onMenuOrBackClicked,
                )
            }
        },
        title = state.localization.title,
    )

    // The bottom padding is the larger of the keyboard and navigation bar insets plus 16dp, which
    // lets the last row scroll clear of both.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Theme.colors.white),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = maxOfImeAndNavigationBarDp() + 16.dp,
        ),
    ) {
        // Each row's key is its item's hashCode, so no two items in the list may share a hash
        // code; an item whose hash changes is treated as a new row.
        items(
            count = state.list.size,
            key = { state.list[it].hashCode() },
        ) { index ->
            when (val item = state.list[index]) {
                is RuleListState.Item.Rule -> AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onRuleClicked(item.id) }
                        .padding(vertical = 16.dp),
                    text = item.title,
                    color = Theme.colors.black,
                    style = Theme.styles.table_M,
                )

                is RuleListState.Item.Version -> {
                    // The label is cached per row and recomputed when the date's millis or the
                    // localized version text change.
                    val version = remember(item.dateTime.millis, state.localization.version) {
                        // The localized version text is used as a format pattern with one
                        // argument, the date formatted by the DD_MM_YYYY mask.
                        state.localization.version
                            .format(item.dateTime.format(mask = DateMask.DD_MM_YYYY))
                    }
                    AppText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 24.dp,
                                bottom = 16.dp,
                            ),
                        text = version,
                        color = Theme.colors.gray600,
                        style = Theme.styles.table_M,
                    )
                }
            }

            // Draws a divider under every row except the last. With the preview's four items,
            // dividers follow indices 0, 1 and 2, giving three.
            if (index < state.list.lastIndex) AppDivider()
        }
    }
}

/**
 * Calls the stateless overload, so it needs neither Dagger nor a ViewModelStoreOwner. Its empty
 * callbacks make taps do nothing.
 */
@Preview
@Composable
fun RuleListScreen_Preview() = RuleListScreen(
    state = RuleListState(
        localization = RuleListState.Localization(
            title = Translations.RuleList.Title.mockValue,
            version = Translations.RuleList.Version.mockValue,
        ),
        isBadgeVisible = false,
        isMenuAvailable = true,
        list = persistentListOf(
            RuleListState.Item.Rule(
                id = 1,
                title = "Rule 1",
            ),
            RuleListState.Item.Rule(
                id = 2,
                title = "Rule 2",
            ),
            RuleListState.Item.Rule(
                id = 3,
                title = "Rule 3",
            ),
            RuleListState.Item.Version(
                dateTime = DateTime(),
            ),
        ),
    ),
    onMenuOrBackClicked = {},
    onRuleClicked = {},
)
