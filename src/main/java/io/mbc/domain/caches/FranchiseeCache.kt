/*
 * Declares franchisee-level storage for cashpoints, the profile, the verification status and
 * warnings. Writes are suspend functions, and reads are either Flows or snapshots. getCashpoint
 * looks up one cashpoint by id and may return null. submitVerificationStatus accepts a null
 * status, while the Flow from subscribeVerificationStatus has a non-null element type.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.enums.verification.VerificationStatus
import kotlinx.coroutines.flow.Flow

interface FranchiseeCache {
    fun getCashpoint(cashpointId: Long): CashpointData?
    fun subscribeCashpointList(): Flow<List<CashpointData>>
    fun subscribeProfile(): Flow<ProfileData>
    fun subscribeVerificationStatus(): Flow<VerificationStatus>
    fun getWarnings(): List<WarningData>

    suspend fun submitCashpointList(list: List<CashpointData>)
    suspend fun submitProfile(profileData: ProfileData)
    suspend fun submitVerificationStatus(verificationStatus: VerificationStatus?)
    suspend fun submitWarnings(list: List<WarningData>)
    suspend fun submitCashpoint(cashpointData: CashpointData)
    suspend fun removeWarnings()
}
