/*
 * One notification parsed by Moshi: its type string and optional payload.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Notification(
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "payload") val payload: NotificationPayload?
)
