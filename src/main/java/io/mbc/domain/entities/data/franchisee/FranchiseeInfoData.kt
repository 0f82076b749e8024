/*
 * Keeps the franchisee account details built from the network response.
 */
package io.mbc.domain.entities.data.franchisee

import io.mbc.domain.entities.network.franchisee.NwFranchiseeInfoResponse

data class FranchiseeInfoData(
        val franchiseeId: Long,
        val email: String,
        val isPasswordNeedToChange: Boolean
) {

    /**
     * Fields are copied one-to-one, but resetPasswordRequired from the response is renamed to
     * isPasswordNeedToChange.
     */
    constructor(nwFranchiseeInfoResponse: NwFranchiseeInfoResponse) : this(
            franchiseeId = nwFranchiseeInfoResponse.franchiseeId,
            email = nwFranchiseeInfoResponse.email,
            isPasswordNeedToChange = nwFranchiseeInfoResponse.resetPasswordRequired
    )
}
