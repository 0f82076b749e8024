/*
 * Marker supertype for events that extends java.io.Serializable, so each implementing event is
 * serializable as a type.
 */
package io.mbc.presentation.ui.base.events

import java.io.Serializable

interface BaseEvent : Serializable
