/*
 * Declares the home-screen contract as a mix of three kinds of call: suspend one-shot queries,
 * Flow subscriptions that keep emitting as data changes, and plain synchronous getters and
 * setters. Transaction data is always scoped by a cashpoint id and a start and end date, and
 * paging adds a search string. A paging flow is opened once with subscribeTransactionPaging, and
 * later filter changes go through updatePagingFilter with the same four values. It extends
 * BaseInteractor, so implementers also carry that base contract.
 */
package io.mbc.domain.interactors.home

import androidx.paging.PagingData

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.BaseInteractor

import kotlinx.coroutines.flow.Flow

interface HomeInteractor: BaseInteractor {
    suspend fun isRulesAccepted(): Boolean
    fun subscribeBadge(): Flow<BadgeData?>
    fun getLanguages(): Flow<List<LanguageData>>
    fun subscribeSelectedLanguage(): Flow<LanguageData?>
    suspend fun setCurrentLanguage(data: LanguageData)
    /**
     * Returns a single snapshot that may be null, while the next method streams statuses typed as
     * non-null.
     */
    fun getVerificationStatus(): VerificationStatus?
    fun subscribeVerificationStatus(): Flow<VerificationStatus>
    fun getWarnings(): Flow<List<WarningData>>
    fun getCashpointList(): Flow<List<CashpointData>>
    /**
     * The id comes back nullable, but setLastViewedCashpointId only accepts a non-null Long.
     */
    fun getLastViewedCashpointId(): Long?
    fun setLastViewedCashpointId(cashpointId: Long)
    suspend fun getCashpointTariff(cashpointId: Long): TariffData
    fun copy(name: String, value: String)
    /**
     * Both bounds are required, as in the paging methods below.
     */
    suspend fun getTransactionsSummary(cashpointId: Long, dateStart: DateTime, dateEnd: DateTime): TransactionsSummaryData
    /**
     * The returned flow is meant to be collected once per screen, and its filter is changed by
     * calling updatePagingFilter rather than by subscribing again.
     */
    fun subscribeTransactionPaging(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String
    ): Flow<PagingData<TransactionData>>
    /**
     * Takes the same values, in the same order, as subscribeTransactionPaging.
     */
    fun updatePagingFilter(cashpointId: Long, dateStart: DateTime, dateEnd: DateTime, searchString: String)
    fun getFranchiseeId():Long
}
