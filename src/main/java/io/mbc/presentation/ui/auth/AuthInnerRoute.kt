/*
 * Lists the serializable destinations of the auth flow; the objects take no arguments, while the
 * data classes carry the values their screen is opened with.
 */
package io.mbc.presentation.ui.auth

import kotlinx.serialization.Serializable

internal sealed interface AuthInnerRoute {
    @Serializable data object SignUp : AuthInnerRoute
    @Serializable data object SignIn : AuthInnerRoute
    @Serializable data object Tfa : AuthInnerRoute
    /**
     * A null email lets this route be built without any address.
     */
    @Serializable data class PasswordRecovery(val email: String?) : AuthInnerRoute
    @Serializable data object PasswordCreate : AuthInnerRoute
    @Serializable data class SignUpOtp(val id: Long, val email: String) : AuthInnerRoute
    @Serializable data object SignUpSuccess : AuthInnerRoute
}
