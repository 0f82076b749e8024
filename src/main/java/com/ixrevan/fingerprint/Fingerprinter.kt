/*
 * Produces a fingerprint map on request from an implementation that the given factory creates
 * lazily. Any error along the way is reported as an empty map, not thrown.
 */
package com.ixrevan.fingerprint

public class Fingerprinter internal constructor(implFactory: () -> b_2) {

    private val a: () -> b_2 = implFactory

    /**
     * The factory runs at most once, on first use. A thrown error is kept inside the Result, so
     * later calls see the same failure without retrying.
     */
    private val b: Result<b_2> by lazy { runCatching { a() } }

    public enum class Version(internal val intValue: Int) {
        V_4(4),

        V_5(5);

        public companion object
    }

    /**
     * Passes the fingerprint to [callback], or an empty map if it cannot be produced.
     */
    public fun b(callback: (Map<String, Any?>) -> Unit) {
        val outcome = com.ixrevan.fingerprint.tools.threading.a_2.a {
            val converted = com.ixrevan.fingerprint.tools.b_2.a(b.map { it.a() })
            if (converted.exceptionOrNull() == null) {
                callback(converted.getOrThrow())
            } else {
                callback(emptyMap())
            }
        }
        // A failed outcome from the wrapping call also ends with the callback receiving an empty
        // map.
        if (outcome.exceptionOrNull() != null) {
            callback(emptyMap())
        }
    }

    public companion object
}
