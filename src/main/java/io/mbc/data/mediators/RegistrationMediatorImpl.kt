/*
 * Drives sign-up: register returns an id, which the caller then passes to resendOtp or checkOtp.
 * Only checkOtp has side effects. It stores the franchisee id and both tokens and sets the
 * analytics identity. It then starts three background jobs in mediatorScope and marks that the
 * password must be changed.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.enums.repacker.RepackerActivityType
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.FingerprintManager
import io.mbc.domain.mediators.RegistrationMediator
import io.mbc.domain.providers.FirebaseProvider
import io.mbc.domain.providers.RepackerDataProvider
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.repositories.FirebaseRepository
import io.mbc.domain.repositories.RegistrationRepository
import io.mbc.domain.repositories.RepackerRepository
import io.mbc.domain.storages.RepackerPreferenceStorage
import io.mbc.domain.storages.UserPreferenceStorage

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class RegistrationMediatorImpl @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val repackerRepository: RepackerRepository,
    private val firebaseRepository: FirebaseRepository,
    private val userPreferenceStorage: UserPreferenceStorage,
    private val repackerPreferenceStorage: RepackerPreferenceStorage,
    private val fingerprintManager: FingerprintManager,
    private val analyticsManager: AnalyticsManager,
    private val tokenProvider: TokenProvider,
    private val firebaseProvider: FirebaseProvider,
    private val repackerDataProvider: RepackerDataProvider
) : BaseMediatorImpl(), RegistrationMediator {
    override suspend fun register(
        registrationPayloadData: RegistrationPayloadData,
        recaptchaToken: String
    ): Long {
        // The recaptcha token goes first for the repository, though the mediator takes it second.
        // The returned Long is the id that resendOtp and checkOtp expect.
        return registrationRepository.register(recaptchaToken, registrationPayloadData)
    }


    override suspend fun resendOtp(id: Long) {
        registrationRepository.resendOtp(id)
    }

    override suspend fun checkOtp(id: Long, code: String) {
        // If confirmOtp throws, nothing is stored and no background job starts, because every
        // later step needs its result.
        val data = registrationRepository.confirmOtp(id, code)

        analyticsManager.setIdentity(data.franchiseeId)

        userPreferenceStorage.setFranchiseeId(data.franchiseeId)

        // Both tokens are stored before the launches below, so any of those jobs that reads the
        // token provider can already see them.
        tokenProvider.setAccessToken(data.accessToken)
        tokenProvider.setRefreshToken(data.refreshToken)

        // The three calls are fire-and-forget in mediatorScope: a failure is logged there and
        // never fails the registration, which the confirmed OTP has already completed.
        with(mediatorScope) {
            launch {
                fingerprintManager.getVisitorId(data.franchiseeId, "reg")
            }
            launch {
                // Calling first() suspends this job until the Firebase token flow emits once, then
                // links that single value.
                firebaseRepository.linkToken(data.franchiseeId, firebaseProvider.getToken().first())
            }
            launch {
                // Pairs the stored install id with the franchisee id under the REG activity type.
                repackerRepository.sendUserActivity(
                    repackerPreferenceStorage.getInstallId(),
                    data.franchiseeId,
                    RepackerActivityType.REG,
                    repackerDataProvider.provide()
                )
            }
        }

        userPreferenceStorage.setFranchiseeId(data.franchiseeId)
        // This is reached once the OTP is confirmed, whatever the three calls above do.
        userPreferenceStorage.setIsPasswordMustBeChange(true)
    }
}
