/*
 * Compares stability levels with an explicit table that matches declaration order.
 */
package com.ixrevan.fingerprint.signalproviders

/**
 * Stability levels, ordered from the most to the least stable.
 */
public enum class StabilityLevel {
    STABLE,

    OPTIMAL,

    UNIQUE;

    /**
     * The result is true when this level is at or above other. For example, OPTIMAL against UNIQUE
     * is true, while UNIQUE against OPTIMAL is false. This equals this.ordinal <= other.ordinal.
     */
    internal infix fun atLeastAsStableAs(other: StabilityLevel): Boolean =
        when (this) {
            STABLE -> true
            OPTIMAL -> when (other) {
                STABLE -> false
                OPTIMAL -> true
                UNIQUE -> true
            }
            UNIQUE -> when (other) {
                STABLE -> false
                OPTIMAL -> false
                UNIQUE -> true
            }
        }
}
