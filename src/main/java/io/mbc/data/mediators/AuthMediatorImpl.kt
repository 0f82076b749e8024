/*
 * Signs a franchisee in by password, two-factor code or Google token through AuthRepository, and
 * keeps the resulting tokens in TokenProvider and the franchisee id and flags in
 * UserPreferenceStorage. After a full sign-in it starts background reporting tasks in
 * mediatorScope and picks the next step from checks run in a fixed order. Whether a session counts
 * as signed in is read back from the preference storages, and init uses that to restore saved
 * tokens into TokenProvider. The two-factor path relies on auth or authGoogle having saved the
 * franchisee id first. Logout hands clean-up to the injected clearables.
 */
package io.mbc.data.mediators

import dagger.Lazy
import io.mbc.core.utils.log
import io.mbc.domain.entities.data.auth.AuthData
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.repacker.RepackerActivityType
import io.mbc.domain.interfaces.OnLogoutClearable
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.FingerprintManager
import io.mbc.domain.managers.GrowthbookManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.FirebaseMediator
import io.mbc.domain.providers.FirebaseProvider
import io.mbc.domain.providers.RepackerDataProvider
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.repositories.AuthRepository
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.repositories.FirebaseRepository
import io.mbc.domain.repositories.FranchiseeRepository
import io.mbc.domain.repositories.RepackerRepository
import io.mbc.domain.repositories.RuleRepository
import io.mbc.domain.storages.RepackerPreferenceStorage
import io.mbc.domain.storages.TokenPreferenceStorage
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Base [AuthMediator] implementation
 */
class AuthMediatorImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val firebaseRepository: FirebaseRepository,
    private val franchiseeRepository: FranchiseeRepository,
    private val dictionaryRepository: DictionaryRepository,
    private val repackerRepository: RepackerRepository,
    private val ruleRepository: RuleRepository,
    private val tokenProvider: TokenProvider,
    private val firebaseProvider: FirebaseProvider,
    private val logoutClearableSet: Lazy<Set<@JvmSuppressWildcards OnLogoutClearable>>,
    private val userPreferenceStorage: UserPreferenceStorage,
    private val tokenPreferenceStorage: TokenPreferenceStorage,
    private val repackerPreferenceStorage: RepackerPreferenceStorage,
    private val fingerprintManager: FingerprintManager,
    private val analyticsManager: AnalyticsManager,
    private val growthbookManager: GrowthbookManager,
    private val repackerDataProvider: RepackerDataProvider,
) : BaseMediatorImpl(), AuthMediator {

    init {
        mediatorScope.launch {
            //As soon mediator is created we should restore tokens if user is still logged in
            if (isAuthorized()) {
                tokenProvider.setAccessToken(tokenPreferenceStorage.getAccessToken().orEmpty())
                tokenProvider.setRefreshToken(tokenPreferenceStorage.getRefreshToken().orEmpty())
            }
        }
    }

    /**
     * Returns 0 when no franchisee id has been saved.
     */
    override fun getFranchiseeId(): Long = userPreferenceStorage.getFranchiseeId() ?: 0L

    /**
     * Check if user is authorized(if access, refresh token & franchiseeId saved)
     */
    override fun isAuthorized(): Boolean {
        val accessToken = tokenPreferenceStorage.getAccessToken()
        val refreshToken = tokenPreferenceStorage.getRefreshToken()
        val franchiseeId = userPreferenceStorage.getFranchiseeId()
        val isPasswordMustBeChange = userPreferenceStorage.isPasswordMustBeChange()
        val isVerificationRequired = userPreferenceStorage.isVerificationRequired()

        // A user who still has to change the password or pass verification counts as not
        // authorized, so init does not restore tokens for them.
        return !accessToken.isNullOrBlank() &&
            !refreshToken.isNullOrBlank() &&
            franchiseeId != null &&
            !isPasswordMustBeChange &&
            !isVerificationRequired
    }

    override fun isPasswordMustBeChange(): Boolean {
        // The stored flag alone is not trusted. If the tokens held by tokenProvider are blank or
        // the refresh token has expired, the flag is cleared and false is returned. For example,
        // init skips restoring tokens while this flag is set, so blank provider tokens drop the
        // pending password step.
        if (!userPreferenceStorage.isPasswordMustBeChange()) return false

        val accessToken = tokenProvider.getAccessToken()
        val refreshToken = tokenProvider.getRefreshToken()

        return if (
            accessToken.isNullOrBlank() ||
            refreshToken.isNullOrBlank() ||
            tokenProvider.isRefreshTokenExpired()
        ) {
            userPreferenceStorage.setIsPasswordMustBeChange(false)
            false
        } else true
    }

    override suspend fun isVerificationRequired(): Boolean = coroutineScope {
        // Throws if no franchisee id is saved. When reached from actionsAfterAuthSuccess, the id
        // has just been stored.
        val franchiseeId = userPreferenceStorage.getFranchiseeId()!!

        // The profile lookup and the verification-status lookup run in parallel. Inside
        // coroutineScope, a failure in either cancels the other and is thrown to the caller.
        val profileDataDeferred = async {
            val phones = dictionaryRepository.getPhoneList().first()
            franchiseeRepository.getProfileData(franchiseeId, phones).first().createdAt
        }

        val verificationStatusDeferred = async {
            franchiseeRepository.subscribeVerificationStatus(franchiseeId)
                .first()
        }

        // Both results are awaited before GrowthBook is initialised, because its verification
        // decision depends on them.
        growthbookManager.init(
            franchiseeId = franchiseeId,
            verificationStatus = verificationStatusDeferred.await(),
            createdAt = profileDataDeferred.await(),
        )
        // The answer is persisted so that isAuthorized reports false until verification is no
        // longer required.
        growthbookManager.isVerificationRequired().also {
            userPreferenceStorage.setIsVerificationRequired(it)
        }
    }

    override suspend fun auth(
        email: String,
        password: String,
        recaptchaToken: String,
    ): AuthResultState {
        val authData = authRepository.auth(recaptchaToken, email, password)

        return if (authData.isTfaRequired) {
            // When TFA is required, only the access token and franchisee id are kept. With no
            // refresh token stored, isAuthorized stays false, and authTfa later reads this
            // franchisee id.
            tokenProvider.setAccessToken(authData.accessToken)
            userPreferenceStorage.setFranchiseeId(authData.franchiseeId)

            AuthResultState.Tfa
        } else {
            actionsAfterAuthSuccess(authData)
        }
    }

    override suspend fun authTfa(code: String): AuthResultState {
        // Falls back to id 0 when auth or authGoogle did not store one first.
        val authData = authRepository.authTfa(userPreferenceStorage.getFranchiseeId() ?: 0, code)

        return actionsAfterAuthSuccess(authData)
    }

    override suspend fun authGoogle(googleToken: String): AuthResultState {
        val authData = authRepository.authGoogle(googleToken)

        return if (authData.isTfaRequired) {
            tokenProvider.setAccessToken(authData.accessToken)
            userPreferenceStorage.setFranchiseeId(authData.franchiseeId)
            AuthResultState.Tfa
        } else {
            actionsAfterAuthSuccess(authData)
        }
    }

    override suspend fun logout() {
        // The push token's unlink runs first: it reads the franchisee id and sends the access
        // token, which other clearables wipe. The rest then run concurrently. A failure is logged
        // instead of being thrown to the caller.
        try {
            // Clearables are split by type, so only FirebaseMediator instances go into the first
            // group.
            val (unlink, others) = logoutClearableSet.get().partition { it is FirebaseMediator }
            val unlinking = unlink.map { mediatorScope.async { it.onLogoutClear() } }
            // joinAll waits for the unlink without rethrowing its failure. Those deferreds are
            // also passed to awaitAll, so a failed unlink still surfaces there and is logged by
            // the catch.
            unlinking.joinAll()
            (unlinking + others.map {
                mediatorScope.async { it.onLogoutClear() }
            }).awaitAll()
        } catch (exception: Exception) {
            log(exception)
        }
    }

    /**
     * Tokens and the franchisee id are stored before the background tasks and the final checks
     * run, since isVerificationRequired needs the saved id.
     */
    private suspend fun actionsAfterAuthSuccess(authData: AuthData): AuthResultState {
        analyticsManager.setIdentity(authData.franchiseeId)
        tokenProvider.setAccessToken(authData.accessToken)
        // A missing refresh token is stored as an empty string, which isAuthorized treats as not
        // signed in.
        tokenProvider.setRefreshToken(authData.refreshToken ?: "")
        userPreferenceStorage.setFranchiseeId(authData.franchiseeId)
        userPreferenceStorage.setIsPasswordMustBeChange(authData.isPasswordMustBeChange)

        // These three tasks are launched without being awaited, so the result state is returned
        // without waiting for fingerprinting, version logging or push-token linking.
        mediatorScope.launch { fingerprintManager.getVisitorId(authData.franchiseeId, "auth") }
        mediatorScope.launch { authRepository.logUsedApkVersion() }
        mediatorScope.launch {
            val deviceToken = firebaseProvider.getToken().first()
            firebaseRepository.linkToken(authData.franchiseeId, deviceToken)
        }

        // The activity is reported once per install. The flag is set only after sendUserActivity
        // returns, so if the send throws, auth fails and the next sign-in tries again.
        if (!repackerPreferenceStorage.isUserActivitySent()) {
            repackerRepository.sendUserActivity(
                installId = repackerPreferenceStorage.getInstallId(),
                franchiseeId = authData.franchiseeId,
                activityType = RepackerActivityType.AUTH,
                repackerDataProvider.provide(),
            )
            repackerPreferenceStorage.setIsUserActivity(isSent = true)
        }

        // The first matching branch wins. A user who must change the password and has not accepted
        // the rules gets PasswordCreate. The verification lookups run only when neither earlier
        // check matches.
        return when {
            authData.isPasswordMustBeChange -> AuthResultState.PasswordCreate
            !isRuleAccepted() -> AuthResultState.RuleAccept
            isVerificationRequired() -> AuthResultState.Verification
            else -> AuthResultState.Success
        }
    }

    private suspend fun isRuleAccepted(): Boolean {
        // Uses id 0 when no franchisee id is saved.
        return ruleRepository.isRulesAccepted(userPreferenceStorage.getFranchiseeId() ?: 0)
    }
}
