/*
 * Declares suspending actions for accepting the rules or logging out.
 */
package io.mbc.domain.interactors.rule

import io.mbc.domain.interactors.BaseInteractor

interface RuleAcceptInteractor : BaseInteractor {

    suspend fun acceptRules()

    suspend fun logout()
}
