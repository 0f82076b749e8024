/*
 * A closed set of singleton events that a `when` can match exhaustively; Auth and Socket only
 * group them.
 */
package ru.taltenia.domain.entities.app.event

import java.io.Serializable

sealed class AppEvent : Serializable {

    object Logout : AppEvent()

    class Auth {
        object Authorized : AppEvent()
        object TokenRefreshed : AppEvent()
    }

    class Socket {
        object Connected : AppEvent()
        object Disconnected : AppEvent()
    }
}
