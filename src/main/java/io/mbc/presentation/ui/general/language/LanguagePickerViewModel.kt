/*
 * Drives the language picker. It subscribes to the interactor's language list, keeps the full list
 * privately and publishes a filtered copy into state. A Data event starts the subscription and
 * marks the preselected language. Every list emission and every change to the search text posts
 * Submit, which refilters by code or localized name, ignoring case. Selecting a row only updates
 * state; Apply sends the selected id as an effect.
 */
package io.mbc.presentation.ui.general.language

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.extensions.getLanguageName
import io.mbc.domain.interactors.general.LanguagePickerInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class LanguagePickerViewModel @Inject constructor(
    private val interactor: LanguagePickerInteractor,
) : BaseComposeViewModel<LanguagePickerState, LanguagePickerEffect, LanguagePickerEvent>(
    LanguagePickerState(),
    interactor,
    Translations.LanguagePicker,
) {
    /**
     * Holds the full, unfiltered list from the latest emission. submit reads it, and state only
     * ever gets filtered results.
     */
    private val languageList = arrayListOf<LanguageData>()

    override fun onHandle(event: LanguagePickerEvent) {
        when (event) {
            is LanguagePickerEvent.Data -> setData(event)
            is LanguagePickerEvent.Submit -> submit(event)
            is LanguagePickerEvent.SearchTextChanged -> onSearchTextChanged(event)
            is LanguagePickerEvent.LanguageSelected -> onLanguageSelected(event)
            is LanguagePickerEvent.ApplyClicked -> onApplyClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = LanguagePickerState.Localization(
                    title = get(Translations.LanguagePicker.Title),
                    searchLanguage = get(Translations.LanguagePicker.SearchLanguage),
                    searchCancel = get(Translations.LanguagePicker.SearchCancel),
                    apply = get(Translations.LanguagePicker.Apply),
                    stubEmptyTitle = get(Translations.LanguagePicker.StubEmptyTitle),
                    stubEmptySubtitle = get(Translations.LanguagePicker.StubEmptySubtitle),
                )
            )
        }
    }

    private fun setData(event: LanguagePickerEvent.Data) {
        execute(
            event,
            interactor.subscribeLanguageList(),
        ).noLoading()
            .subscribe { list ->
                languageList.clear()
                languageList.addAll(list)

                setState {
                    copy(
                        selectedLanguage = list.first { it.id == event.selectedLanguageId }
                    )
                }

                // Refilters so that each new emission respects the current search text.
                postExt(LanguagePickerEvent.Submit)
            }
    }

    private fun submit(event: LanguagePickerEvent.Submit) {
        // Empty search text shows every language. Otherwise "en" matches the code "en" or any name
        // containing "En", since case is ignored.
        val list = if (state.searchText.isEmpty()) languageList
        else languageList.filter {
            it.code.contains(state.searchText, true) ||
                    it.getLanguageName().contains(state.searchText, true)
        }

        setState {
            copy(languageList = list.toPersistentList())
        }
    }

    private fun onSearchTextChanged(event: LanguagePickerEvent.SearchTextChanged) {
        setState {
            copy(searchText = event.text)
        }

        // Submit reads state.searchText, so it is posted only after the new text is stored.
        postExt(LanguagePickerEvent.Submit)
    }

    private fun onLanguageSelected(event: LanguagePickerEvent.LanguageSelected) {
        setState {
            copy(selectedLanguage = event.languageData)
        }
    }

    private fun onApplyClicked(event: LanguagePickerEvent.ApplyClicked) {
        // Nothing is sent while no language is selected.
        val language = state.selectedLanguage ?: return
        send(LanguagePickerEffect.Selected(languageId = language.id))
    }
}
