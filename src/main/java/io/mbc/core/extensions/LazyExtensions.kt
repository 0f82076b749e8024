package io.mbc.core.extensions

/**
 * lazy without synchronization: for values first read from a single thread only.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
