/*
 * Declares the success step of password recovery with no members beyond BaseInteractor.
 */
package io.mbc.domain.interactors.password

import io.mbc.domain.interactors.BaseInteractor

interface PasswordRecoverySuccessInteractor : BaseInteractor {

}
