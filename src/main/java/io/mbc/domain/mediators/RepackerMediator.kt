/*
 * Declares a single suspending install call with no arguments or result.
 */
package io.mbc.domain.mediators

interface RepackerMediator {
    suspend fun install()
}
