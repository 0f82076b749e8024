/*
 * Retrofit interface for rules: fetch the rules for a project and locale, check whether a
 * franchisee has accepted them, and record acceptance.
 */
package io.mbc.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.entities.AcceptRules
import io.mbc.domain.entities.RulesData

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface RulesApi {
    /**
     * The only call here without the Authorized tag; project and locale are both path segments.
     */
    @GET("/mbc/rules/v1/rules/project/{project}/locale/{locale}")
    suspend fun getRules(@Path("project") project: String, @Path("locale") locale: String): RulesData


    @GET("/mbc/rules/v2/consent/{franchiseeId}/{project}")
    @Authorized
    suspend fun getRulesAreAccepted(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("project") project: String
    ): AcceptRules

    /**
     * Uses the same path as getRulesAreAccepted but with POST, so the HTTP verb alone separates
     * reading consent from giving it.
     */
    @POST("/mbc/rules/v2/consent/{franchiseeId}/{project}")
    @Authorized
    suspend fun acceptRules(
        @Path("franchiseeId") franchiseeId: Long,
        @Path("project") project: String
    )
}
