/*
 * Builds RefillPlayerFormInteractorImpl from fakes that answer only the calls named here. The
 * cashpoint fake offers cashpoint 1 in USD and cashpoint 2 in EUR. The refill fake records each
 * currency code it is asked limits for, and counts paging subscriptions. The verification status
 * is fixed per test, so each test controls both the chosen currency and whether the franchisee
 * counts as verified.
 */
package io.mbc.domain.interactors.refill.player.impl

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.fake
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.RefillPlayerMediator
import io.mbc.domain.mediators.VerificationMediator
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Player deposit form: limits follow the currency of the chosen cashpoint, and the deposit list is
 * only shown to a verified franchisee.
 */
class RefillPlayerFormInteractorImplTest {

    /**
     * Builds a CurrencyData from an id and a code, reusing the code and the id as text for the
     * other fields.
     */
    private fun currency(id: Long, code: String) = CurrencyData(id, code, code, id.toString(), 2)

    /**
     * The two currencies are distinguished only by id and code, so equality checks can tell them
     * apart.
     */
    private val usd = currency(840, "USD")
    private val eur = currency(978, "EUR")

    private val cashpoints: CashpointMediator = fake(
        "getCashpointList" to {
            flowOf(
                listOf(
                    CashpointData(1, 43592, 10.0, usd, true, DateTime(0)),
                    CashpointData(2, 43592, 20.0, eur, true, DateTime(0)),
                )
            )
        }
    )

    /**
     * Each getRefillLimits call appends its currency code here, so a test can check which currency
     * was asked for, and how often.
     */
    private val askedCurrencies = mutableListOf<String>()
    private var pagingRequests = 0

    /**
     * args[0] is the first argument of the call, read as the currency code. The answer is EUR
     * limits for "EUR" and USD limits for any other code, both from 5.0 to 500.0. subscribePaging
     * counts the call and returns an empty flow.
     */
    private val refills: RefillPlayerMediator = fake(
        "getRefillLimits" to { args ->
            val code = args[0] as String
            askedCurrencies += code
            RefillPlayerLimitData(if (code == "EUR") eur else usd, 5.0, 500.0)
        },
        "subscribePaging" to { pagingRequests++; flowOf<Nothing>() },
    )

    private fun interactor(status: VerificationStatus) = RefillPlayerFormInteractorImpl(
        localizationMediator = fake(),
        languageMediator = fake(),
        verificationMediator = fake<VerificationMediator>("subscribeVerificationStatus" to { flowOf(status) }),
        badgeMediator = fake(),
        cashpointMediator = cashpoints,
        refillPlayerMediator = refills,
    )

    @Test
    fun limitsAreAskedForTheCurrencyOfTheChosenCashpoint() = runBlocking {
        // Cashpoint 2 is the EUR one, so its currency code is what reaches getRefillLimits.
        val limits = interactor(VerificationStatus.GREEN).getRefillLimits(cashpointId = 2)

        // Exactly one request, for EUR; the USD cashpoint's currency is never asked for.
        assertEquals(listOf("EUR"), askedCurrencies)
        assertEquals(eur, limits?.currency)
    }

    @Test
    fun depositListIsOnlyLoadedForAVerifiedFranchisee() = runBlocking {
        // TEMPORARY_RED is not GREEN, so the paging flow completes with nothing.
        val unverified = interactor(VerificationStatus.TEMPORARY_RED)
            .subscribeRefillPlayerPaging(true, "", RefillPlayerSortType.entries.first())
            .toList()
        assertTrue(unverified.isEmpty())
        // The unverified case must not even subscribe to paging on the mediator.
        assertEquals(0, pagingRequests)

        interactor(VerificationStatus.GREEN)
            .subscribeRefillPlayerPaging(true, "", RefillPlayerSortType.entries.first())
            .toList()
        // For GREEN the mediator is subscribed exactly once; its empty flow means nothing is
        // emitted.
        assertEquals(1, pagingRequests)
    }
}
