/*
 * Wraps a suspending block, run with a CoroutineScope receiver, yielding M.
 */
package io.mbc.core.utils

import kotlinx.coroutines.CoroutineScope

data class SuspendWrapper<M>(val request: suspend CoroutineScope.() -> M)
