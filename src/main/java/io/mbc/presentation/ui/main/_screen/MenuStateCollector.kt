/*
 * Posts MainEvent.MenuStateChanged for each drawer value, with true only for AppDrawerValue.Open,
 * so any other value reports closed.
 */
package io.mbc.presentation.ui.main._screen

import io.mbc.presentation.compose.components.navigation.AppDrawerValue
import io.mbc.presentation.ui.main.MainEvent

import kotlinx.coroutines.flow.FlowCollector

internal fun MenuStateCollector(onPostEvent: (MainEvent) -> Unit): FlowCollector<AppDrawerValue> =
    FlowCollector { value -> onPostEvent(MainEvent.MenuStateChanged(value == AppDrawerValue.Open)) }
