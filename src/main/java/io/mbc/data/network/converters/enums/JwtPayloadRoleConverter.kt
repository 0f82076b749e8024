/*
 * Deserializes a JSON string into JwtPayloadData.Role for Gson. Only two exact names are
 * recognized, and any other value maps to UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.jwt.JwtPayloadData

class JwtPayloadRoleConverter : BaseDeserializer<JwtPayloadData.Role>() {

    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): JwtPayloadData.Role {
        // Matching is case-sensitive, so "role_mobile" gives UNKNOWN. A non-primitive element
        // makes asString throw rather than produce UNKNOWN.
        return when(json.asString) {
            "ROLE_MOBILE" -> JwtPayloadData.Role.ROLE_MOBILE
            "ROLE_SUPER_CASHPOINT" -> JwtPayloadData.Role.ROLE_SUPER_CASHPOINT
            else -> JwtPayloadData.Role.UNKNOWN
        }
    }

}
