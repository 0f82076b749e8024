/*
 * Tracks the franchisee's verification status and supplies access tokens for the verification SDK.
 * Status updates reach subscribers through SingleSuspendToFlowExecutor. Its push block collects
 * the repository's status stream into flowVerificationStatus, which subscribeVerificationStatus
 * exposes. On the way, a status change triggers an access token refresh, and a status other than
 * NOT_STARTED clears the stored verification-required flag. Access tokens are fetched by a
 * synchronous network call, moved to the IO dispatcher only in getAccessToken.
 */
package io.mbc.data.mediators

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.core.extensions.coroutines.onEachWithPrevious
import io.mbc.core.utils.coroutines.SingleSuspendToFlowExecutor
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.mediators.VerificationMediator
import io.mbc.domain.repositories.FranchiseeRepository
import io.mbc.domain.repositories.TokenRepository
import io.mbc.domain.repositories.VerificationRepository
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class VerificationMediatorImpl @Inject constructor(
   private val franchiseeRepository: FranchiseeRepository,
   private val verificationRepository: VerificationRepository,
   private val tokenRepository: TokenRepository,
   private val userPreferenceStorage: UserPreferenceStorage,
) : BaseMediatorImpl(), VerificationMediator {

   /**
    * The initial null means no status is known yet; subscribeVerificationStatus filters it out.
    */
   private val flowVerificationStatus = MutableStateFlow<VerificationStatus?>(null)
   private val verificationStatusExecutor = SingleSuspendToFlowExecutor(
      suspendPushToFlow = {
         val franchiseeId = userPreferenceStorage.getFranchiseeId()
         franchiseeRepository.subscribeVerificationStatus(franchiseeId ?: 0)
            .distinctUntilChanged()
            .onEachWithPrevious { status, previousStatus ->
               if (status != null && status != previousStatus) {
                  tokenRepository.refreshAccessToken()
               }
            }
            .onEach { status ->
               if (
                  userPreferenceStorage.isVerificationRequired()
                  && status != VerificationStatus.NOT_STARTED
               ) {
                  userPreferenceStorage.setIsVerificationRequired(false)
               }
            }
            .collect(flowVerificationStatus)
      },
      flow = flowVerificationStatus,
      scope = mediatorScope,
   )

   override fun getVerificationStatus() = franchiseeRepository.getVerificationStatus()

   override fun subscribeVerificationStatus() = verificationStatusExecutor
      .execute()
      .filterNotNull()
      .distinctUntilChanged()

   override suspend fun getAccessToken(): String = withContext(Dispatchers.IO) {
      requestAccessToken()
   }

   override fun getTokenExpirationHandler(): TokenExpirationHandler {
      return object : TokenExpirationHandler {
         /**
          * Runs requestAccessToken on the SDK's calling thread, blocking it until the request
          * finishes.
          */
         override fun onTokenExpired(): String {
            return requestAccessToken()
         }
      }
   }

   override fun onVerificationCompleted() {
      userPreferenceStorage.setIsVerificationRequired(false)
   }

   /**
    * execute() is a blocking Retrofit call, and network errors propagate as exceptions. A missing
    * body or token yields an empty string.
    */
   private fun requestAccessToken(): String {
      return verificationRepository
         .getAccessToken()
         .execute()
         .body()
         ?.token
         .orEmpty()
   }
}
