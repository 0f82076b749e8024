/*
 * Streams and reads the verification status, which is nullable when read directly. It also fetches
 * an access token, exposes a TokenExpirationHandler and takes a completion callback.
 */
package io.mbc.domain.mediators

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.domain.enums.verification.VerificationStatus
import kotlinx.coroutines.flow.Flow

interface VerificationMediator {
    fun subscribeVerificationStatus(): Flow<VerificationStatus>

    /**
     * An empty token means the request gave no body.
     */
    suspend fun getAccessToken(): String

    fun onVerificationCompleted()

    fun getTokenExpirationHandler(): TokenExpirationHandler

    fun getVerificationStatus(): VerificationStatus?
}
