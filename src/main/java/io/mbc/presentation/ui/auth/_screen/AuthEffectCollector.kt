/*
 * Routes each auth effect from the flow to a callback or a platform action. Account blocking,
 * authorization results and rule acceptance go straight to the constructor callbacks. Verification
 * starts SumsubUtils, and its result comes back as an event through onPostEvent. Verification and
 * app restart need an activity and do nothing when it is null.
 */
package io.mbc.presentation.ui.auth._screen

import android.app.Activity
import io.mbc.core_ui.extensions.platform.startAsRoot
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.ui.auth.AuthEffect
import io.mbc.presentation.ui.auth.AuthEvent
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.single.SingleActivity
import io.mbc.presentation.utils.SumsubUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AuthEffectCollector(
    private val onAccountBlocked: (AccountBlockedType) -> Unit,
    private val onAuthorizationResult: (AuthResultState) -> Unit,
    private val onRuleAccept: () -> Unit,
    private val activity: Activity?,
    private val onPostEvent: (BaseEvent) -> Unit,
) : FlowCollector<AuthEffect> {

    override suspend fun emit(effect: AuthEffect) {
        when (effect) {
            is AuthEffect.AccountBlocked -> onAccountBlocked(effect.accountBlockedType)
            is AuthEffect.AuthorizationResult -> onAuthorizationResult(effect.authResultState)
            is AuthEffect.RulesAccept -> onRuleAccept()
            is AuthEffect.Verification -> activity?.let {
                // The completion callback wraps both verification results in a
                // VerificationCompleted event. The outcome goes back into the event pipeline
                // rather than being handled here.
                val sumsubUtils = SumsubUtils(
                    activity = it,
                    accessToken = effect.accessToken,
                    onTokenExpiration = effect.onTokenExpiration,
                    onCompleted = { resultSumsubVerification, verificationRequirements ->
                        onPostEvent(
                            AuthEvent.VerificationCompleted(
                                resultSumsubVerification,
                                verificationRequirements,
                            )
                        )
                    })
                // The helper is built with the token and callbacks first. Only then is it started
                // with the effect's language data.
                sumsubUtils.start(effect.languageData)
            }

            // Relaunches SingleActivity as the new root.
            AuthEffect.RestartApp -> activity?.startAsRoot(SingleActivity::class)
        }
    }
}
