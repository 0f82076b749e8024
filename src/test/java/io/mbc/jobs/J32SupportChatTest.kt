/*
 * Runs a support chat round trip against an in-memory Webim server. A visitor message sent through
 * the chat view model must appear in the state and on the server. An operator reply posted on the
 * server must then appear in the state, and resuming the screen must mark it read. The server chat
 * is looked up by "local" and the signed-in id.
 */
package io.mbc.jobs

import androidx.lifecycle.Lifecycle
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.support.chat.SupportChatEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.impl.InMemoryWebimServer

class J32SupportChatTest : JobTest() {

    @Test
    fun sendsAMessageSeesTheReplyAndReadsIt() {
        val id = signIn()
        // the main shell starts the Webim session
        Dagger.app.main.provide().mainViewModel
        val vm = Dagger.app.main.support.provide().supportChatViewModel
        val chat = InMemoryWebimServer.chat("local", id.toString())

        vm.post(SupportChatEvent.MessageTextChanged("My cashpoint is locked"))
        // Send is clicked only once the state enables it for the typed text.
        eventually(60_000) { vm.state.isSendEnabled.takeIf { it } }
        vm.post(SupportChatEvent.SendClicked)
        eventually(60_000) {
            vm.state.list.filterIsInstance<SupportChatState.Item.ClientMessage>().firstOrNull { it.text == "My cashpoint is locked" }
        }
        assertEquals(
            "My cashpoint is locked",
            chat.messages.last { it.type == Message.Type.VISITOR }.text,
        )

        chat.postOperatorMessage("We are looking into it")
        eventually(60_000) {
            vm.state.list.filterIsInstance<SupportChatState.Item.OperatorMessage>().firstOrNull { it.text == "We are looking into it" }
        }
        // Exactly one reply is unread before the resume event; ON_RESUME is what brings the count
        // to 0.
        assertEquals(1, chat.unreadByVisitorMessageCount)
        vm.post(SupportChatEvent.LifecycleChanged(Lifecycle.Event.ON_RESUME))
        eventually(60_000) { chat.unreadByVisitorMessageCount.takeIf { it == 0 } }
    }
}
