/*
 * Exposes only a franchisee id beyond what the base interactor provides.
 */
package io.mbc.domain.interactors.cashpoint

import io.mbc.domain.interactors.BaseInteractor

interface CashpointCreatedInteractor : BaseInteractor {
    val franchiseeId: Long
}
