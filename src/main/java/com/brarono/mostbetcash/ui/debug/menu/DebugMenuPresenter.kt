/*
 * Builds the debug menu's header rows. On first attach it dispatches LoadHeadersAction, which
 * lists each non-blank Firebase, access and refresh token. It then dispatches LoadTokenAction,
 * which fetches the Firebase token through dependencies.firebase.
 */
package com.brarono.mostbetcash.ui.debug.menu

import androidx.fragment.app.i_2
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import debugmenu.DebugMenuView
import debugmenu.LoadHeadersAction
import debugmenu.LoadTokenAction
import dependencies.DebugMenuDependencies
import events.ActionEvent
import menuitems.MenuFieldItem
import moxy.InjectViewState
import preferences.PreferencesStorage

/**
 * Presenter for DebugMenuFragment
 */
@InjectViewState
class DebugMenuPresenter(
    val dependencies: DebugMenuDependencies,
) : BasePresenter<DebugMenuView>() {

    /**
     * Starts empty; because LoadHeadersAction runs before LoadTokenAction, the first list has no
     * Firebase Token row unless this was set earlier.
     */
    var firebaseToken: String = ""

    override fun handleAction(action: ActionEvent) {
        when (val event = action.payload) {
            is LoadTokenAction -> {
                execute(event, dependencies.firebase.token).onSuccess(i_2(15, this))
            }

            is LoadHeadersAction -> {
                val list = buildList<Any> {
                    if (!firebaseToken.isBlank()) {
                        add(MenuFieldItem("Firebase Token", firebaseToken))
                    }

                    // A null access token counts as blank, so no X-Token row is shown in that
                    // case.
                    val csrfToken = (dependencies.prefs as PreferencesStorage).getAccessToken() ?: ""
                    if (!csrfToken.isBlank()) {
                        add(MenuFieldItem("X-Token", csrfToken))
                    }

                    // The row's value comes from a second read of the same key, again mapping null
                    // to an empty string.
                    val refreshToken = (dependencies.prefs as PreferencesStorage).getString("refresh_token")
                    if (!(refreshToken ?: "").isBlank()) {
                        add(
                            MenuFieldItem(
                                "X-Refresh-Token",
                                (dependencies.prefs as PreferencesStorage).getString("refresh_token") ?: ""
                            )
                        )
                    }
                }

                viewState.showItems(list)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        dispatch(LoadHeadersAction)
        dispatch(LoadTokenAction)
    }
}
