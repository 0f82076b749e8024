/*
 * Coordinates franchisee account operations (profile, phone, password, two-factor setup, SMS
 * notifications, Google disconnect) by combining repositories with locally stored ids and tokens.
 * Most methods scope their repository call to getFranchiseeId(), which reads user preferences on
 * every call. createPassword also writes new access and refresh tokens and may report a one-time
 * authorization activity. The profile stream depends on the dictionary's phone code list, so
 * profile data is reloaded whenever that list emits.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.franchisee.FranchiseeInfoData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.enums.repacker.RepackerActivityType
import io.mbc.domain.managers.PhoneNumberManager
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.providers.RepackerDataProvider
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.repositories.FranchiseeRepository
import io.mbc.domain.repositories.RepackerRepository
import io.mbc.domain.storages.RepackerPreferenceStorage
import io.mbc.domain.storages.UserPreferenceStorage

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class FranchiseeMediatorImpl @Inject constructor(
    private val dictionaryRepository: DictionaryRepository,
    private val franchiseeRepository: FranchiseeRepository,
    private val repackerRepository: RepackerRepository,
    private val userPreferenceStorage: UserPreferenceStorage,
    private val repackerPreferenceStorage: RepackerPreferenceStorage,
    private val tokenProvider: TokenProvider,
    private val phoneNumberManager: PhoneNumberManager,
    private val repackerDataProvider: RepackerDataProvider
) : FranchiseeMediator {

    /**
     * flatMapLatest cancels the profile flow built for an earlier phone code list whenever a new
     * list is emitted, so only data matched against the newest codes is delivered.
     */
    override fun getProfileData(refreshFromNetwork: Boolean): Flow<ProfileData> =
        dictionaryRepository.getPhoneList().flatMapLatest { phoneCodeList ->
            franchiseeRepository.getProfileData(getFranchiseeId(), phoneCodeList, refreshFromNetwork)
        }

    /**
     * The phone manager splits the full number, and the code is prefixed with "+", so a code of 7
     * is sent as "+7" with the remaining digits as the number.
     */
    override suspend fun changePhone(phone: String) {
        franchiseeRepository.changePhone(
            code = "+${phoneNumberManager.getPhoneCode(phone)}",
            number = phoneNumberManager.getPhoneWithoutCode(phone)
        )
    }

    override suspend fun recoveryPassword(email: String) {
        franchiseeRepository.recoveryPassword(email)
    }

    override suspend fun confirmRecoveryPassword(email: String, otp: String) {
        franchiseeRepository.confirmRecoveryPassword(email, otp)
    }

    override suspend fun createPassword(password: String) {
        // The access and refresh tokens from the password change response replace the stored ones
        // before the must-change flag is cleared.
        with(franchiseeRepository.changePassword(NwPasswordChangeBody(password))) {
            tokenProvider.setAccessToken(access)
            tokenProvider.setRefreshToken(refresh)
        }

        userPreferenceStorage.setIsPasswordMustBeChange(false)

        // The auth activity is sent only once, then marked as sent.
        if (!repackerPreferenceStorage.isUserActivitySent()) {
            repackerRepository.sendUserActivity(
                installId = repackerPreferenceStorage.getInstallId(),
                franchiseeId = userPreferenceStorage.getFranchiseeId() ?: 0,
                activityType = RepackerActivityType.AUTH,
                repackerData = repackerDataProvider.provide()
            )
            // The flag is set only after sendUserActivity returns, so if that call throws, the
            // activity stays unsent and the next createPassword call tries again.
            repackerPreferenceStorage.setIsUserActivity(true)
        }
    }

    override suspend fun getFranchiseeInfo(): FranchiseeInfoData =
        franchiseeRepository.getFranchiseeInfo(getFranchiseeId())

    /**
     * Falls back to 0L when no franchisee id is stored, and every franchisee-scoped call in this
     * class then uses that value.
     */
    override fun getFranchiseeId(): Long =
        userPreferenceStorage.getFranchiseeId() ?: 0L

    override suspend fun setSmsNotification(isSmsNotificationEnabled: Boolean) {
        franchiseeRepository.setSmsNotification(getFranchiseeId(), isSmsNotificationEnabled)
    }

    override suspend fun getTfaSecret(): String =
        franchiseeRepository.getTfaSecret(getFranchiseeId())

    override suspend fun enableTfa(code: String) {
        franchiseeRepository.enableTfa(getFranchiseeId(), code)
    }

    override suspend fun disableTfa(code: String, password: String) {
        franchiseeRepository.disableTfa(getFranchiseeId(), code, password)
    }

    override suspend fun disconnectGoogle() {
        franchiseeRepository.disconnectGoogle(getFranchiseeId())
    }
}
