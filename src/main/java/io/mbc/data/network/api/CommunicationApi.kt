/*
 * Declares Retrofit endpoints for a franchisee's tickets. They list tickets, read a ticket's
 * comments, post a comment as a multipart body and mark comments viewed. Every method is a suspend
 * call tagged with Authorized, which is an alias of HeaderAccessToken. franchiseeId and ticketId
 * fill the path templates.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized
import io.mbc.domain.entities.data.ticket.TicketsData
import io.mbc.domain.entities.network.comment.NwCommentsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunicationApi {

    @Authorized
    @GET("mbc/communication/v1/franchisee/{franchiseeId}/tickets")
    suspend fun getTickets(
        @Path("franchiseeId") franchiseeId: Long,
    ): TicketsData

    @Authorized
    @GET("mbc/communication/v1/franchisee/{franchiseeId}/tickets/{ticketId}/comments")
    suspend fun getComments(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("ticketId") ticketId: String,
    ): NwCommentsResponse

    /**
     * Returns Unit, and the prepared MultipartBody is sent unchanged as the request body.
     */
    @Authorized
    @POST("mbc/communication/v1/franchisee/{franchiseeId}/tickets/{ticketId}/comment")
    suspend fun sendComment(
        @Body multiPartBody: MultipartBody,
        @Path("franchiseeId") franchiseeId: Long,
        @Path("ticketId") ticketId: String,
    )

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root rather than appending it to the base URL's path. commentIds fills a single path
     * segment.
     */
    @Authorized
    @GET("/mbc/communication/v1/franchisee/{franchiseeId}/tickets/{ticketId}/comments/{commentIds}/viewed")
    suspend fun markCommentAsRead(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("ticketId") ticketId: String,
        @Path("commentIds") commentIds: String,
    )
}
