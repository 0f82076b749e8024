/*
 * Implements the home contract mostly by forwarding each call to one injected mediator or to the
 * clipboard manager. localizationMediator and languageMediator are also handed to
 * BaseInteractorImpl, and languageMediator is kept as a property for the language calls here. Two
 * methods build their result from the verification status stream: badges and warnings are
 * recomputed each time the status changes. The summary call reorders its arguments and adds two
 * empty lists before reaching the transaction mediator.
 */
package io.mbc.domain.interactors.home.impl

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.home.HomeInteractor
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RuleMediator
import io.mbc.domain.mediators.TariffMediator
import io.mbc.domain.mediators.TransactionMediator
import io.mbc.domain.mediators.VerificationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * localizationMediator has no val, so only the base class constructor receives it.
 */
class HomeInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    private val languageMediator: LanguageMediator,
    private val ruleMediator: RuleMediator,
    private val cashpointMediator: CashpointMediator,
    private val tariffMediator: TariffMediator,
    private val transactionMediator: TransactionMediator,
    private val clipboardManager: ClipboardManager,
    private val verificationMediator: VerificationMediator,
    internal val badgeMediator: BadgeMediator,
    private val franchiseeMediator:FranchiseeMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), HomeInteractor {
    override suspend fun isRulesAccepted(): Boolean = ruleMediator.isRulesAccepted()

    /**
     * transformLatest drops the badge subscription for the old status and re-subscribes with the
     * new isVerified flag. For example, a change from unverified to verified stops emitting badges
     * for false and starts emitting badges for true.
     */
    override fun subscribeBadge() = verificationMediator.subscribeVerificationStatus()
        .transformLatest { status ->
            emitAll(badgeMediator.subscribeBadge(status.isVerified))
        }

    override fun getLanguages() = languageMediator.subscribeLanguageList()

    override fun subscribeSelectedLanguage() = languageMediator.subscribeSelectedLanguage()

    override suspend fun setCurrentLanguage(data: LanguageData) {
        languageMediator.setLanguage(data)
    }

    override fun getVerificationStatus() = verificationMediator.getVerificationStatus()

    override fun subscribeVerificationStatus() = verificationMediator.subscribeVerificationStatus()

    /**
     * An unverified status yields an empty list without calling the cashpoint mediator. With
     * mapLatest, if a newer status arrives while the block for an older one is still running, that
     * older block is cancelled.
     */
    override fun getWarnings() = verificationMediator.subscribeVerificationStatus()
        .mapLatest { status ->
            if(status.isVerified) cashpointMediator.getWarnings() else emptyList()
        }

    override fun getCashpointList() = cashpointMediator.getCashpointList()

    override fun getLastViewedCashpointId(): Long? = cashpointMediator.getLastViewedCashpointId()
    override fun setLastViewedCashpointId(cashpointId: Long) = cashpointMediator.setLastViewedCashpointId(cashpointId)

    override suspend fun getCashpointTariff(cashpointId: Long) = tariffMediator.getTariff(cashpointId)

    override fun copy(name: String, value: String) = clipboardManager.copy(name, value)

    /**
     * The mediator takes the dates first and the cashpoint id third. The two trailing lists are
     * always passed empty.
     */
    override suspend fun getTransactionsSummary(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime
    ) = transactionMediator.getTransactionsSummary(
        dateStart, dateEnd, cashpointId, emptyList(), emptyList(),
    )

    /**
     * Passes the arguments through in the same order it receives them, unlike the summary call
     * above.
     */
    override fun subscribeTransactionPaging(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String
    ) = transactionMediator.subscribePaging(
        cashpointId, dateStart, dateEnd, searchString)

    /**
     * Forwards the new filter to the same transaction mediator that serves
     * subscribeTransactionPaging, so an open paging flow can pick up the change.
     */
    override fun updatePagingFilter(cashpointId: Long, dateStart: DateTime, dateEnd: DateTime, searchString: String) =
        transactionMediator.updatePagingFilter(cashpointId, dateStart, dateEnd, searchString)

    /**
     * Returns a non-null Long straight from the franchisee mediator.
     */
    override fun getFranchiseeId(): Long= franchiseeMediator.getFranchiseeId()
}
