// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.MessageTracker and
// MessageListener, the paged view of a chat's history and its change events.
package ru.webim.android.sdk

/**
 * Made by [MessageStream.newMessageTracker]. Pages go backwards in time: [getLastMessages] gives
 * the newest ones, each [getNextMessages] the ones before those already handed out. Lists are in
 * chronological order. Callbacks run on the session's thread.
 */
interface MessageTracker {

    fun getLastMessages(limit: Int, callback: GetMessagesCallback)

    fun getNextMessages(limit: Int, callback: GetMessagesCallback)

    /** Stops the events to this tracker's listener. */
    fun destroy()

    fun interface GetMessagesCallback {
        fun receive(messages: List<Message>)
    }
}

/**
 * Events of the chat's history, on the session's thread.
 */
interface MessageListener {

    /** [before] is the message the new one stands before, or null when it is the newest. */
    fun messageAdded(before: Message?, message: Message)

    fun messageRemoved(message: Message)

    fun messageChanged(from: Message, to: Message)

    fun allMessagesRemoved()
}
