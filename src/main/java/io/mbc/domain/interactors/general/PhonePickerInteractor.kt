/*
 * Adds to BaseInteractor one Flow emitting whole lists of PhoneData, despite the get prefix.
 */
package io.mbc.domain.interactors.general

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface PhonePickerInteractor : BaseInteractor {

    fun getPhoneList(): Flow<List<PhoneData>>
}
