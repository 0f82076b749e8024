package io.mbc.presentation

object Constants {
    const val MESSAGING_NOTIFICATION_ID = 3001
    /**
     * Sender and reader must use this same key string.
     */
    const val KEY_ACTION = "KEY_NOTIFICATION_ACTION"
}
