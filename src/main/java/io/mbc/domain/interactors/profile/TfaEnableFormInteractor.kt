/*
 * Contract for fetching a Tfa secret, which may be null, and copying a named value.
 */
package io.mbc.domain.interactors.profile

import io.mbc.domain.interactors.BaseInteractor

interface TfaEnableFormInteractor : BaseInteractor {
    suspend fun getTfaSecret(): String?
    fun copy(name: String, value: String)
}
