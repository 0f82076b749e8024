/*
 * Retrofit interface for the franchisee account. It reads the profile and verification status,
 * updates the phone, lists notifications, changes and resets the password, and logs the app
 * version in use. Every method is tagged Authorized, resetPassword included.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.mbc.domain.entities.ChangePasswordResponse
import io.mbc.domain.entities.NwNotificationResponse
import io.mbc.domain.entities.network.password.NwPasswordChangeBody
import io.mbc.domain.entities.network.profile.NwProfileData
import io.mbc.domain.entities.network.profile.NwProfilePhoneSetBody
import io.mbc.domain.entities.network.verification.NwVerificationStatusResponse

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface FranchiseeApi {
    @GET("mbc/franchisee/v1/franchisee/profile")
    @Authorized
    suspend fun getProfileData(): NwProfileData

    /**
     * A PATCH that carries only the phone payload and returns nothing.
     */
    @PATCH("mbc/franchisee/v1/franchisee/phone")
    @Authorized
    suspend fun setPhoneData(@Body body: NwProfilePhoneSetBody)

    @GET("mbc/franchisee/v1/franchisee/verification-status")
    @Authorized
    suspend fun getVerificationStatus(): NwVerificationStatusResponse

    /**
     * The leading slash makes this path absolute from the host, unlike the relative profile paths
     * above, and it sits under mbc/core.
     */
    @GET("/mbc/core/v1/franchisee/{franchiseeId}/notifications")
    @Authorized
    suspend fun getNotifications(@Path("franchiseeId") franchiseeId: Long): NwNotificationResponse

    @POST("mbc/franchisee/v1/franchisee/reset-password/set")
    @Authorized
    suspend fun changePassword(@Body passwordChangeBody: NwPasswordChangeBody): ChangePasswordResponse

    /**
     * Sends no body and no parameters; success means only that the call did not throw.
     */
    @POST("/mbc/franchisee/v1/log-used-apk-version")
    @Authorized
    suspend fun logUsedApkVersion()

    /**
     * franchiseeId is a String here and goes out as the franchiseeUuid query parameter, with the
     * email as franchiseeEmail, so both travel in the URL instead of a body.
     */
    @POST("mbc/franchisee/v1/franchisee/reset-password/reset")
    @Authorized
    suspend fun resetPassword(
        @Query("franchiseeUuid") franchiseeId: String,
        @Query("franchiseeEmail") email: String
    )
}
