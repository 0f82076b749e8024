/*
 * Marker contract adding no members beyond those inherited from BaseInteractor.
 */
package io.mbc.domain.interactors.refill.player

import io.mbc.domain.interactors.BaseInteractor

interface RefillPlayerCanceledInteractor : BaseInteractor {
}
