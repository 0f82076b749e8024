package io.mbc.domain

import java.lang.reflect.Proxy

/**
 * A stand-in for a dependency a test does not reach: members named in [answers] return what their
 * lambda gives (suspend members too, as long as the answer needs no suspension); any other call
 * fails the test.
 */
inline fun <reified T : Any> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> byName[method.name]?.invoke(args ?: emptyArray())
                ?: throw AssertionError("unexpected call ${T::class.java.simpleName}.${method.name}")
        }
    } as T
}
