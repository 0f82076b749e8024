/*
 * Hands each main-screen operation to one of the constructor-injected collaborators: socket
 * connect and disconnect go to SocketManager, Webim setup and session to WebimMediator,
 * verification token, handler and status to VerificationMediator, and rules, logout and version
 * name to their own sources. Only the badge stream combines two sources, rebuilding the badge
 * subscription from the latest verification status. The localization and language mediators are
 * passed only to the base class. The class keeps no state beyond the injected references, so calls
 * need no set order apart from any the collaborators impose.
 */
package io.mbc.domain.interactors.main.impl

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.domain.config.AppConfig
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.main.MainInteractor
import io.mbc.domain.managers.SocketManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RuleMediator
import io.mbc.domain.mediators.UpdateMediator
import io.mbc.domain.mediators.VerificationMediator
import io.mbc.domain.mediators.WebimMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import ru.webim.android.sdk.WebimSession

class MainInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val authMediator: AuthMediator,
    private val updateMediator: UpdateMediator,
    private val verificationMediator: VerificationMediator,
    private val badgeMediator: BadgeMediator,
    private val webimMediator: WebimMediator,
    private val ruleMediator: RuleMediator,
    private val socketManager: SocketManager,
    private val appConfig: AppConfig
) : BaseInteractorImpl(
    localizationMediator,
    languageMediator
), MainInteractor {

    override fun initWebim() {
        webimMediator.init()
    }

    override suspend fun connectSocket() {
        socketManager.connect()
    }

    override suspend fun disconnectSocket() {
        socketManager.disconnect()
    }

    override fun subscribeUpdate(): Flow<UpdateData> {
        return updateMediator.subscribeUpdate()
    }

    override fun subscribeVerificationStatus(): Flow<VerificationStatus> {
        return verificationMediator.subscribeVerificationStatus()
    }

    /**
     * Badge data depends on verification, so the stream is driven by the status flow rather than
     * by BadgeMediator alone.
     */
    override fun subscribeBadge(): Flow<BadgeData> {
        return verificationMediator
            .subscribeVerificationStatus()
            .flatMapLatest {
                // flatMapLatest cancels the badge flow built for the previous status whenever a
                // new status arrives; for example, a change from unverified to verified stops the
                // flow built with isUserVerified = false and starts one with true, so badges never
                // follow an outdated status.
                badgeMediator.subscribeBadge(isUserVerified = it.isVerified)
            }
    }

    override suspend fun getVerificationAccessToken(): String {
        return verificationMediator.getAccessToken()
    }

    override fun getTokenExpirationHandler(): TokenExpirationHandler {
        return verificationMediator.getTokenExpirationHandler()
    }

    override fun subscribeWebimSession(): Flow<WebimSession?> {
        return webimMediator.subscribeSession()
    }

    override suspend fun isRulesAccepted(): Boolean {
        return ruleMediator.isRulesAccepted()
    }

    override suspend fun logout() {
        authMediator.logout()
    }

    /**
     * Read from AppConfig on every call, with no caching here.
     */
    override fun getVersionName(): String {
        return appConfig.versionName
    }
}
