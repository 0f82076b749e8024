@file:JvmName("InputMaskBuilderKt")

package io.github.jalvelin.inputmask.core

/**
 * DSL for building an [InputMask].
 * Use [InputMaskBuilder] as receiver
 * to add slots.
 */
fun InputMasks.build(builder: InputMaskBuilder.() -> Unit): InputMask {
    // A new builder per call, so slots from earlier builds never carry over.
    return InputMask(DefaultInputMaskBuilder().apply(builder).slots)
}
