package io.mbc.core.utils

// Logging is a no-op in this build.
fun Any.log(obj: Any) {
}

/**
 * Argument expressions are still evaluated by callers even though nothing is written.
 */
fun Any.log(message: String) {
}

fun Any.log(throwable: Throwable) {
}
