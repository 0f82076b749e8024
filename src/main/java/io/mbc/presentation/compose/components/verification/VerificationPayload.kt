/*
 * Holds the strings for each verification card state that VerificationComponent draws.
 */
package io.mbc.presentation.compose.components.verification

sealed interface VerificationPayload {
    data class NotStarted(val text: String): VerificationPayload
    data class Started(val title: String, val description: String): VerificationPayload
}
