/*
 * Gson target that holds one Long read from the key "id"; it is a plain class, so equality is by
 * identity.
 */
package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName

class NwSignUpResponse(@SerializedName(value = "id") val id: Long)
