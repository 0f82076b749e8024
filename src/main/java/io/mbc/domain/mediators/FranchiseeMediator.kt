/*
 * Covers profile and account settings for the franchisee: a profile Flow, franchisee info,
 * password recovery and creation, phone change, SMS notifications, Google disconnect and
 * two-factor setup.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.franchisee.FranchiseeInfoData
import io.mbc.domain.entities.data.profile.ProfileData
import kotlinx.coroutines.flow.Flow

interface FranchiseeMediator {
    fun getFranchiseeId(): Long

    fun getProfileData(refreshFromNetwork: Boolean = false): Flow<ProfileData>

    suspend fun getFranchiseeInfo(): FranchiseeInfoData

    suspend fun recoveryPassword(email: String)

    suspend fun confirmRecoveryPassword(email: String, otp: String)

    suspend fun createPassword(password: String)

    suspend fun changePhone(phone: String)

    suspend fun setSmsNotification(isSmsNotificationEnabled: Boolean)

    suspend fun enableTfa(code: String)

    /**
     * Disabling two-factor needs both a current code and the password, while enabling needs only a
     * code.
     */
    suspend fun disableTfa(code: String, password: String)

    suspend fun getTfaSecret(): String

    suspend fun disconnectGoogle()
}
