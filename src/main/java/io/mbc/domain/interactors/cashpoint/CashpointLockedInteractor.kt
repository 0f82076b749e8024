/*
 * Adds no members, so its contract is wholly the base interactor's.
 */
package io.mbc.domain.interactors.cashpoint

import io.mbc.domain.interactors.BaseInteractor

interface CashpointLockedInteractor : BaseInteractor
