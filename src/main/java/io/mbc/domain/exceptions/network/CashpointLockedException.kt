/*
 * Subtype of IOException that carries the cashpointId it concerns and sets no message.
 */
package io.mbc.domain.exceptions.network

import java.io.IOException

class CashpointLockedException(
    val cashpointId: Long
) : IOException()
