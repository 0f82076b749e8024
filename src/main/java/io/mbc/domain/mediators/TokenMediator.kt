/*
 * Declares refreshTokens as a plain, non-suspending call with no result.
 */
package io.mbc.domain.mediators

interface TokenMediator {
    fun refreshTokens()
}
