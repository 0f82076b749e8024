/*
 * Request body for a transaction report: a DateTime range serialized as from and to, plus a
 * locale, an email and brand ids.
 */
package io.mbc.domain.entities.network.transaction

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

data class NwTransactionReportBody(
    @SerializedName("from")
    val dateStart: DateTime,

    @SerializedName("to")
    val dateEnd: DateTime,

    @SerializedName("locale")
    val locale: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("brandIds")
    val brandIds: List<Long>,
)
