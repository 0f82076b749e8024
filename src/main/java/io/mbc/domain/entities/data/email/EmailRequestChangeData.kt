/*
 * Holds the date-time that the email change is frozen until, as taken from the network response.
 */
package io.mbc.domain.entities.data.email

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.email.NwEmailRequestChangeResponse

data class EmailRequestChangeData(
    val changeEmailFreezeDateTime: DateTime
) {
    /**
     * Builds the domain object from the network response by copying its one field.
     */
    constructor(response: NwEmailRequestChangeResponse) : this(
        changeEmailFreezeDateTime = response.changeEmailFreezeDateTime
    )
}
