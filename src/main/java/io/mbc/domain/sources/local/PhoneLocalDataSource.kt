/*
 * Suspending local storage for phone records, read and written as whole lists.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.data.phone.PhoneData

interface PhoneLocalDataSource {
    suspend fun getAll(): List<PhoneData>

    suspend fun putAll(list: List<PhoneData>)
}
