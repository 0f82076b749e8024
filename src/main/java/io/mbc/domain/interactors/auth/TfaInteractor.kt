/*
 * Declares a suspending two-factor code submission returning AuthResultState, plus a support URL.
 */
package io.mbc.domain.interactors.auth

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.interactors.BaseInteractor

public interface TfaInteractor : BaseInteractor {

    public val supportUrl: String

    public suspend fun authTfa(code: String): AuthResultState

}
