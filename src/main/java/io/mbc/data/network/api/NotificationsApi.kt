/*
 * Turns off one notification type for the client.
 */
package io.mbc.data.network.api

import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.enums.notification.NotificationType

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface NotificationsApi {

    /**
     * Retrofit turns the enum value into the path segment through its string conversion.
     */
    @POST("/v1/mobile/client/notification/{notification_type}/disable")
    @Authorized
    suspend fun disableNotification(@Path("notification_type") notificationType: NotificationType)

}
