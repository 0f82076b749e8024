/*
 * Gives mediator subclasses a shared IO coroutine scope where a failing child is logged without
 * cancelling its siblings.
 */
package io.mbc.data.mediators

import io.mbc.core.utils.log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseMediatorImpl {

    protected val mediatorScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
                CoroutineExceptionHandler { _, e -> log(e) }
    )
}
