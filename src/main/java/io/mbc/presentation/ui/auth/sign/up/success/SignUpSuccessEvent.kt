/*
 * Marker type for events posted to the sign-up success view model.
 */
package io.mbc.presentation.ui.auth.sign.up.success

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface SignUpSuccessEvent : BaseEvent
