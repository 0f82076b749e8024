package io.mbc.domain.interactors.main

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow
import ru.webim.android.sdk.WebimSession

/**
 * Interactor that manages socket connection, updates, verification, badges and Webim session
 *
 */
interface MainInteractor : BaseInteractor {

    /**
     * Init Webim
     *
     */
    fun initWebim()

    /**
     * Connect socket
     *
     */
    suspend fun connectSocket()

    /**
     * Disconnect socket
     * 
     */
    suspend fun disconnectSocket()

    /**
     * Subscribe update data
     *
     * @return [Flow] that emits [UpdateData]
     */
    fun subscribeUpdate(): Flow<UpdateData>

    /**
     * Subscribe verification status
     *
     * @return [Flow] that emits [VerificationStatus] by change
     */
    fun subscribeVerificationStatus(): Flow<VerificationStatus>

    /**
     * Subscribe badge data
     *
     * @return [Flow] that emits [BadgeData]
     */
    fun subscribeBadge(): Flow<BadgeData>

    /**
     * Get verification access token
     *
     * @return String - is the verification access token
     */
    suspend fun getVerificationAccessToken(): String

    /**
     * Get verification token expiration handler
     *
     * @return [TokenExpirationHandler] verification token expiration handler
     */
    fun getTokenExpirationHandler(): TokenExpirationHandler

    /**
     * Subscribe on webim session
     *
     * @return [Flow] that emits [WebimSession] by change
     */
    fun subscribeWebimSession(): Flow<WebimSession?>

    /**
     * @return User accepted rules or not
     */
    suspend fun isRulesAccepted(): Boolean

    /**
     * Logout current user
     *
     */
    suspend fun logout()

    /**
     * @return App version name
     */
    fun getVersionName(): String
}
