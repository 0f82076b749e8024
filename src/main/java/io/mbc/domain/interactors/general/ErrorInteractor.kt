/*
 * Adds one operation to BaseInteractor: a logout wrapped in SuspendWrapper.
 */
package io.mbc.domain.interactors.general

import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.interactors.BaseInteractor

interface ErrorInteractor : BaseInteractor {

    fun logout(): SuspendWrapper<Unit>
}
