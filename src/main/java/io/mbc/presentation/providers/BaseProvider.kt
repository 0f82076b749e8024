/*
 * Gives subclasses a coroutine scope on the IO dispatcher where one failing child doesn't cancel
 * the others and uncaught errors are logged.
 */
package io.mbc.presentation.providers

import io.mbc.core.utils.log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseProvider {

    protected val providerScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            this.log(throwable)
        })
}
