/*
 * Contract for the first recovery step: checking an email's format, then requesting recovery for
 * that email.
 */
package io.mbc.domain.interactors.password

import io.mbc.domain.interactors.BaseInteractor

interface PasswordRecoveryInteractor : BaseInteractor {

    fun isEmailValid(email: String): Boolean

    suspend fun recoveryPassword(email: String)
}
