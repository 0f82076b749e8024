/*
 * Keeps a web socket connection for the logged-in cashpoint and subscribes it to that cashpoint's
 * balance-changed topic. connect builds the socket client from the stored token and the configured
 * host, attaches callbacks and stores the client on socketApplication. The init block links the
 * two: every value from socketApplication.isConnected goes to doOnBalanceTopicConnectionToken. On
 * true, that method replaces any subscription to the topic with one whose listener holds notifier.
 * A lifecycle observer calls connect when the user is logged in and a cashpoint id is stored, and
 * collectors of connectionState receive whatever is emitted into notifier.
 */
package com.brarono.mostbetcash.data.repositories

import androidx.lifecycle.c_2
import androidx.lifecycle.h_2

import com.brarono.mostbetcash.data.models.socket.BalanceUpdate

import extensions.collectIn

import java.util.AbstractMap
import java.util.ServiceLoader

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import me.n0_2

import preferences.CashpointIdPreferenceManager
import preferences.UserPreferences

import r1.j_2
import r1.q_2

import socket.ConnectedCallback
import socket.DisconnectedCallback
import socket.ErrorCallback
import socket.SocketApplication
import socket.TopicListener

import timber.log.Timber

import u1.g_2

class SocketRepository(
    lifecycle: h_2,
    private val socketApplication: SocketApplication,
    private val cashpointIdPreferenceManager: CashpointIdPreferenceManager,
    private val userPreferences: UserPreferences
) {

    /**
     * No replay or buffer is set, so a value emitted while nothing collects connectionState is
     * dropped, and emit waits until current collectors have taken it.
     */
    private val notifier = MutableSharedFlow<BalanceUpdate>()
    val connectionState = notifier.asSharedFlow()

    init {
        // Runs for every connection-state value; only true values lead to a subscription, so each
        // true value re-runs it.
        socketApplication.isConnected.collectIn(n0_2.r, { connected: Boolean ->
            doOnBalanceTopicConnectionToken(connected)
        })

        lifecycle.a(object : c_2 {

            override fun c(owner: androidx.lifecycle.m) {
                // Connects only when both a login and a cashpoint id are present, because the
                // balance topic is built from the cashpoint id and connect returns early without a
                // token.
                if (userPreferences.isLoggedIn() && cashpointIdPreferenceManager.getCashpointId() != null) {
                    connect()
                }
            }

            override fun g(owner: androidx.lifecycle.m) {
                socketApplication.stompClient?.b()
            }
        })
    }

    /**
     * Does nothing on false or when no cashpoint id is stored. For cashpoint id 42 the topic is
     * "/42/balance/changed" and the destination "/topic/42/balance/changed".
     */
    private fun doOnBalanceTopicConnectionToken(connectionToken: Boolean) {
        if (connectionToken) {
            cashpointIdPreferenceManager.getCashpointId()?.let { cashpointId ->
                val topic = String.format("/%s/balance/changed", cashpointId)
                val parser = socketApplication.parser

                // Drops an existing subscription to the same destination
                val client = socketApplication.stompClient
                if (client != null) {
                    val destination = "/topic$topic"
                    // Locks on the client, as the add below does; only the first subscriber with
                    // this destination is removed, after subscriber.c() is called on it.
                    synchronized(client) {
                        val iterator = client.f.iterator()
                        while (iterator.hasNext()) {
                            val subscriber = iterator.next()
                            if (destination == subscriber.c) {
                                subscriber.c()
                                iterator.remove()
                                break
                            }
                        }
                    }
                }

                Timber.d("------ Web Socket | Connecting to topic $topic")
                // stompClient is read again, so the new subscription goes to whichever client is
                // current at this point.
                val newClient = socketApplication.stompClient
                if (newClient != null) {
                    // The listener is built with the socket parser and notifier, the flow that
                    // connectionState exposes.
                    val listener = TopicListener(parser, notifier)
                    val destination = "/topic$topic"
                    synchronized(newClient) {
                        if (destination.isEmpty()) {
                            throw IllegalArgumentException("destination can not be empty!")
                        }
                        // If the destination reappeared between the two locked blocks, r1.k_2.a is
                        // called with a message and the method returns without adding, so at most
                        // one subscriber per destination is added here.
                        for (subscriber in newClient.f) {
                            if (destination == subscriber.c) {
                                r1.k_2.a("The destination [$destination] has already been subscribed!")
                                return
                            }
                        }
                        val subscriber = u1.h_2(newClient, destination, listener)
                        // The subscriber is added to client.f before subscriber.b() runs, both
                        // under the lock.
                        newClient.f.add(subscriber)
                        subscriber.b()
                    }
                }
            }
        }
    }

    fun connect() {
        // Returns without touching the current client when no token is stored; otherwise b() is
        // called on the previous client before a new one replaces it.
        val accessToken = userPreferences.getToken() ?: return
        socketApplication.stompClient?.b()
        Timber.d("------ Web Socket | Creating stomp client")
        val url = "wss://" + socketApplication.config.hostProvider.host() + "/v1/ws/websocket"

        // Lazily initialises the shared HTTP instance from the registered service providers
        var http = r1.i_2.a
        if (http == null) {
            synchronized(r1.i_2::class.java) {
                // Checked again under the class lock so two threads that both saw null build the
                // instance only once. Each non-null processor from an r1.b_2 provider goes to the
                // builder twice, first wrapped by r1.h_2.a_2 and then as is.
                if (r1.i_2.a == null) {
                    val builder = r1.c_2.a()
                    for (provider in ServiceLoader.load(r1.b_2::class.java)) {
                        val processor = provider.a()
                        if (processor != null) {
                            builder.d(r1.h_2.a_2(processor))
                            builder.d(processor)
                        }
                    }
                    for (initializer in ServiceLoader.load(r1.a_2::class.java)) {
                        initializer.a()
                    }
                    r1.i_2.a = builder.c()
                }
                http = r1.i_2.a
            }
        }
        val httpClient = http as s1.b_2

        var requestUrl: String
        if (url == null) {
            requestUrl = httpClient.a
                ?: throw j_2("\u5728\u8bbe\u7f6e BaseUrl \u4e4b\u524d\uff0c\u60a8\u5fc5\u987b\u6307\u5b9a\u5177\u4f53\u8def\u5f84\u624d\u80fd\u53d1\u8d77\u8bf7\u6c42\uff01")
        } else {
            // A relative path would be appended to httpClient.a, failing with j_2 when that is
            // null; absolute http, https, ws or wss addresses are only trimmed.
            requestUrl = url.trim()
            if (!(requestUrl.startsWith("https://") || requestUrl.startsWith("http://") ||
                        requestUrl.startsWith("wss://") || requestUrl.startsWith("ws://"))
            ) {
                if (httpClient.a == null) {
                    throw j_2(
                        "\u5728\u8bbe\u7f6e BaseUrl \u4e4b\u524d\uff0c\u60a8\u5fc5\u987b\u4f7f\u7528\u5168\u8def\u5f84URL\u53d1\u8d77\u8bf7\u6c42\uff0c\u5f53\u524dURL\u4e3a\uff1a'" +
                                requestUrl + "'"
                    )
                }
                requestUrl = httpClient.a + requestUrl
            }
        }
        val socketUrl = if (requestUrl.startsWith("http")) requestUrl.replaceFirst("http", "ws") else requestUrl

        val task = q_2(httpClient, socketUrl)
        task.n = 1
        task.o = 1
        // The header holder is created on demand so the X-Auth-Token entry always has a list to go
        // into.
        if (task.c == null) {
            task.c = q1.a_2()
        }
        val headers = task.c
        headers.r.add(AbstractMap.SimpleEntry("X-Auth-Token", accessToken))

        // The token is sent twice: as a header entry on the task and again in the list passed to
        // client.a.
        val client = g_2(task)
        client.g = u1.d_2(socketApplication, 1)
        client.h = ConnectedCallback(socketApplication, accessToken)
        client.j = ErrorCallback
        client.i = DisconnectedCallback
        // Stored before client.a runs, so code reading socketApplication.stompClient, including
        // the balance subscription, already finds this client.
        socketApplication.stompClient = client
        client.a(listOf(u1.a_2("X-Auth-Token", accessToken)))
    }
}
