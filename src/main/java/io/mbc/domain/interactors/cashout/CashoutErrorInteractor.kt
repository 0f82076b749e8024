/*
 * Declares no members of its own beyond the BaseInteractor contract.
 */
package io.mbc.domain.interactors.cashout

import io.mbc.domain.interactors.BaseInteractor

interface CashoutErrorInteractor : BaseInteractor
