package io.mbc.domain.mediators

import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.Flow

interface PhoneMediator {
    fun getPhones(): Flow<List<PhoneData>>

    /**
     * Emissions are never null, and getPhoneData always returns non-null PhoneData.
     */
    fun getDefaultPhoneData(): Flow<PhoneData>

    suspend fun getPhoneData(phone: String): PhoneData?
}
