/*
 * Registration reply carrying one "id"; it is a plain class, so equality is by reference.
 */
package io.mbc.domain.entities.network.registration

import com.google.gson.annotations.SerializedName

class NwRegistrationResponse(
    @SerializedName("id")
    val id: Long
)
