/*
 * Declares the auth-flow operations on top of BaseInteractor. These cover the available languages
 * and language selection, rule acceptance, verification status, the verification access token,
 * socket connection, and logout. It also exposes the franchisee id, a token-expiration handler and
 * a flag for a required password change. Suspend members must be called from a coroutine.
 */
package io.mbc.domain.interactors.auth

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

public interface AuthInteractor : BaseInteractor {

    public val languages: Flow<List<LanguageData>>

    public val franchiseeId: Long

    public fun onVerificationCompleted()

    public fun subscribeVerificationStatus(): Flow<VerificationStatus>

    public suspend fun setCurrentLanguage(data: LanguageData)

    public suspend fun isRuleAccepted(): Boolean

    public suspend fun connectSocket()

    public suspend fun logout()

    public suspend fun isVerificationRequired(): Boolean

    public suspend fun getVerificationAccessToken(): String

    public val tokenExpirationHandler: TokenExpirationHandler

    public val isPasswordMustBeChange: Boolean

}
