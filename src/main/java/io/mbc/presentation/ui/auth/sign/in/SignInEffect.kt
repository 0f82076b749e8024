/*
 * Defines, as a sealed set, the effects that sign-in logic can emit, each carrying only the data
 * its handler needs, so an exhaustive when over SignInEffect must cover every case.
 */
package io.mbc.presentation.ui.auth.sign.`in`

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SignInEffect : BaseEffect {
    data object Recaptcha : SignInEffect
    data class AuthorizationResult(val authResultState: AuthResultState) : SignInEffect
    data object RestartApp : SignInEffect
    data class Telegram(val username: String) : SignInEffect
    data object RulesAccept : SignInEffect
    data class Support(val url: String) : SignInEffect
    /**
     * Bundles the access token with its expiration handler and the language data.
     */
    data class Verification(
        val accessToken: String,
        val onTokenExpiration: TokenExpirationHandler,
        val languageData: LanguageData
    ) : SignInEffect

    /**
     * Carries which kind of block applies.
     */
    data class AccountBlocked(
        val accountBlockedType: AccountBlockedType
    ) : SignInEffect
}
