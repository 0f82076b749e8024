/*
 * Enumerates three screen states, RESUMED, PAUSED and DESTROYED, with no attached data.
 */
package io.mbc.presentation.ui.main

enum class MainScreenState {
    RESUMED,
    PAUSED,
    DESTROYED
}
