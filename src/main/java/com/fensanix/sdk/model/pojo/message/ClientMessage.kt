/*
 * Models a client message with a random UUID context, a creation time in Unix seconds, a type, a
 * data string and a status; factory messages start Pending, text uses type text/plain and an
 * attachment stores its url as data.
 */
package com.fensanix.sdk.model.pojo.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rc.MessageStatus
import rc.OutgoingMessage
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ClientMessage(
    val context: String,
    val timestamp: Long,
    val type: String,
    val data: String,
    @Json(name = "status") val status: MessageStatus
) {
    fun withInitialStatus(): ClientMessage = copy(status = MessageStatus.Draft)
    /**
     * Keeps only type and data, adds the caller's id and sender, and always sets status Sent.
     */
    fun toOutgoing(id: String, from: String): OutgoingMessage =
        OutgoingMessage(id, type, from, data, MessageStatus.Sent)

    companion object Factory {
        fun create(type: String, data: String): ClientMessage =
            ClientMessage(
                context = UUID.randomUUID().toString(),
                timestamp = System.currentTimeMillis() / 1000,
                type = type,
                data = data,
                status = MessageStatus.Pending
            )

        fun createText(text: String): ClientMessage = create("text/plain", text)
        fun createAttachment(type: String, url: String): ClientMessage = create(type, url)
    }
}
