/*
 * Wraps a Double in a DoubleWrapper, passing along a scale that defaults to two.
 */
package io.mbc.domain.extensions

import io.mbc.domain.entities.DoubleWrapper

public fun Double.toWrapper(scale: Int = 2): DoubleWrapper {
    return DoubleWrapper(this, scale)
}
