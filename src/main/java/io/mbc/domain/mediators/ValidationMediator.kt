/*
 * Suspending checks of whether an email, Telegram handle or phone is already associated.
 */
package io.mbc.domain.mediators

interface ValidationMediator {
    suspend fun isEmailAssociated(email: String): Boolean

    suspend fun isTelegramAssociated(telegram: String): Boolean

    suspend fun isPhoneAssociated(phone: String): Boolean
}
