package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not a data class: equality is by reference, and there is no copy().
 */
class NwSignUpResponse(@b_2(value = "id") val id: Long)
