package io.mbc.domain.mediators

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.domain.enums.verification.VerificationStatus
import kotlinx.coroutines.flow.Flow

interface VerificationMediator {
    fun subscribeVerificationStatus(): Flow<VerificationStatus>

    /**
     * The access token may be null, and verificationStatus below is nullable too.
     */
    suspend fun getAccessToken(): String?

    fun onVerificationCompleted()

    val tokenExpirationHandler: TokenExpirationHandler

    val verificationStatus: VerificationStatus?
}
