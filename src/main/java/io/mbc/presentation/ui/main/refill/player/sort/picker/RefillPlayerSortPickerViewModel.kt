/*
 * Drives the sort picker screen by keeping a RefillPlayerSortPickerState. Data events replace the
 * selected sort type, and once translations are received the Localization labels are rebuilt from
 * the RefillPlayerSortPicker translation keys. Both paths go through setState with copy, so the
 * other state fields are kept.
 */
package io.mbc.presentation.ui.main.refill.player.sort.picker

import io.mbc.domain.interactors.refill.player.RefillPlayerSortPickerInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RefillPlayerSortPickerViewModel @Inject constructor(
    interactor: RefillPlayerSortPickerInteractor,
) : BaseComposeViewModel<
        RefillPlayerSortPickerState,
        RefillPlayerSortPickerEffect,
        RefillPlayerSortPickerEvent,
        >(
    RefillPlayerSortPickerState(),
    interactor,
    Translations.RefillPlayerSortPicker,
) {

    /**
     * Routes each incoming event to its handler by subtype.
     */
    override fun onHandle(event: RefillPlayerSortPickerEvent) {
        when (event) {
            is RefillPlayerSortPickerEvent.Data -> setData(event)
        }
    }

    /**
     * Calls the base implementation first, then reads every label with get and replaces the whole
     * Localization in one copy.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = RefillPlayerSortPickerState.Localization(
                    title = get(Translations.RefillPlayerSortPicker.Title),
                    sortNew = get(Translations.RefillPlayerSortPicker.SortNew),
                    sortOld = get(Translations.RefillPlayerSortPicker.SortOld),
                    sortBigAmount = get(Translations.RefillPlayerSortPicker.SortBigAmount),
                    sortSmallAmount = get(Translations.RefillPlayerSortPicker.SortSmallAmount),
                    apply = get(Translations.RefillPlayerSortPicker.Apply),
                ),
            )
        }
    }

    /**
     * Only selectedSortType changes; itemList and localization carry over unchanged through copy.
     */
    private fun setData(event: RefillPlayerSortPickerEvent.Data) {
        setState {
            copy(
                selectedSortType = event.selectedSortType,
            )
        }
    }
}
