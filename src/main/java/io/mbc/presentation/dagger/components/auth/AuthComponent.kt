/*
 * Dagger subcomponent for the sign-in, sign-up, two-factor, password and account-blocked screens:
 * each property returns its view model built from AuthModule plus every binding of the parent
 * AppComponent. The parent's authBuilder() returns the builder, and each build() creates a new
 * graph instance, so bindings marked AuthScope are shared only within one built component and
 * differ between builds.
 */
package io.mbc.presentation.dagger.components.auth

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.auth.AuthModule
import io.mbc.presentation.dagger.scopes.AuthScope
import io.mbc.presentation.ui.account.blocked.AccountBlockedViewModel
import io.mbc.presentation.ui.auth.AuthViewModel
import io.mbc.presentation.ui.auth.password.create.PasswordCreateViewModel
import io.mbc.presentation.ui.auth.password.created.PasswordCreatedViewModel
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryViewModel
import io.mbc.presentation.ui.auth.password.recovery.frozen.PasswordRecoveryFrozenViewModel
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpViewModel
import io.mbc.presentation.ui.auth.password.recovery.success.PasswordRecoverySuccessViewModel
import io.mbc.presentation.ui.auth.sign.`in`.SignInViewModel
import io.mbc.presentation.ui.auth.sign.up.SignUpViewModel
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpViewModel
import io.mbc.presentation.ui.auth.sign.up.success.SignUpSuccessViewModel
import io.mbc.presentation.ui.auth.tfa.TfaViewModel

@Subcomponent(modules = [AuthModule::class])
@AuthScope
interface AuthComponent {
    /**
     * Each property read asks the graph for an instance; unless that view model's binding is
     * scoped, every read yields a new object.
     */
    val authViewModel: AuthViewModel
    val signInViewModel: SignInViewModel
    val tfaViewModel: TfaViewModel
    val signUpViewModel: SignUpViewModel
    val signUpOtpViewModel: SignUpOtpViewModel
    val signUpSuccessViewModel: SignUpSuccessViewModel
    val passwordCreateViewModel: PasswordCreateViewModel
    val passwordCreatedViewModel: PasswordCreatedViewModel
    val accountBlockedViewModel: AccountBlockedViewModel
    val passwordRecoveryViewModel: PasswordRecoveryViewModel
    val passwordRecoveryFrozenViewModel: PasswordRecoveryFrozenViewModel
    val passwordRecoveryOtpViewModel: PasswordRecoveryOtpViewModel
    val passwordRecoverySuccessViewModel: PasswordRecoverySuccessViewModel

    /**
     * The builder takes no inputs, so nothing beyond parent and module bindings enters this graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AuthComponent
    }
}
