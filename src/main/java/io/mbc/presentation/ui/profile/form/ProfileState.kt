/*
 * Immutable snapshot of a profile form screen's data, built on BaseState. It holds user details,
 * toggle flags, localized labels, phone input details and a result message. Every property has a
 * default, so an instance can be created before any data arrives.
 */
package io.mbc.presentation.ui.profile.form

import io.mbc.core_ui.R
import io.mbc.presentation.ui.base.states.BaseState

/**
 * Only name and telegram are nullable, so they can be absent; the other text fields start as empty
 * strings and all toggles start false.
 */
data class ProfileState(
    val localization: Localization = Localization(),
    val isBadgeVisible: Boolean = false,
    val name: String? = null,
    val franchiseeId: String = "",
    val email: String = "",
    val phone: Phone = Phone(),
    val telegram: String? = null,
    val isSmsNotificationsEnabled: Boolean = false,
    val isTfaEnabled: Boolean = false,
    val isGoogleOAuthEnabled: Boolean = false,
    val message: Message = Message()
) : BaseState() {

    /**
     * Labels for the screen; each defaults to an empty string until filled.
     */
    data class Localization(
        val title: String = "",
        val franchiseeId: String = "",
        val email: String = "",
        val phoneNumber: String = "",
        val phoneSave: String = "",
        val telegram: String = "",
        val logout: String = "",
        val smsNotifications: String = "",
        val tfa: String = "",
        val loginMethods: String = "",
        val googleAccount: String = "",
        val notConnected: String = "",
        val connected: String = "",
        val connectGoogle: String = "",
        val disconnectGoogle: String = "",
        val logoutTitle: String = "",
        val logoutOk: String = "",
        val logoutCancel: String = ""
    )

    /**
     * The flag starts as the stub drawable from core_ui; mask and error stay null until set.
     */
    data class Phone(
        val phone: String = "",
        val flagDrawableId: Int = R.drawable.ic_flag_stub,
        val mask: String? = null,
        val error: String? = null,
        val isSaveVisible: Boolean = false
    )

    /**
     * Pairs message text with a success flag, which defaults to false.
     */
    data class Message(
        val message: String = "",
        val isSuccess: Boolean = false
    )
}
