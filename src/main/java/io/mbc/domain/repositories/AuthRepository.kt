/*
 * Suspending sign-in calls by password with recaptcha token, by Google token, or by two-factor
 * code each return AuthData. logUsedApkVersion returns nothing.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.auth.AuthData

interface AuthRepository {

    suspend fun auth(recaptchaToken: String, email: String, password: String): AuthData

    suspend fun authGoogle(googleToken: String): AuthData

    suspend fun authTfa(franchiseeId: Long, code: String): AuthData

    suspend fun logUsedApkVersion()
}
