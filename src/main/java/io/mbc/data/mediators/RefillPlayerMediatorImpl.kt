/*
 * Serves player refill operations by joining the dictionary's currency list with the refill
 * repository. The limit lookup and the paged listing each read one snapshot of the currencies
 * before calling the repository, and the listing is also scoped to the injected franchisee id.
 * Cancel and confirm both finish a transaction through the same repository call and pass different
 * statuses.
 */
package io.mbc.data.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.refill.player.RefillPlayerStatus
import io.mbc.domain.mediators.RefillPlayerMediator
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.repositories.RefillPlayerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class RefillPlayerMediatorImpl @Inject constructor(
  private val franchiseeId: Long,
  private val dictionaryRepository: DictionaryRepository,
  private val refillPlayerRepository: RefillPlayerRepository,
) : RefillPlayerMediator {

  override suspend fun getRefillLimits(currencyCode: String): RefillPlayerLimitData {
    val currencies = dictionaryRepository.getCurrencyList().first()

    // Matches ignoring case, so "usd" finds a currency coded "USD"; first throws
    // NoSuchElementException if no currency matches, which fails the call.
    val currencyData = currencies.first { it.code.equals(currencyCode, true) }

    return refillPlayerRepository.getRefillPlayerLimitData(currencyData)
  }

  override fun subscribePaging(
    isActive: Boolean,
    searchText: String,
    sortType: RefillPlayerSortType,
  ): Flow<PagingData<RefillPlayerData>> = flow {

    // Runs only when the returned flow is collected, and again on each new collection, so paging
    // uses the currency list current at that moment.
    val currencies = dictionaryRepository.getCurrencyList().first()

    emitAll(
      refillPlayerRepository.subscribePaging(
        franchiseeId,
        isActive,
        searchText,
        sortType,
        currencies
      )
    )
  }

  override fun updatePagingFilter(
    isActive: Boolean,
    searchText: String,
    sortType: RefillPlayerSortType,
  ) {
    refillPlayerRepository.updatePagingFilter(isActive, searchText, sortType)
  }

  override fun getRefillPlayer(transactionId: Long): RefillPlayerData? {
    return refillPlayerRepository.getRefillPlayer(transactionId)
  }

  override suspend fun createRefillPlayer(
    cashpointId: Long,
    clientId: Long,
    amount: Double,
    currency: String,
  ): Long {
    return refillPlayerRepository.createRefillPlayer(cashpointId, clientId, amount, currency)
  }

  override suspend fun cancelRefillPlayer(transactionId: Long) {
    // Cancel and confirm share completeRefillPlayer, and only the status passed differs.
    refillPlayerRepository.completeRefillPlayer(transactionId, RefillPlayerStatus.CANCEL)
  }

  override suspend fun confirmRefillConfirmation(transactionId: Long) {
    refillPlayerRepository.completeRefillPlayer(transactionId, RefillPlayerStatus.CONFIRM)
  }

}
