/*
 * Immutable state of the main screen, holding drawer and banner texts, drawer menu state, badge
 * data, update and verification flags, and the version string.
 */
package io.mbc.presentation.ui.main

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.presentation.compose.components.navigation.AppDrawerValue
import io.mbc.presentation.ui.main._screen.ID_HOME
import io.mbc.presentation.ui.base.states.BaseState

/**
 * Every property has a default, so MainState() is a complete initial state; badgeData and
 * verificationStatus stay null until set.
 */
data class MainState(
    val localization: Localization = Localization(),
    val menuState: MenuState = MenuState(),
    val badgeData: BadgeData? = null,
    val isUpdateAvailable: Boolean = false,
    val verificationStatus: VerificationStatus? = null,
    val version: String = "",
) : BaseState() {

    /**
     * Every text defaults to an empty string, so a default instance shows no labels until filled
     * in.
     */
    data class Localization(
        val updateTitle: String = "",
        val updateSubtitle: String = "",
        val verificationNotStarted: String = "",
        val verificationStartedTitle: String = "",
        val verificationStartedDescription: String = "",
        val itemHome: String = "",
        val itemProfile: String = "",
        val itemRefillPlayer: String = "",
        val itemCashout: String = "",
        val itemPromoCode: String = "",
        val itemContacts: String = "",
        val itemRules: String = "",
        val itemSupportGroup: String = "",
        val itemSupport: String = "",
        val itemNotification: String = "",
        val version: String = "",
    )

    /**
     * Defaults to the ID_HOME screen with the drawer closed and requireValue null.
     */
    data class MenuState(
        val screenId: Int = ID_HOME,
        val requireValue: AppDrawerValue? = null,
        val isOpened: Boolean = false,
    )
}
