/*
 * Shows a bottom-sheet language picker. A stateful entry point wires a view model to a stateless
 * layout, and a preview feeds that same layout fixed mock data. The stateful overload collects the
 * view model's state and forwards the caller's selected id as a Data event. It also listens for
 * Selected effects and reports the chosen id back to the caller. The stateless overload renders a
 * title, a search field, a scrollable language list with a checkmark, an empty-search stub and an
 * Apply button, and turns each user action into a LanguagePickerEvent posted through onPostEvent.
 */
package io.mbc.presentation.ui.general.language._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import io.mbc.app.R
import io.mbc.domain.Mocks
import io.mbc.domain.extensions.getLanguageName
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.input.AppInputSearch
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.country.getDrawableId
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.general.language.LanguagePickerEffect
import io.mbc.presentation.ui.general.language.LanguagePickerEvent
import io.mbc.presentation.ui.general.language.LanguagePickerState
import io.mbc.presentation.ui.general.language.LanguagePickerViewModel

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateful overload. The caller passes the id to preselect, and onLanguageSelected fires only when
 * the view model emits a Selected effect, not on each row tap.
 */
@Composable
fun LanguagePickerScreen(
    // The view model is created through the Dagger graph
    viewModel: LanguagePickerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because create ignores modelClass and returns the provided
            // view model for any requested type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Because this factory is passed to viewModel(), the instance is kept by the
                // surrounding ViewModelStoreOwner, and create runs only when no instance is stored
                // yet.
                return Dagger.app.general.provide().languagePickerViewModel as T
            }
        }
    ),
    selectedLanguageId: Long,
    onLanguageSelected: (Long) -> Unit
) {
    // collectAsState recomposes this function on each emission of the state flow, and the new
    // state is handed down to the stateless overload.
    val state by viewModel.stateFlow.collectAsState()
    // The Data effect below and the stateless layout both post through this one callback.
    val onPostEvent = viewModel.rememberOnPostEvent()
    // Keyed on selectedLanguageId, so Data is posted on first composition and again whenever the
    // caller passes a different id; recomposing with the same id does not repost.
    LaunchedEffect(selectedLanguageId) {
        onPostEvent(LanguagePickerEvent.Data(selectedLanguageId))
    }
    // Keyed on Unit, so the collector starts once and keeps running while this composable stays in
    // composition, and it is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        // The when has a single branch: a Selected effect hands its languageId straight to the
        // caller.
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is LanguagePickerEffect.Selected -> onLanguageSelected(effect.languageId)
            }
        }
    }

    // Rendering is delegated to the stateless overload, so the layout can be shown without a view
    // model.
    LanguagePickerScreen(
        state = state,
        onPostEvent = onPostEvent
    )
}

/**
 * Stateless overload: it reads only state and reports interactions as events, and it holds no
 * state of its own apart from animation values and remembered lambdas.
 */
