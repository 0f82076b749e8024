/*
 * Handles the profile operations by passing each call to an injected mediator or manager. Only two
 * methods add logic of their own: the badge stream is built from the verification status stream,
 * and a phone change waits for one profile emission before it returns.
 */
package io.mbc.domain.interactors.profile.impl

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.profile.ProfileInteractor
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PhoneMediator
import io.mbc.domain.mediators.ValidationMediator
import io.mbc.domain.mediators.VerificationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The first two parameters go only to the base class and are not kept as fields; franchiseeId is
 * injected as a plain Long and getFranchiseeId returns it unchanged.
 */
class ProfileInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val franchiseeId: Long,
    private val badgeMediator: BadgeMediator,
    private val franchiseeMediator: FranchiseeMediator,
    private val validationMediator: ValidationMediator,
    private val phoneMediator: PhoneMediator,
    private val verificationMediator: VerificationMediator,
    private val validationManager: ValidationManager,
    private val clipboardManager: ClipboardManager,
    private val authMediator: AuthMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), ProfileInteractor {

    /**
     * Each new verification status cancels the badge subscription made for the previous status and
     * opens one keyed by status.isVerified. Nothing is emitted until the verification flow emits.
     */
    override fun subscribeBadge(): Flow<BadgeData> = verificationMediator.subscribeVerificationStatus()
        .flatMapLatest { status -> badgeMediator.subscribeBadge(status.isVerified) }

    override fun getProfileData(): Flow<ProfileData> {
        return franchiseeMediator.getProfileData(true)
    }

    override fun getFranchiseeId(): Long = franchiseeId

    override suspend fun getPhoneData(phone: String): PhoneData? = phoneMediator.getPhoneData(phone)

    override fun validatePhone(phone: String): ValidationPhoneStatus = validationManager.validatePhone(phone)

    override suspend fun isPhoneAssociated(phone: String): Boolean = validationMediator.isPhoneAssociated(phone)

    override suspend fun changePhone(phone: String) {
        franchiseeMediator.changePhone(phone)
        // Only the first value of the profile flow is taken, and it is thrown away, so changePhone
        // does not return until that flow has emitted once after the change. If the mediator call
        // throws, this read is skipped.
        getProfileData().first()
    }

    override fun copy(name: String, value: String) {
        clipboardManager.copy(name, value)
    }

    override suspend fun setSmsNotificationChanged(isSmsNotificationEnabled: Boolean) {
        franchiseeMediator.setSmsNotification(isSmsNotificationEnabled)
    }

    override suspend fun logout() {
        authMediator.logout()
    }
}
