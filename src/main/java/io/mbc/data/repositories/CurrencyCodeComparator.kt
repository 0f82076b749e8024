/*
 * Orders any CurrencyData subtype by its code; CurrencySortingCollector uses it to sort each
 * emitted list.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.currency.CurrencyData
import kotlin.comparisons.compareValues

class CurrencyCodeComparator<T : CurrencyData> : Comparator<T> {

    override fun compare(lhs: T, rhs: T) =
        compareValues(lhs.code, rhs.code)
}
