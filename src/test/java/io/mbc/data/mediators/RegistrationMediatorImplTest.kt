/*
 * Checks that RegistrationMediatorImpl.checkOtp finishes normally when linking the push token
 * throws UnavailableException. The mediator is built from one fake per dependency. Every storage
 * write appends a marker to one shared list, so a single assertion checks both which writes
 * happened and in what order.
 */
package io.mbc.data.mediators

import io.mbc.data.dataFake
import io.mbc.domain.entities.data.registration.RegistrationData
import io.mbc.domain.exceptions.network.UnavailableException
import io.mbc.domain.repositories.FirebaseRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The e-mail code is confirmed: the sign-up is done even when a follow-up call fails. */
class RegistrationMediatorImplTest {

    @Test
    fun aFailedPushTokenLinkDoesNotFailTheConfirmedCode() = runBlocking {
        // Each storage fake appends its own marker here, so the list holds the order of the writes
        // across all the fakes.
        val stored = mutableListOf<Any>()
        val mediator = RegistrationMediatorImpl(
            dataFake("confirmOtp" to { RegistrationData("access", "refresh", 7L) }),
            dataFake("sendUserActivity" to { Unit }),
            object : FirebaseRepository { // the network is lost just after the code is confirmed
                // Every linkToken call throws, so any link attempt made during checkOtp hits the
                // failure.
                override suspend fun linkToken(franchiseeId: Long, token: String) = throw UnavailableException()
                override suspend fun unlinkToken(franchiseeId: Long) = Unit
            },
            dataFake("setFranchiseeId" to { stored += "id" }, "setIsPasswordMustBeChange" to { stored += "must change" }),
            dataFake("getInstallId" to { "install" }),
            dataFake("getVisitorId" to { Unit }),
            dataFake("setIdentity" to { Unit }),
            dataFake("setAccessToken" to { stored += "access" }, "setRefreshToken" to { stored += "refresh" }),
            dataFake("getToken" to { flowOf("push") }),
            dataFake("provide" to { null }),
        )
        // If checkOtp let the UnavailableException out, the test would fail here, before the
        // assertion.
        mediator.checkOtp(1L, "1234")
        // Expected order: the id, the access token, the refresh token, then the id again with the
        // must-change flag. The push-token failure does not cut this sequence short.
        assertEquals(listOf("id", "access", "refresh", "id", "must change"), stored)
    }
}
