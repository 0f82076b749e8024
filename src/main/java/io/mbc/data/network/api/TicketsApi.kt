/*
 * Retrofit interface for a franchisee's support tickets: list the tickets, read and post comments,
 * and mark comments as viewed. Every call takes franchiseeId in the path and is tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.entities.data.ticket.TicketsData
import io.mbc.domain.entities.network.comment.NwCommentsResponse

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

import okhttp3.MultipartBody

interface TicketsApi {

    @GET("mbc/communication/v1/franchisee/{franchiseeId}/tickets")
    @Authorized
    suspend fun getTickets(@Path("franchiseeId") franchiseeId: Long): TicketsData

    /**
     * ticketId is a String while franchiseeId is a Long.
     */
    @GET("mbc/communication/v1/franchisee/{franchiseeId}/tickets/{ticketId}/comments")
    @Authorized
    suspend fun getComments(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("ticketId") ticketId: String
    ): NwCommentsResponse

    /**
     * The Body comes first in the signature; Retrofit matches parameters by their annotations, not
     * by their order.
     */
    @POST("mbc/communication/v1/franchisee/{franchiseeId}/tickets/{ticketId}/comment")
    @Authorized
    suspend fun sendComment(
        @Body multiPartBody: MultipartBody,
        @Path("franchiseeId") franchiseeId: Long,
        @Path("ticketId") ticketId: String,
    )

    /**
     * Comments are marked as viewed with a GET. commentIds is a single String placed in one path
     * segment, so the caller must combine several ids into that one value.
     */
    @GET("/mbc/communication/v1/franchisee/{franchiseeId}/tickets/{ticketId}/comments/{commentIds}/viewed")
    @Authorized
    suspend fun markCommentAsRead(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("ticketId") ticketId: String,
        @Path("commentIds") commentIds: String,
    )
}
