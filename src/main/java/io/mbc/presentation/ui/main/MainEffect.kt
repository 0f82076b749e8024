/*
 * Defines the closed set of one-off effects the main UI can emit, extending BaseEffect; most are
 * data-free objects, and only two carry values.
 */
package io.mbc.presentation.ui.main

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface MainEffect : BaseEffect {
    /**
     * Bundles the access token, a token-expiration handler and language data, so whoever receives
     * the effect gets all three together.
     */
    data class Verification(
        val accessToken: String,
        val onTokenExpiration: TokenExpirationHandler,
        val languageData: LanguageData
    ) : MainEffect

    /**
     * isUpdateMandatory marks whether the update to latestVersion is required or optional.
     */
    data class Update(val latestVersion: String, val isUpdateMandatory: Boolean) : MainEffect

    data object Home : MainEffect
    data object Profile : MainEffect
    data object Cashout : MainEffect
    data object Support : MainEffect
    data object RefillPlayer : MainEffect
    data object Notification : MainEffect
    data object Rule : MainEffect
    // "u421" stands for the Cyrillic "С" (U+0421) of the name
    data object PromoCode : MainEffect
    data object Contact : MainEffect
    data object RestartApp : MainEffect
    data object RulesAccept : MainEffect
}
