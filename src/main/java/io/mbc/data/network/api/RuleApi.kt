/*
 * Retrofit calls that fetch the rules text for a locale, and record or check one franchisee's
 * consent to them.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.domain.entities.network.rule.NwRuleAcceptedResponse
import io.mbc.domain.entities.network.rule.NwRuleListResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RuleApi {

    /**
     * This is the only call here without HeaderAccessToken, and the MBC project is fixed in the
     * path.
     */
    @GET("/mbc/rules/v1/rules/project/MBC/locale/{locale}")
    suspend fun getRules(@Path("locale") locale: String): NwRuleListResponse

    @POST("/mbc/rules/v2/consent/{franchiseeId}/MBC")
    @HeaderAccessToken
    suspend fun acceptRules(@Path("franchiseeId") franchiseeId: Long)

    /**
     * Same path as acceptRules; only the HTTP method makes this a read of consent rather than a
     * record of it.
     */
    @GET("/mbc/rules/v2/consent/{franchiseeId}/MBC")
    @HeaderAccessToken
    suspend fun isRulesAccepted(@Path("franchiseeId") franchiseeId: Long): NwRuleAcceptedResponse
}
