/*
 * Declares the period contract with no members beyond BaseInteractor.
 */
package io.mbc.domain.interactors.period

import io.mbc.domain.interactors.BaseInteractor

interface PeriodInteractor : BaseInteractor {

}
