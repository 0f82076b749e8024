// Stand-in for the input-mask library behind io.github.jalvelin.inputmask (not served here): the
// builder that InputMasks.build { } and the mask parser add slots to.
package io.github.jalvelin.inputmask.core

interface InputMaskBuilder {
    operator fun plusAssign(slot: InputSlot)
}

open class DefaultInputMaskBuilder : InputMaskBuilder {
    private val slotList = mutableListOf<InputSlot>()

    val slots: List<InputSlot> get() = slotList.toList()

    override operator fun plusAssign(slot: InputSlot) {
        slotList += slot
    }
}
