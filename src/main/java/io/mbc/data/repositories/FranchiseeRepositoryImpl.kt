/*
 * Serves a franchisee's profile, verification status, cashpoint list and warnings, and forwards
 * password, phone, two-factor and notification calls to the remote source. Each of the three
 * streams pairs a launched request with a cache subscription inside a SingleSuspendToFlowExecutor.
 * That executor is built lazily on first use and then reused for the life of this repository.
 * Warnings are read from the cache first and fall back to the remote source, storing what it
 * returns. The inner request classes only launch coroutines on repositoryScope, so their callers
 * never wait for the request to finish.
 */
package io.mbc.data.repositories

import io.mbc.core.utils.coroutines.SingleSuspendToFlowExecutor
import io.mbc.domain.caches.FranchiseeCache
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.franchisee.FranchiseeInfoData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.entities.network.password.NwPasswordChangeResponse
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.repositories.FranchiseeRepository
import io.mbc.domain.sources.local.CashpointLocalDataSource
import io.mbc.domain.sources.local.ProfileLocalDataSource
import io.mbc.domain.sources.local.UserLocalDataSource
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import io.mbc.domain.sources.remote.SocketRemoteDataSource
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class FranchiseeRepositoryImpl @Inject constructor(
    internal val profileLocalDataSource: ProfileLocalDataSource,
    internal val cashpointLocalDataSource: CashpointLocalDataSource,
    internal val coreRemoteDataSource: CoreRemoteDataSource,
    internal val socketRemoteDataSource: SocketRemoteDataSource,
    internal val userLocalDataSource: UserLocalDataSource,
    internal val franchiseeCache: FranchiseeCache,
) : BaseRepositoryImpl(), FranchiseeRepository {

    // Executors are created lazily once, guarded by double-checked locking
    private var profileExecutor: SingleSuspendToFlowExecutor<ProfileData>? = null
    private var verificationStatusExecutor: SingleSuspendToFlowExecutor<VerificationStatus>? = null
    private var cashpointListExecutor: SingleSuspendToFlowExecutor<List<CashpointData>>? = null

    /**
     * Each executor has its own lock, so building one executor never blocks a caller that is
     * building another.
     */
    private val profileLock: ReentrantLock = ReentrantLock()
    private val verificationStatusLock: ReentrantLock = ReentrantLock()
    private val cashpointListLock: ReentrantLock = ReentrantLock()

    override fun getProfileData(
        franchiseeId: HttpFranchiseeId,
        phoneList: List<PhoneData>,
        refreshFromNetwork: Boolean,
    ): Flow<ProfileData> {
        // Only an executor that already exists is reset. On the very first call the flag has no
        // effect here, because the executor is built fresh below anyway.
        if (refreshFromNetwork) profileExecutor?.reset()
        // The field is read once outside the lock and again inside it, so two callers racing on
        // the first call end up sharing a single executor.
        return (profileExecutor ?: profileLock.withLock {
            // The request lambda keeps the franchiseeId and phoneList of the call that builds the
            // executor. Later calls reuse that executor, so their arguments do not reach this
            // lambda.
            profileExecutor ?: SingleSuspendToFlowExecutor(
                suspendPushToFlow = { ProfileRequest().start(franchiseeId, phoneList) },
                flow = franchiseeCache.subscribeProfile(),
                scope = repositoryScope
            ).also { profileExecutor = it }
        }).execute()
    }

    override suspend fun changePhone(code: String, number: String) {
        coreRemoteDataSource.changePhone(code, number)
    }

    /**
     * Reads synchronously from local storage and returns null when no status is stored there.
     */
    override fun getVerificationStatus(): VerificationStatus? {
        return userLocalDataSource.getVerificationStatus()
    }

    override fun subscribeVerificationStatus(
        franchiseeId: HttpFranchiseeId
    ): Flow<VerificationStatus> {
        // Built with the same lock and re-check as the profile executor, but with no refresh flag,
        // so nothing here ever resets it.
        return (verificationStatusExecutor ?: verificationStatusLock.withLock {
            verificationStatusExecutor ?: SingleSuspendToFlowExecutor(
                suspendPushToFlow = { VerificationStatusRequest().start(franchiseeId) },
                flow = franchiseeCache.subscribeVerificationStatus(),
                scope = repositoryScope
            ).also { verificationStatusExecutor = it }
        }).execute()
    }

    override suspend fun recoveryPassword(email: String) {
        coreRemoteDataSource.recoveryPassword(email)
    }

    override suspend fun confirmRecoveryPassword(email: String, otp: String) {
        coreRemoteDataSource.confirmRecoveryPassword(email, otp)
    }

    override suspend fun changePassword(passwordChangeBody: NwPasswordChangeBody): NwPasswordChangeResponse {
        return coreRemoteDataSource.changePassword(passwordChangeBody)
    }

    override fun subscribeCashpointList(
        franchiseeId: HttpFranchiseeId,
        currencyList: List<CurrencyData>
    ): Flow<List<CashpointData>> {
        return (cashpointListExecutor ?: cashpointListLock.withLock {
            cashpointListExecutor ?: SingleSuspendToFlowExecutor(
                suspendPushToFlow = {
                    CashpointListRequest().start(franchiseeId, currencyList)
                },
                flow = CashpointListMappedFlow(franchiseeCache.subscribeCashpointList()).distinctUntilChanged(),
                scope = repositoryScope
            ).also { cashpointListExecutor = it }
        }).execute()
    }

    override suspend fun getWarnings(franchiseeId: HttpFranchiseeId): List<WarningData> {
        val cachedWarnings = franchiseeCache.getWarnings()
        // An empty cached list counts as a miss, so an empty remote result is fetched again on
        // every call.
        if (cachedWarnings.isNotEmpty()) return cachedWarnings
        val remoteWarnings = coreRemoteDataSource.getWarnings(franchiseeId)
        // Remote warnings are stored before returning them, so the next call is served from the
        // cache.
        franchiseeCache.submitWarnings(remoteWarnings)
        return remoteWarnings
    }

    override suspend fun markWarningsAsRead(
        franchiseeId: HttpFranchiseeId,
        warningIdList: List<Long>
    ) {
        coreRemoteDataSource.markWarningsAsRead(franchiseeId, warningIdList)
        // The cache is cleared only after the remote call returns; if that call throws, the cached
        // warnings stay. The next getWarnings then fetches a fresh list.
        franchiseeCache.removeWarnings()
    }

    override suspend fun getFranchiseeInfo(
        franchiseeId: HttpFranchiseeId
    ): FranchiseeInfoData = coreRemoteDataSource.getFranchiseeInfo(franchiseeId = franchiseeId)

    override suspend fun createCashpoint(
        franchiseeId: HttpFranchiseeId,
        currency: String,
        currencyList: List<CurrencyData>
    ): HttpCashpointId {
        val result = coreRemoteDataSource.createCashpoint(
            franchiseeId = franchiseeId,
            currency = currency
        )
        // This launches a cashpoint list refresh and returns at once, so the new id is returned
        // before the refresh finishes. If createCashpoint throws, no refresh is launched.
        CashpointListRequest().start(franchiseeId, currencyList)
        return result
    }

    override suspend fun setSmsNotification(
        franchiseeId: HttpFranchiseeId,
        isSmsNotificationEnabled: Boolean
    ) {
        coreRemoteDataSource.setSmsNotification(franchiseeId, isSmsNotificationEnabled)
    }

    override suspend fun getTfaSecret(
        franchiseeId: HttpFranchiseeId
    ): String = coreRemoteDataSource.getTfaSecret(franchiseeId)

    override suspend fun enableTfa(
        franchiseeId: HttpFranchiseeId,
        code: String,
    ) {
        coreRemoteDataSource.enableTfa(franchiseeId, code)
    }

    override suspend fun disableTfa(
        franchiseeId: HttpFranchiseeId,
        code: String,
        password: String
    ) {
        coreRemoteDataSource.disableTfa(franchiseeId, code, password)
    }

    override suspend fun disconnectGoogle(franchiseeId: HttpFranchiseeId) {
        coreRemoteDataSource.disconnectGoogle(franchiseeId)
    }

    /**
     * start launches on repositoryScope and returns straight away. The launched coroutine's own
     * scope is passed on to startProfileRequest.
     */
    private inner class ProfileRequest {
        fun start(franchiseeId: HttpFranchiseeId, phoneList: List<PhoneData>) {
            repositoryScope.launch { startProfileRequest(this, phoneList, franchiseeId) }
        }
    }

    private inner class VerificationStatusRequest {
        fun start(franchiseeId: HttpFranchiseeId) {
            // The fully qualified name points at the top-level VerificationStatusRequest, not this
            // inner class. That request is given the repository and the launched coroutine's
            // scope.
            repositoryScope.launch { io.mbc.data.repositories.VerificationStatusRequest(this@FranchiseeRepositoryImpl).start(this, franchiseeId) }
        }
    }

    private inner class CashpointListRequest {
        fun start(franchiseeId: HttpFranchiseeId, currencyList: List<CurrencyData>) {
            // The launched coroutine's scope is handed to startCashpointList. Both createCashpoint
            // and the cashpoint executor use this class to refresh the list.
            repositoryScope.launch {
                startCashpointList(this, franchiseeId, currencyList)
            }
        }
    }

}
