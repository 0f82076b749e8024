/*
 * Gathers franchisee account operations: profile and verification reads, cashpoint listing and
 * creation, warnings, two-factor setup, Google disconnect, SMS notification setting, password
 * recovery and change, and phone change. Most calls take a franchiseeId. The calls that build
 * cashpoint or profile data also take currency or phone lists. Verification status is offered both
 * as a Flow and as a synchronous, nullable snapshot.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.franchisee.FranchiseeInfoData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.entities.network.password.NwPasswordChangeResponse
import io.mbc.domain.enums.verification.VerificationStatus
import kotlinx.coroutines.flow.Flow

interface FranchiseeRepository {

    suspend fun getFranchiseeInfo(franchiseeId: Long): FranchiseeInfoData

    fun subscribeVerificationStatus(franchiseeId: Long): Flow<VerificationStatus>

    /**
     * Synchronous and nullable, unlike subscribeVerificationStatus, so callers must handle a null
     * status.
     */
    fun getVerificationStatus(): VerificationStatus?

    fun subscribeCashpointList(
        franchiseeId: Long,
        currencyList: List<CurrencyData>,
    ): Flow<List<CashpointData>>

    /**
     * refreshFromNetwork defaults to false, so a call giving only franchiseeId and phoneList
     * passes false.
     */
    fun getProfileData(
        franchiseeId: Long,
        phoneList: List<PhoneData>,
        refreshFromNetwork: Boolean = false,
    ): Flow<ProfileData>

    /**
     * Takes the chosen currency as a String alongside currencyList, and returns a Long.
     */
    suspend fun createCashpoint(
        franchiseeId: Long,
        currency: String,
        currencyList: List<CurrencyData>,
    ): Long

    suspend fun getWarnings(franchiseeId: Long): List<WarningData>

    suspend fun markWarningsAsRead(
        franchiseeId: Long,
        warningIdList: List<Long>,
    )

    suspend fun getTfaSecret(franchiseeId: Long): String

    suspend fun enableTfa(
        franchiseeId: Long,
        code: String,
    )

    /**
     * Requires the password as well as the code, whereas enableTfa takes only the code.
     */
    suspend fun disableTfa(
        franchiseeId: Long,
        code: String,
        password: String,
    )

    suspend fun disconnectGoogle(franchiseeId: Long)

    suspend fun setSmsNotification(
        franchiseeId: Long,
        isSmsNotificationEnabled: Boolean,
    )

    suspend fun recoveryPassword(email: String)

    suspend fun confirmRecoveryPassword(
        email: String,
        otp: String,
    )

    /**
     * The only call here that takes and returns network-layer types.
     */
    suspend fun changePassword(passwordChangeBody: NwPasswordChangeBody): NwPasswordChangeResponse

    suspend fun changePhone(code: String, number: String)
}
