/*
 * Reads and writes the profile through the profile DAO, rebuilding its phone from a PhoneData list
 * the caller supplies.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.ProfileDao
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.database.DbProfileData
import io.mbc.domain.sources.local.ProfileLocalDataSource
import javax.inject.Inject

class ProfileLocalDataSourceImpl @Inject constructor(
    private val profileDao: ProfileDao
) : ProfileLocalDataSource {

    override suspend fun get(phoneList: List<PhoneData>): ProfileData? {
        // With no stored profile the result is null, whatever phoneList holds.
        val dbProfile = profileDao.get() ?: return null
        // Only the country code is stored, so the first phone with a matching countryCode is used;
        // a null code or no match gives a null phone.
        val phone = dbProfile.phoneCountryCode?.let { phoneCountryCode ->
            phoneList.find { it.countryCode == phoneCountryCode }
        }
        return ProfileData(dbProfile, phone)
    }

    override suspend fun put(data: ProfileData) {
        DbProfileData(data)
            .let {
                profileDao.insert(it)
            }
    }

}
