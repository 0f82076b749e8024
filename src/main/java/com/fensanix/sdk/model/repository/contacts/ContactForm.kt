/*
 * Holds one contact submission; an omitted timestamp defaults to current Unix time in seconds.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactForm(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val timestamp: Long = System.currentTimeMillis() / 1000
)
