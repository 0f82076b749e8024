/*
 * Passes a token refresh request to the repository without suspending or returning anything to the
 * caller.
 */
package io.mbc.data.mediators

import io.mbc.domain.mediators.TokenMediator
import io.mbc.domain.repositories.TokenRepository
import javax.inject.Inject

class TokenMediatorImpl @Inject constructor(
    private val tokenRepository: TokenRepository,
) : TokenMediator {

    override fun refreshTokens() {
        tokenRepository.refreshTokens()
    }
}
