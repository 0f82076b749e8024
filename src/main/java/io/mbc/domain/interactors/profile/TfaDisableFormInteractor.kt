/*
 * Contract for disabling Tfa, which needs both a code and a password.
 */
package io.mbc.domain.interactors.profile

import io.mbc.domain.interactors.BaseInteractor

interface TfaDisableFormInteractor : BaseInteractor {
    suspend fun disableTfa(code: String, password: String)
}
