/*
 * Notification payload whose list of restriction reasons may be null.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class NotificationPayload(
    @Json(name = "restrictionReasons") val restrictionReasons: List<RestrictionReason>?
)
