/*
 * Pairs a Double value with an Int scale in one data class.
 */
package io.mbc.domain.entities

data class DoubleWrapper(val value: Double, val scale: Int)
