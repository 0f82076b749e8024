/*
 * Declares an authorization check and a wrapped Firebase token setter.
 */
package io.mbc.domain.interactors.services

import io.mbc.core.utils.SuspendWrapper

interface FirebaseInteractor {

    fun isAuthorized(): Boolean

    fun setFirebaseToken(token: String): SuspendWrapper<Unit>
}
