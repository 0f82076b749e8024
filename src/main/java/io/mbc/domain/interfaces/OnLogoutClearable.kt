/*
 * Declares one suspending hook, onLogoutClear, for implementers to reset their state at logout.
 */
package io.mbc.domain.interfaces

interface OnLogoutClearable {
    suspend fun onLogoutClear()
}
