/*
 * Serves authentication, verification, rule and socket requests by forwarding each call to one
 * injected mediator or manager, and keeps no state of its own. The auth and language mediators are
 * held directly. The verification, rule and socket collaborators arrive as dagger Lazy wrappers,
 * so each is built only when a member first calls get() and is reused after that.
 */
package io.mbc.domain.interactors.auth.impl

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

import dagger.Lazy

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.AuthInteractor
import io.mbc.domain.managers.SocketManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RuleMediator
import io.mbc.domain.mediators.VerificationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class AuthInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    private val languageMediator: LanguageMediator,
    private val authMediator: AuthMediator,
    private val verificationMediator: Lazy<VerificationMediator>,
    private val ruleMediator: Lazy<RuleMediator>,
    private val socketManager: Lazy<SocketManager>
) : BaseInteractorImpl(localizationMediator, languageMediator), AuthInteractor {

    /**
     * These getters ask the mediator again on every access, so a changed value shows up without
     * rebuilding this object.
     */
    override val isPasswordMustBeChange: Boolean
        get() = authMediator.isPasswordMustBeChange()

    override val languages: Flow<List<LanguageData>>
        get() = languageMediator.subscribeLanguageList()

    override val franchiseeId: Long
        get() = authMediator.getFranchiseeId()

    override suspend fun setCurrentLanguage(data: LanguageData) {
        languageMediator.setLanguage(data)
    }

    override suspend fun isVerificationRequired(): Boolean {
        return authMediator.isVerificationRequired()
    }

    override suspend fun getVerificationAccessToken(): String {
        return verificationMediator.get().getAccessToken()
    }

    /**
     * Reading this property calls verificationMediator.get(), so it can be what first creates the
     * VerificationMediator.
     */
    override val tokenExpirationHandler: TokenExpirationHandler
        get() = verificationMediator.get().getTokenExpirationHandler()

    override suspend fun connectSocket() {
        socketManager.get().connect()
    }

    override fun subscribeVerificationStatus(): Flow<VerificationStatus> {
        return verificationMediator.get().subscribeVerificationStatus()
    }

    override suspend fun isRuleAccepted(): Boolean {
        return ruleMediator.get().isRulesAccepted()
    }

    override fun onVerificationCompleted() {
        verificationMediator.get().onVerificationCompleted()
    }

    override suspend fun logout() {
        authMediator.logout()
    }

}
