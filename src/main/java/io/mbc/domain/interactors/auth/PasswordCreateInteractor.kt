/*
 * Declares a password-validity check and a suspending password change, plus the franchisee id.
 */
package io.mbc.domain.interactors.auth

import io.mbc.domain.interactors.BaseInteractor

public interface PasswordCreateInteractor : BaseInteractor {

    public val franchiseeId: Long

    public fun isPasswordValid(password: String): Boolean

    public suspend fun changePassword(password: String)

}
