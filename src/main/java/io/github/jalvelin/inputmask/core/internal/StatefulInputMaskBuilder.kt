/*
 * Extends InputMaskBuilder with three mutable flags and a mutable slot list that callers can read
 * and change between additions.
 */
package io.github.jalvelin.inputmask.core.internal

import io.github.jalvelin.inputmask.core.InputMaskBuilder
import io.github.jalvelin.inputmask.core.InputSlot

internal interface StatefulInputMaskBuilder : InputMaskBuilder {

    var isEscaped: Boolean

    var isExtraction: Boolean

    var isInput: Boolean

    val currentInput: MutableList<InputSlot>
}
