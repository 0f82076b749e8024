/*
 * The two kinds of error the screen tells apart; Serializable, so each mode can be serialized.
 */
package io.mbc.presentation.ui.general.error

import java.io.Serializable

sealed interface ErrorMode: Serializable {
    data object Unavailable : ErrorMode
    data object Unauthorized : ErrorMode
}
