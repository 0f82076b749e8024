/*
 * Contract for removing the Google connection from the profile.
 */
package io.mbc.domain.interactors.profile

import io.mbc.domain.interactors.BaseInteractor

interface GoogleDisconnectInteractor : BaseInteractor {
    suspend fun disconnectGoogle()
}
