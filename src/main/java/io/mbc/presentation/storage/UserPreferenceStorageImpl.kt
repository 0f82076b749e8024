/*
 * Keeps per-user values (franchisee id, verification status and two flags) in the
 * "UserPreferences" store through the base preference class, which also receives the key storage.
 * The enum is saved by its name and read back with valueOf. Both boolean getters return false when
 * nothing is stored, and onLogoutClear empties the store.
 */
package io.mbc.presentation.storage

import android.content.Context
import io.mbc.data.storage.BasePreferenceStorageImpl
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.storages.KeyStorage
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject

class UserPreferenceStorageImpl @Inject constructor(
    context: Context,
    keyStorage: KeyStorage
) : BasePreferenceStorageImpl(
    context,
    PREFERENCE_NAME,
    keyStorage,
), UserPreferenceStorage {
    override fun setFranchiseeId(id: Long) {
        put(FRANCHISEE_ID, id)
    }

    override fun getFranchiseeId(): Long? {
        return getLong(FRANCHISEE_ID)
    }

    override fun setVerificationStatus(verificationStatus: VerificationStatus) {
        put(VERIFICATION_STATUS, verificationStatus.name)
    }

    /**
     * Returns null when no status is stored; a stored name that matches no constant becomes
     * UNKNOWN instead of throwing.
     */
    override fun getVerificationStatus(): VerificationStatus? {
        return getString(VERIFICATION_STATUS)?.let {
            try {
                VerificationStatus.valueOf(it)
            } catch (e: Exception) {
                VerificationStatus.UNKNOWN
            }
        }
    }

    /**
     * The flag is kept under the IS_PASSWORD_CHANGED key, and isPasswordMustBeChange reads back
     * the same key.
     */
    override fun setIsPasswordMustBeChange(isPasswordChanged: Boolean) {
        put(IS_PASSWORD_CHANGED, isPasswordChanged)
    }

    override fun isPasswordMustBeChange(): Boolean {
        return getBoolean(IS_PASSWORD_CHANGED) ?: false
    }

    override fun setIsVerificationRequired(isVerificationRequired: Boolean) {
        put(IS_VERIFICATION_REQUIRED, isVerificationRequired)
    }

    override fun isVerificationRequired(): Boolean {
        return getBoolean(IS_VERIFICATION_REQUIRED) ?: false
    }

    /**
     * Clears every key in this store, so after logout the id and status read as null and both
     * flags read as false.
     */
    override suspend fun onLogoutClear() {
        clear()
    }

    companion object {
        private const val PREFERENCE_NAME = "UserPreferences"
        private const val FRANCHISEE_ID = "franchisee_id"
        private const val VERIFICATION_STATUS = "verification_status"
        private const val IS_PASSWORD_CHANGED = "is_password_changed"
        private const val IS_VERIFICATION_REQUIRED = "is_verification_required"
    }
}