@Composable
fun LanguagePickerScreen(
    state: LanguagePickerState,
    onPostEvent: (BaseEvent) -> Unit
) {
    // The search callback is remembered per onPostEvent, so recomposition reuses the same lambda.
    // The list takes at most the leftover height via weight(1f, fill = false) and is capped at 400
    // dp. animateContentSize is applied only while there is search text or there are rows.
    AppBottomSheetColumn(
        content = {
            Image(
                painter = painterResource(R.drawable.ic_circle_check_list),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            AppSpacer(24.dp)
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.title,
                style = Theme.styles.headline_H2,
                textAlign = TextAlign.Center
            )
            AppSpacer(12.dp)
            AppInputSearch(
                modifier = Modifier.fillMaxWidth(),
                text = state.searchText,
                placeholder = state.localization.searchLanguage,
                cancelText = state.localization.searchCancel,
                onValueChanged = remember(onPostEvent) {
                    { text -> onPostEvent(LanguagePickerEvent.SearchTextChanged(text)) }
                }
            )
            AppSpacer(12.dp)
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .heightIn(max = 400.dp)
                    .then(
                        if (state.searchText.isNotEmpty() || state.languageList.isNotEmpty())
                            Modifier.animateContentSize()
                        else
                            Modifier
                    )
                    .background(
                        color = Theme.colors.gray100,
                        shape = Theme.shapes.radius4
                    ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // A single leading item holds the empty-search stub. It stays in the list even
                // when rows exist and is only hidden by AnimatedVisibility.
                item{
                    // The stub shows only when text is typed and nothing matches. For example,
                    // searchText "xyz" with an empty list shows it, while an empty searchText
                    // keeps it hidden even with no rows.
                    AnimatedVisibility(
                        visible = state.searchText.isNotEmpty() && state.languageList.isEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title and subtitle are centered and spaced 8 dp apart by the
                            // enclosing Column.
                            AppText(
                                modifier = Modifier.fillMaxWidth(),
                                text = state.localization.stubEmptyTitle,
                                style = Theme.styles.headline_H2,
                                color = Theme.colors.black,
                                textAlign = TextAlign.Center
                            )
                            AppText(
                                modifier = Modifier.fillMaxWidth(),
                                text = state.localization.stubEmptySubtitle,
                                color = Theme.colors.gray600,
                                style = Theme.styles.text_M,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                // Rows are keyed by language id, so a row's remembered name and animation state
                // follow the same language as the filtered list changes; LazyColumn requires these
                // keys to be unique. A row counts as selected when its item equals
                // state.selectedLanguage, and tapping it only posts LanguageSelected.
                items(
                    count = state.languageList.size,
                    key = { index -> state.languageList[index].id },
                    itemContent = { index ->
                        val item = state.languageList[index]
                        val selected = item == state.selectedLanguage
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clickable { onPostEvent(LanguagePickerEvent.LanguageSelected(item)) }
                                .padding(vertical = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The flag drawable is resolved from the item's country code.
                            Image(
                                painter = painterResource(item.countryCode!!.getDrawableId()),
                                contentDescription = null
                            )
                            // A selected row animates its color to secondary500 and uses
                            // headline_H3, while other rows use black and table_M. The name text
                            // is computed once per row and remembered.
                            AppText(
                                modifier = Modifier.weight(1f),
                                text = remember { item.getLanguageName() },
                                color = animateColorAsState(
                                    targetValue = if (selected)
                                        Theme.colors.secondary500
                                    else
                                        Theme.colors.black
                                ).value,
                                style = if (selected)
                                    Theme.styles.headline_H3
                                else
                                    Theme.styles.table_M
                            )
                            // The checkmark is always laid out and only faded between alpha 0 and
                            // 1, so the row layout stays the same when the selection moves.
                            Icon(
                                painter = painterResource(R.drawable.ic_done),
                                contentDescription = null,
                                modifier = Modifier.alpha(
                                    animateFloatAsState(
                                        targetValue = if (selected) 1f else 0f
                                    ).value
                                ),
                                tint = Theme.colors.secondary500
                            )
                        }
                        // Divider between rows, none after the last one
                        if (state.languageList.indexOf(item) < state.languageList.lastIndex) {
                            // With 4 languages, lastIndex is 3, so rows 0, 1 and 2 get a divider
                            // and row 3 does not.
                            AppDivider()
                        }
                    }
                )
            }
            AppSpacer(24.dp)
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.apply,
                mode = AppButtonMode.MAIN
            ) {
                // A click is ignored while nothing is selected, although the button itself stays
                // enabled.
                if (state.selectedLanguage != null) {
                    // ApplyClicked carries no id, so the view model applies the selection it
                    // holds, and the caller hears the result only through the Selected effect
                    // collected above.
                    onPostEvent(LanguagePickerEvent.ApplyClicked)
                }
            }
        }
    )
}

/**
 * Renders the stateless layout with mock translations and a no-op event handler, so taps change
 * nothing.
 */
@Composable
fun LanguagePickerScreen_Preview() {
    // selectedLanguage and the third list entry both come from Mocks.getLanguageData() with no
    // argument, so the third row is the one marked when those two values compare equal.
    LanguagePickerScreen(
        state = LanguagePickerState(
            localization = LanguagePickerState.Localization(
                title = Translations.LanguagePicker.Title.mockValue,
                searchLanguage = Translations.LanguagePicker.SearchLanguage.mockValue,
                searchCancel = Translations.LanguagePicker.SearchCancel.mockValue,
                apply = Translations.LanguagePicker.Apply.mockValue,
                stubEmptyTitle = Translations.LanguagePicker.StubEmptyTitle.mockValue,
                stubEmptySubtitle = Translations.LanguagePicker.StubEmptySubtitle.mockValue,
            ),
            selectedLanguage = Mocks.getLanguageData(),
            languageList = persistentListOf(
                Mocks.getLanguageData(1),
                Mocks.getLanguageData(2),
                Mocks.getLanguageData(),
                Mocks.getLanguageData(4)
            )
        ),
        onPostEvent = {}
    )
}
