package io.mbc.domain.entities.network.email

import A9.DateTime
import f7.Json

/**
 * Holds only the freeze time returned for an email change request.
 */
data class NwEmailRequestChangeResponse(
    @Json("changeEmailFreezeDateTime") val changeEmailFreezeDateTime: DateTime,
)
