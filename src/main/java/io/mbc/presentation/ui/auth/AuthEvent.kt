/*
 * Declares the closed set of authentication-flow events: most are payload-free singletons, and
 * only language selection and verification completion carry data.
 */
package io.mbc.presentation.ui.auth

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import io.mbc.presentation.ui.base.events.BaseEvent

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface AuthEvent : BaseEvent {
    data object LanguageList : AuthEvent
    data class LanguageSelected(val code: String) : AuthEvent
    data object Logout : AuthEvent
    data object RulesAccept : AuthEvent
    data object RulesAccepted : AuthEvent
    data object VerificationToken : AuthEvent

    data class VerificationCompleted(
        val result: SNSCompletionResult,
        val state: SNSSDKState
    ) : AuthEvent

    data object Verification : AuthEvent
    data object PasswordCreated : AuthEvent
    data object Submit : AuthEvent
}
