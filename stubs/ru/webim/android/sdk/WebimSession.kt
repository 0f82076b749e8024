// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.WebimSession, one
// visitor's session with the chat (here an in-memory chat, see impl.InMemoryWebimServer).
package ru.webim.android.sdk

interface WebimSession {

    val stream: MessageStream

    /** Starts handing out events again, with those held back while paused. */
    fun resume()

    /** Holds events back until [resume]. */
    fun pause()

    /** Detaches the session from the chat; afterwards its calls do nothing. */
    fun destroy()

    /** Like [destroy], and the chat of this visitor is forgotten. */
    fun destroyWithClearVisitorData()

    fun changeLocation(location: String)
}
