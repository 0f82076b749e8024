/*
 * Contract for enabling Tfa using a single code.
 */
package io.mbc.domain.interactors.profile

import io.mbc.domain.interactors.BaseInteractor

interface TfaEnableCodeInteractor : BaseInteractor {
    suspend fun enableTfa(code: String)
}
