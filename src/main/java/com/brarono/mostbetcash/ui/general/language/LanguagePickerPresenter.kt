/*
 * Keeps all Language constants and the current search text. Both the first view attach and every
 * query change end in RefreshListAction, which filters the constants and pushes the result to the
 * view. It loads nothing, so the list is available straight away.
 */
package com.brarono.mostbetcash.ui.general.language

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import events.ActionEvent
import languagepicker.LanguagePickerView
import languagepicker.QueryChangedAction
import languagepicker.RefreshListAction
import moxy.InjectViewState
import ru.taltenia.domain.enums.Language

@InjectViewState
class LanguagePickerPresenter : BasePresenter<LanguagePickerView>() {

    /**
     * The enum constants are read once, in declaration order; filtering never changes this list.
     */
    private val languages: List<Language> = Language.values().toList()
    private var searchQuery = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        dispatch(RefreshListAction)
    }

    override fun onEvent(data: ActionEvent) {
        when (val action = data.action) {
            is QueryChangedAction -> {
                searchQuery = action.query
                dispatch(RefreshListAction)
            }

            is RefreshListAction -> {
                // Any non-empty query counts as loading, which makes the view show its clear
                // button.
                viewState.setLoading(searchQuery.isNotEmpty())
                when {
                    searchQuery.isEmpty() -> languages
                    else -> {
                        languages
                            .filter {
                                // Only a prefix or a suffix of the code matches, and case is
                                // ignored. For example, a code "abc" matches "A" or "BC" but not
                                // "b".
                                it.code.startsWith(searchQuery, true) || it.code.endsWith(searchQuery, true)
                            }
                    }
                }
                    .also(viewState::setLanguages)
            }
        }
    }
}
