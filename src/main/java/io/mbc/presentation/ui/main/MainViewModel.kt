/*
 * Runs the main screen's drawer and navigation shell. On creation it posts four events that start
 * subscriptions for update info, badge data, verification status and the Webim session, and it
 * starts a coroutine that initialises Webim and reconnects the socket each time the app process
 * comes to the foreground. UI events reach onHandle, which routes each one to a handler, and most
 * menu clicks turn straight into a single MainEffect. The fields updateData, webimSession and
 * mainScreenState are written by subscriptions or events and read later by click handlers and by
 * updateWebimSessionState.
 */
package io.mbc.presentation.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope

import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.extensions.update.isUpdateAvailable
import io.mbc.domain.extensions.update.isUpdateMandatory
import io.mbc.domain.interactors.main.MainInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.navigation.AppDrawerValue
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import ru.webim.android.sdk.WebimSession

/**
 * The initial state holds only the version name, read from the interactor when the view model is
 * constructed; the other fields are set later by subscriptions and by onTranslationsReceived.
 */
class MainViewModel @Inject constructor(
    private val interactor: MainInteractor
) : BaseComposeViewModel<MainState, MainEffect, MainEvent>(MainState(version = interactor.getVersionName()), interactor, Translations.Main) {

    /**
     * Last screen state reported through ScreenStateChanged; while it is null,
     * updateWebimSessionState leaves the session untouched.
     */
    private var mainScreenState: MainScreenState? = null
    /**
     * Latest emission of subscribeUpdate, kept so that onUpdateClicked can build its effect;
     * clicks do nothing until the first value arrives.
     */
    private var updateData: UpdateData? = null
    /**
     * Replaced on every emission of the session subscription, and each new session is brought
     * straight to the current screen state.
     */
    private var webimSession: WebimSession? = null

    // Emits whether the whole app process is in the foreground
    private val lifecycleCallback: Flow<Boolean> = callbackFlow {
        // Observes the process lifecycle rather than a single screen, so the flow follows the app
        // as a whole.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> trySend(true)
                Lifecycle.Event.ON_STOP -> trySend(false)
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Sends the current state explicitly as well. If the newly added observer also receives a
        // catch-up ON_START, distinctUntilChanged below drops the repeated true.
        trySend(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        // Suspends until the collector is cancelled, then unregisters the observer so it does not
        // outlive the collecting scope.
        awaitClose { lifecycle.removeObserver(observer) }
    }.distinctUntilChanged()

    /**
     * Each of these events starts a subscription through its handler, so state begins filling in
     * as soon as the view model exists.
     */
    init {
        postExt(MainEvent.Update)
        postExt(MainEvent.Badge)
        postExt(MainEvent.Verification)
        postExt(MainEvent.Webim)

        // initWebim is called before collection starts. Only foreground transitions act: false
        // values are ignored, and nothing here disconnects the socket when the app goes to the
        // background.
        viewModelScope.launch {
            interactor.initWebim()
            lifecycleCallback.collect {
                if (it) {
                    interactor.connectSocket()
                }
            }
        }
    }

    override fun onHandle(event: MainEvent) {
        when (event) {
            is MainEvent.Deeplink -> onDeeplink(event)
            is MainEvent.Update -> checkIsUpdateAvailable(event)
            is MainEvent.Verification -> getVerificationStatus(event)
            is MainEvent.Webim -> subscribeWebimSession(event)
            is MainEvent.RulesAcceptedCheck -> checkIsRulesAccepted(event)
            is MainEvent.Logout -> logout(event)
            is MainEvent.ScreenStateChanged -> onScreenStateChanged(event)
            is MainEvent.Badge -> subscribeBadge(event)
            is MainEvent.MenuRequireOpen -> requireOpenMenu(event)
            is MainEvent.MenuStateChanged -> onMenuStateChanged(event)
            is MainEvent.UpdateClicked -> onUpdateClicked(event)
            is MainEvent.VerificationClicked -> onVerificationClicked(event)
            is MainEvent.HomeClicked -> onHomeClicked(event)
            is MainEvent.ProfileClicked -> onProfileClicked(event)
            is MainEvent.RefillPlayerClicked -> onRefillPlayerClicked(event)
            is MainEvent.CashoutClicked -> onCashoutClicked(event)
            is MainEvent.PromoCodeClicked -> onPromoCodeClicked(event)
            is MainEvent.ContactsClicked -> onContactsClicked(event)
            is MainEvent.RulesClicked -> onRulesClicked(event)
            is MainEvent.SupportClicked -> onSupportClicked(event)
            is MainEvent.NotificationClicked -> onNotificationClicked(event)
        }
    }

    /**
     * Localization arguments are passed by position, so their order must match the parameter order
     * of MainState.Localization.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = MainState.Localization(
                    get(Translations.Main.UpdateTitle), get(Translations.Main.UpdateSubtitle),
                    get(Translations.Main.VerificationNotStarted),
                    get(Translations.Main.VerificationStartedTitle),
                    get(Translations.Main.VerificationStartedDescription),
                    get(Translations.Main.ItemHome), get(Translations.Main.ItemProfile),
                    get(Translations.Main.ItemRefillPlayer), get(Translations.Main.ItemCashout),
                    get(Translations.Main.ItemPromocode), get(Translations.Main.ItemContacts),
                    get(Translations.Main.ItemRules), get(Translations.Main.ItemSupportGroup),
                    get(Translations.Main.ItemSupport), get(Translations.Main.ItemNotification),
                    get(Translations.Main.Version)
                )
            )
        }
    }

    private fun onDeeplink(event: MainEvent.Deeplink) {
        // Both ids must be present; if either is null the deeplink is ignored. Otherwise it only
        // navigates home, and neither id is used further.
        if (event.cashpointId == null || event.transactionId == null) return
        send(MainEffect.Home)
    }

    private fun checkIsUpdateAvailable(event: MainEvent.Update) {
        // Stores the full update data for onUpdateClicked and exposes only the derived
        // availability flag in state.
        execute(event, interactor.subscribeUpdate()).noLoading()
            .subscribe {
                updateData = it
                setState { copy(isUpdateAvailable = it.isUpdateAvailable()) }
            }
    }

    private fun getVerificationStatus(event: MainEvent.Verification) {
        execute(event, interactor.subscribeVerificationStatus()).noLoading()
            .subscribe {
                setState { copy(verificationStatus = it) }
                // A rejected status is written to state and also triggers Logout, so the session
                // ends as soon as a rejection is emitted.
                if (it.isRejected) {
                    postExt(MainEvent.Logout)
                }
            }
    }

    private fun onScreenStateChanged(event: MainEvent.ScreenStateChanged) {
        mainScreenState = event.mainScreenState
        // A screen state that arrives before any session is stored but not applied. It is applied
        // once a session arrives.
        updateWebimSessionState()
    }

    private fun subscribeBadge(event: MainEvent.Badge) {
        execute(event, interactor.subscribeBadge()).noLoading()
            .subscribe {
                setState { copy(badgeData = it) }
            }
    }

    private fun subscribeWebimSession(event: MainEvent.Webim) {
        execute(event, interactor.subscribeWebimSession()).noLoading()
            .subscribe {
                webimSession = it
                updateWebimSessionState()
            }
    }

    private fun checkIsRulesAccepted(event: MainEvent.RulesAcceptedCheck) {
        // Only a false result shows the rules acceptance effect; true does nothing.
        execute(event) { interactor.isRulesAccepted() }.noLoading()
            .subscribe { isAccepted ->
                if (!isAccepted) {
                    send(MainEffect.RulesAccept)
                }
            }
    }

    private fun logout(event: MainEvent.Logout) {
        execute(event) { interactor.logout() }
            .subscribe {
                // Runs only after interactor.logout succeeds. The Dagger app graph is destroyed
                // before the restart effect is sent.
                Dagger.app.destroy()
                send(MainEffect.RestartApp)
            }
    }

    private fun requireOpenMenu(event: MainEvent.MenuRequireOpen) {
        // Sets a one-shot open request. onMenuStateChanged clears it back to null once the drawer
        // reports its state, so a later request sets a fresh value.
        setMenuState { copy(requireValue = AppDrawerValue.Open) }
    }

    private fun onMenuStateChanged(event: MainEvent.MenuStateChanged) {
        setMenuState { copy(requireValue = null, isOpened = event.isOpened) }
    }

    private fun onUpdateClicked(event: MainEvent.UpdateClicked) {
        val data = updateData ?: return
        // Passes the latest version together with whether the update is mandatory, both taken from
        // the stored update data.
        send(MainEffect.Update(data.latestVersion, data.isUpdateMandatory()))
    }

    private fun onVerificationClicked(event: MainEvent.VerificationClicked) {
        // If languageData is still null the click is dropped before any access token is requested.
        val localizationData = languageData ?: return
        execute(event) { interactor.getVerificationAccessToken() }
            .subscribe {
                send(
                    MainEffect.Verification(
                        accessToken = it,
                        onTokenExpiration = interactor.getTokenExpirationHandler(),
                        languageData = localizationData
                    )
                )
            }
    }

    private fun onHomeClicked(event: MainEvent.HomeClicked) {
        send(MainEffect.Home)
    }

    private fun onProfileClicked(event: MainEvent.ProfileClicked) {
        send(MainEffect.Profile)
    }

    private fun onRefillPlayerClicked(event: MainEvent.RefillPlayerClicked) {
        send(MainEffect.RefillPlayer)
    }

    private fun onCashoutClicked(event: MainEvent.CashoutClicked) {
        send(MainEffect.Cashout)
    }

    private fun onPromoCodeClicked(event: MainEvent.PromoCodeClicked) {
        send(MainEffect.PromoCode)
    }

    private fun onContactsClicked(event: MainEvent.ContactsClicked) {
        send(MainEffect.Contact)
    }

    private fun onRulesClicked(event: MainEvent.RulesClicked) {
        send(MainEffect.Rule)
    }

    private fun onSupportClicked(event: MainEvent.SupportClicked) {
        send(MainEffect.Support)
    }

    private fun onNotificationClicked(event: MainEvent.NotificationClicked) {
        send(MainEffect.Notification)
    }

    private fun setMenuState(onNewState: MainState.MenuState.() -> MainState.MenuState) {
        // Selects menuState as the slice to transform and writes the transformed copy back into
        // the main state.
        setState({ menuState }) { menu -> copy(menuState = onNewState(menu)) }
    }

    private fun updateWebimSessionState() {
        // Acts only when both a session and a screen state are known. For example, a session that
        // arrives while the screen is PAUSED is paused at once, and a later RESUMED resumes it.
        val session = webimSession ?: return
        when (mainScreenState ?: return) {
            MainScreenState.RESUMED -> session.resume()
            MainScreenState.PAUSED -> session.pause()
            MainScreenState.DESTROYED -> session.destroy()
        }
    }
}
