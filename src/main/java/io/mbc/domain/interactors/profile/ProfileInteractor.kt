/*
 * Contract for the profile screen: streamed badge and profile data, the franchisee id, checking,
 * looking up and changing a phone number, the SMS notification setting, copying a named value, and
 * logout. Only copy, getFranchiseeId and validatePhone neither suspend nor return a Flow.
 */
package io.mbc.domain.interactors.profile

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.interactors.BaseInteractor

import kotlinx.coroutines.flow.Flow

interface ProfileInteractor : BaseInteractor {

    fun copy(name: String, value: String)

    fun subscribeBadge(): Flow<BadgeData>
    fun getProfileData(): Flow<ProfileData>

    fun getFranchiseeId(): Long

    fun validatePhone(phone: String): ValidationPhoneStatus
    suspend fun isPhoneAssociated(phone: String): Boolean
    suspend fun getPhoneData(phone: String): PhoneData?
    suspend fun changePhone(phone: String)
    suspend fun setSmsNotificationChanged(isSmsNotificationEnabled: Boolean)

    suspend fun logout()
}
