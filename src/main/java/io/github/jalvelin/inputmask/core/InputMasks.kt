/*
 * Parses mask strings into input masks, caching each result under its exact string.
 */
package io.github.jalvelin.inputmask.core

import io.github.jalvelin.inputmask.core.internal.parseInputMask

object InputMasks {

    private val cache = mutableMapOf<String, InputMask>()

    @Throws(InvalidMaskError::class)
    fun getOrCreate(mask: String): InputMask {
        // A parse that throws stores nothing, so it is retried next call.
        return cache.getOrPut(mask) { mask.parseInputMask() }
    }
}
