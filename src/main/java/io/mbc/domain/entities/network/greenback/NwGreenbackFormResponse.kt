/*
 * Gson-mapped response holding an identity string and a payload of pages, each page holding a list
 * of NwGreenbackElement entries, with every type java.io.Serializable.
 */
package io.mbc.domain.entities.network.greenback

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Kotlin names pageList and elementList differ from the serialized keys pages and elements.
 */
data class NwGreenbackFormResponse (
    @SerializedName("identity")
    val identity: String,

    @SerializedName("payload")
    val payload: Payload
) : Serializable {
    data class Payload (
        @SerializedName("pages")
        val pageList: List<Page>
    ) : Serializable

    data class Page (
        @SerializedName("elements")
        val elementList: List<NwGreenbackElement>
    ) : Serializable
}
