/*
 * Suspending checks that each answer whether an email, a phone given as code plus number, or a
 * Telegram handle is already associated.
 */
package io.mbc.domain.repositories

interface CoreRepository {

    suspend fun isEmailAssociated(email: String): Boolean

    suspend fun isPhoneAssociated(code: String, phone: String): Boolean

    suspend fun isTelegramAssociated(telegram: String): Boolean
}
