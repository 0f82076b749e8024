/*
 * Top-level JSON object wrapping a non-null list of notifications.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Notifications(
    @Json(name = "notifications") val notifications: List<Notification>
)
