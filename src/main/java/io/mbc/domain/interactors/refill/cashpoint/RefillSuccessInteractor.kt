/*
 * Marker interface for the successful refill screen with no members beyond BaseInteractor.
 */
package io.mbc.domain.interactors.refill.cashpoint

import io.mbc.domain.interactors.BaseInteractor

interface RefillSuccessInteractor : BaseInteractor
