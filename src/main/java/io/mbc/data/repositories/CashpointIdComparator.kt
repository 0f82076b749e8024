/*
 * Orders cashpoints by ascending id, for sorting cashpoint lists.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.cashpoint.CashpointData

internal class CashpointIdComparator<T> : Comparator<CashpointData> {

    override fun compare(o1: CashpointData, o2: CashpointData): Int = compareValues(o1.id, o2.id)
}
