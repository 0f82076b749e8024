/*
 * Lists the one-off effects the auth flow can emit; being sealed, a when over them must cover
 * every case.
 */
package io.mbc.presentation.ui.auth

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface AuthEffect : BaseEffect {
    data class AuthorizationResult(val authResultState: AuthResultState) : AuthEffect
    data object RulesAccept : AuthEffect
    data object RestartApp : AuthEffect
    data class AccountBlocked(
        val accountBlockedType: AccountBlockedType,
    ) : AuthEffect

    /**
     * Carries the access token together with its expiration handler and the language data, so they
     * are passed on as one value.
     */
    data class Verification(
        val accessToken: String,
        val onTokenExpiration: TokenExpirationHandler,
        val languageData: LanguageData,
    ) : AuthEffect
}
