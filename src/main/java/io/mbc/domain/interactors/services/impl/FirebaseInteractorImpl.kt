/*
 * Forwards a push token to the Firebase mediator and chooses between two calls based on the auth
 * mediator's authorization state.
 */
package io.mbc.domain.interactors.services.impl

import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.interactors.services.FirebaseInteractor
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.FirebaseMediator
import javax.inject.Inject

class FirebaseInteractorImpl @Inject constructor(
    private val authMediator: AuthMediator,
    private val firebaseMediator: FirebaseMediator
) : FirebaseInteractor {

    override fun isAuthorized() = authMediator.isAuthorized()

    /**
     * Authorization is checked inside the wrapped block. An authorized session goes to linkToken,
     * and any other session goes to setToken.
     */
    override fun setFirebaseToken(token: String) = SuspendWrapper {
        if (isAuthorized()) {
            firebaseMediator.linkToken(token)
        } else {
            firebaseMediator.setToken(token)
        }
    }
}
