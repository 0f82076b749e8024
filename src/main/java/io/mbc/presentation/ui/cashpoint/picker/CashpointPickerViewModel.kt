/*
 * Drives the cashpoint picker screen. UI events go through onHandle, received translations fill
 * the labels, and the interactor's cashpoint list becomes state rows. Every change is a setState
 * copy of the immutable state.
 */
package io.mbc.presentation.ui.cashpoint.picker

import io.mbc.domain.interactors.cashpoint.CashpointPickerInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentList

class CashpointPickerViewModel @Inject constructor(

    private val interactor: CashpointPickerInteractor,
) : BaseComposeViewModel<CashpointPickerState, CashpointPickerEffect, CashpointPickerEvent>(
    initState = CashpointPickerState(),
    interactor = interactor,
    Translations.CashpointPicker,
) {

    override fun onHandle(event: CashpointPickerEvent) {

        when (event) {
            is CashpointPickerEvent.Data ->

                setData(event)
            is CashpointPickerEvent.CashpointSelected ->

                onCashpointSelected(event)
        }
    }

    override fun onTranslationsReceived() {

        // The base handling runs before the labels are replaced.
        super.onTranslationsReceived()

        setState {

            copy(
                localization = CashpointPickerState.Localization(

                    title = Translations.CashpointPicker.Title.get(),
                    apply = Translations.CashpointPicker.Apply.get(),
                )
            )
        }
    }

    private fun setData(

        event: CashpointPickerEvent.Data,
    ) {

        // Runs the interactor's cashpoint list through event.execute, and state is updated in the
        // subscription callback.
        event.execute(interactor.cashpointList)

            .subscribe { cashpointList ->

                setState {

                    // One copy sets both the list and the selection, so no state mixes the new
                    // list with the old selection.
                    copy(

                        selectedCashpointId = event.selectedCashpointId,

                        itemList = cashpointList.map(CashpointPickerState::Item)

                            .toPersistentList()
                    )
                }
            }
    }

    private fun onCashpointSelected(

        event: CashpointPickerEvent.CashpointSelected,
    ) {

        setState {

            // Only moves the selection: the list stays as it is, and no effect is sent here.
            copy(selectedCashpointId = event.cashpointId)
        }
    }
}
