package io.mbc.data.managers

import android.app.Application
import backend.BackendServer
import io.mbc.data.dataFake
import io.mbc.domain.config.AppConfig
import io.mbc.domain.enums.project.Project
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.providers.TokenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's socket against the stand-in backend: it keeps trying while the server is out of reach,
 * connects again when an open socket drops, and a disconnect (as at logout) stays in force when the
 * access token changes afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketManagerImplTest {

    private val backend = BackendServer.start(port = 0)
    private val franchisee = backend.state.franchisee(1001)!!
    private val token = MutableStateFlow<String?>(backend.tokens.access(franchisee))

    /** The first [unreachable] connection attempts go to a port where no server listens. */
    private var unreachable = 0
    private var attempts = 0

    private val socketManager = SocketManagerImpl(
        dataFake<TokenProvider>("getAccessToken" to { token.value }, "subscribeAccessToken" to { token }),
        dataFake<AppConfig>("getProject" to { Project.MBC }),
        dataFake<RemoteConfigManager>("getSocketUrl" to { if (attempts++ < unreachable) "ws://127.0.0.1:1/ws" else backend.socketUrl }),
    )

    @After
    fun tearDown() {
        runBlocking { socketManager.disconnect() }
        backend.stop()
    }

    private fun awaitOpenSockets(count: Int, server: BackendServer = backend) {
        val end = System.currentTimeMillis() + 20_000
        while (server.openSockets != count) {
            check(System.currentTimeMillis() < end) { "${server.openSockets} open sockets, not $count" }
            Thread.sleep(100)
        }
    }

    @Test
    fun connectsOnceTheServerIsBackAfterAFailedReconnect() = runBlocking {
        unreachable = 2
        socketManager.connect()
        awaitOpenSockets(1)
        assertEquals(3, attempts)
    }

    @Test
    fun aNewTokenAfterDisconnectOpensNoSocket() = runBlocking {
        socketManager.connect()
        awaitOpenSockets(1)
        // the STOMP handshake follows the opening of the socket
        Thread.sleep(2_000)
        socketManager.disconnect()
        awaitOpenSockets(0)

        token.value = backend.tokens.access(franchisee)
        Thread.sleep(3_000)
        assertEquals(0, backend.openSockets)
    }

    @Test
    fun connectsAgainWhenAnOpenSocketDrops() = runBlocking {
        var server = backend
        val manager = SocketManagerImpl(
            dataFake<TokenProvider>("getAccessToken" to { server.tokens.access(server.state.franchisee(1001)!!) }, "subscribeAccessToken" to { token }),
            dataFake<AppConfig>("getProject" to { Project.MBC }),
            dataFake<RemoteConfigManager>("getSocketUrl" to { server.socketUrl }),
        )
        manager.connect()
        manager.subscribe("/topic/franchisee/1001/notifications")
        awaitOpenSockets(1)
        Thread.sleep(2_000) // the STOMP handshake and the subscription
        // the connection is lost; the server is reached again, here at another address
        server = BackendServer.start(port = 0)
        backend.stop()
        awaitOpenSockets(1, server)
        manager.disconnect()
        server.stop()
    }
}
