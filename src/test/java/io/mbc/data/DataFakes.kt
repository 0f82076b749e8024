package io.mbc.data

import java.lang.reflect.Proxy

/**
 * A stand-in for an interface that answers the named JVM methods (a Kotlin property `accessToken`
 * is the method `getAccessToken`) and fails the test on any other call.
 */
inline fun <reified T> dataFake(vararg answers: Pair<String, () -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            else -> byName[method.name]?.invoke()
                ?: if (method.name in byName) null
                else throw AssertionError("unexpected call ${T::class.java.simpleName}.${method.name}")
        }
    } as T
}
