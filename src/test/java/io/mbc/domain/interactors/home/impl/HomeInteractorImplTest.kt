/*
 * Builds HomeInteractorImpl from fakes that fail the test on any call they were not given an
 * answer for, so only the cashpoint warnings and the verification status are exercised.
 * getWarnings follows the status flow and emits one list per status: the warnings for GREEN, an
 * empty list for any other status. warningRequests counts how often the cashpoint mediator was
 * actually asked.
 */
package io.mbc.domain.interactors.home.impl

import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.fake
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.VerificationMediator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Home shows cashpoint warnings only to a verified franchisee; an unverified one must not even
 * cause the warnings request.
 */
class HomeInteractorImplTest {

    private val warnings = listOf(WarningData(cashpointId = 47202, warningIdList = listOf(3, 5)))
    /**
     * Each test has its own instance of this class under JUnit 4, so the count starts at 0 in
     * both.
     */
    private var warningRequests = 0

    /**
     * Every getWarnings call increments the counter before returning the same list.
     */
    private val cashpoints: CashpointMediator = fake("getWarnings" to { warningRequests++; warnings })

    /**
     * The vararg statuses become the emissions of the status flow, in the order given.
     */
    private fun interactor(vararg statuses: VerificationStatus) = HomeInteractorImpl(
        localizationMediator = fake(),
        languageMediator = fake(),
        ruleMediator = fake(),
        cashpointMediator = cashpoints,
        tariffMediator = fake(),
        transactionMediator = fake(),
        clipboardManager = fake(),
        verificationMediator = fake<VerificationMediator>("subscribeVerificationStatus" to { flowOf(*statuses) }),
        badgeMediator = fake(),
        franchiseeMediator = fake(),
    )

    @Test
    fun verifiedFranchiseeGetsTheWarnings() = runBlocking {
        // The single GREEN emission gives the list and exactly one request.
        assertEquals(warnings, interactor(VerificationStatus.GREEN).getWarnings().first())
        assertEquals(1, warningRequests)
    }

    @Test
    fun unverifiedFranchiseeGetsNoWarningsAndNoRequest() = runBlocking {
        // All statuses except GREEN, emitted one after another in a single flow.
        val unverified = VerificationStatus.entries.filter { it != VerificationStatus.GREEN }
        val emitted = interactor(*unverified.toTypedArray()).getWarnings().toList()

        // n unverified statuses give n empty lists, and none of them triggers a warnings request.
        assertEquals(List(unverified.size) { emptyList<WarningData>() }, emitted)
        assertEquals(0, warningRequests)
    }
}
