/*
 * Draws the home screen's top bar entirely from the given HomeState and keeps no state of its own.
 * The title comes from the localization state, the menu icon shows a badge flag, and the language
 * drop-down lists the available languages. User actions go back out as HomeEvent values through
 * onPostEvent.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.runtime.Composable
import io.mbc.presentation.compose.components.language.AppLanguageDropDownMenu
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState

@Composable
fun HomeTopBarComponent(state: HomeState, onPostEvent: (BaseEvent) -> Unit) {
    val title = state.localizationState.title
    // A menu click posts MenuClicked, and choosing a language posts LanguageSelected with only
    // that language's code.
    AppTopBar(
        title = title,
        navigationIcon = {
            val badgeVisible = state.isBadgeVisible
            AppTopBarIconMenu(isBadgeVisible = badgeVisible, onClick = {
                onPostEvent(HomeEvent.MenuClicked)
            })
        },
        actions = {
            val selectedLanguage = state.languageState.selectedLanguage
            val languageList = state.languageState.languageList
            AppLanguageDropDownMenu(
                selectedLanguage = selectedLanguage,
                languageList = languageList,
                onLanguageSelected = { onPostEvent(HomeEvent.LanguageSelected(it.code)) }
            )
        }
    )
}
