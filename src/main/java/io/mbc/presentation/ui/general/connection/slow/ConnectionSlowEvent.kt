/*
 * A single stateless event value for the slow-connection screen, carrying no payload.
 */
package io.mbc.presentation.ui.general.connection.slow

import io.mbc.presentation.ui.base.events.BaseEvent

object ConnectionSlowEvent : BaseEvent
