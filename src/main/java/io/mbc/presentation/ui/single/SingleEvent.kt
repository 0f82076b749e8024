/*
 * Events handled by the single screen: an incoming deep link intent, authorization completed, and
 * an update event.
 */
package io.mbc.presentation.ui.single

import android.content.Intent
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SingleEvent : BaseEvent {

    data class Deeplink(val intent: Intent) : SingleEvent

    data object Authorized : SingleEvent

    data object Update : SingleEvent
}
