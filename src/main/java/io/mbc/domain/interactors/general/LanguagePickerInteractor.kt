/*
 * Adds to BaseInteractor one Flow, and each of its emissions is a whole list of LanguageData.
 */
package io.mbc.domain.interactors.general

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface LanguagePickerInteractor : BaseInteractor {

    fun subscribeLanguageList(): Flow<List<LanguageData>>
}
