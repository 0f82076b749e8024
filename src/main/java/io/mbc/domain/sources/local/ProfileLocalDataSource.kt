/*
 * Suspending local storage for one profile record. Reading takes the phone list, and its result is
 * nullable.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData

interface ProfileLocalDataSource {

    suspend fun get(phoneList: List<PhoneData>): ProfileData?

    suspend fun put(data: ProfileData)
}
