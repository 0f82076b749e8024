/*
 * Holds currency, country and phone lists as state flows that start empty. Each submit publishes a
 * new list and each subscribe returns the flow itself, so collectors get the current list first
 * and then each later change.
 */
package io.mbc.data.caches

import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DictionaryCache @Inject constructor() {

    private val flowCurrencyList = MutableStateFlow<List<CurrencyData>>(emptyList())
    private val flowCountryList = MutableStateFlow<List<CountryData>>(emptyList())
    private val flowPhoneList = MutableStateFlow<List<PhoneData>>(emptyList())

    suspend fun submitCurrencyList(list: List<CurrencyData>) {
        // Empty lists are dropped, so a list that has been filled can never be cleared back to
        // empty through these submits.
        if (list.isEmpty()) return
        flowCurrencyList.emit(list)
    }

    fun subscribeCurrencyList(): Flow<List<CurrencyData>> {
        return flowCurrencyList
    }


    suspend fun submitCountryList(list: List<CountryData>) {
        if (list.isEmpty()) return
        flowCountryList.emit(list)
    }

    fun subscribeCountryList(): Flow<List<CountryData>> {
        return flowCountryList
    }

    suspend fun submitPhoneList(list: List<PhoneData>) {
        if (list.isEmpty()) return
        flowPhoneList.emit(list)
    }

    fun subscribePhoneList(): Flow<List<PhoneData>> {
        return flowPhoneList
    }
}
