/*
 * Carries only a client id, sent under the key client_id.
 */
package com.brarono.mostbetcash.data.models

import eb.p_2 as SerializedName

data class ClientInfoRequest(
    @SerializedName(name = "client_id") val clientId: String
)
