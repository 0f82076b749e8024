/*
 * Hosts the main area of the app: a side drawer menu wrapped around a bottom-sheet-capable
 * navigation host that holds each section's graph. MainScreen reads MainViewModel state for
 * localized texts, badges, update and verification flags, and sends user actions and lifecycle
 * changes back as events through one remembered post function. The drawer's open state is synced
 * both ways: menuState drives open and close, and settled drawer values flow back to the view
 * model. ItemComponent draws one menu row, UpdateComponent the update banner, and
 * navigateToMainSection gives the back-stack rules for switching between top-level sections.
 */
package io.mbc.presentation.ui.main._screen

import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import io.mbc.app.R
import io.mbc.core_ui.compose.effects.ObserveLifecycle
import io.mbc.core_ui.compose.handler.LocalBottomSheetGesturesController
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.presentation.compose.components.navigation.AppNavigationDrawer
import io.mbc.presentation.compose.components.navigation.rememberAppDrawerState
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.verification.VerificationComponent
import io.mbc.presentation.compose.components.verification.VerificationPayload
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.contact._screen.ContactScreen
import io.mbc.presentation.ui.main.MainEffect
import io.mbc.presentation.ui.main.MainEvent
import io.mbc.presentation.ui.main.MainInnerRoute
import io.mbc.presentation.ui.main.MainScreenState
import io.mbc.presentation.ui.main.MainState
import io.mbc.presentation.ui.main.MainViewModel
import io.mbc.presentation.ui.main.cashout.cashoutGraph
import io.mbc.presentation.ui.main.home.HomeArgs
import io.mbc.presentation.ui.main.home.homeGraph
import io.mbc.presentation.ui.main.notification.notificationGraph
import io.mbc.presentation.ui.main.promo.code.promoCodeNavigation
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.refillPlayerGraph
import io.mbc.presentation.ui.main.rule.ruleGraph
import io.mbc.presentation.ui.main.support.supportGraph
import io.mbc.presentation.ui.profile.profileGraph
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Menu row identifiers; selectedScreenId holds one of these, and a row is highlighted only while
 * its id matches.
 */
const val ID_HOME = 1
const val ID_PROFILE = 2
const val ID_REFILL_PLAYER = 3
const val ID_CASHOUT = 4
const val ID_PROMO_CODE = 5
const val ID_CONTACTS = 6
const val ID_RULES = 7
const val ID_SUPPORT = 8
const val ID_NOTIFICATION = 9

/**
 * Builds the drawer, sheet and navigation host, and wires lifecycle, deep link and permission
 * effects to the view model. cashpointId and transactionId come from the caller and are both
 * posted as a Deeplink event and handed to the home graph.
 */
@Composable
fun MainScreen(
    viewModel: MainViewModel = daggerViewModel { Dagger.app.main.provide().mainViewModel },
    cashpointId: Long?,
    transactionId: Long?,
    onAcceptedRulesRedirect: () -> Unit,
    onUpdateRedirect: () -> Unit,
) {
    // Each new state emission recomposes this screen, so every read of state below reflects the
    // latest value.
    val state by viewModel.stateFlow.collectAsState()
    // Remembered once so every lambda below captures the same post function across recompositions.
    val onPostEvent: (BaseEvent) -> Unit = remember { viewModel::post }

    val drawerState = rememberAppDrawerState(304.dp)
    // Seeded from menuState.screenId only on first composition; after that, only the menu rows'
    // own clicks change it, so a later screenId in state does not move the highlight.
    var selectedScreenId by remember { mutableIntStateOf(state.menuState.screenId) }
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetGesturesController = LocalBottomSheetGesturesController.current
    // The sheet starts hidden and, with skipHalfExpanded, opens straight to fully expanded with no
    // half-height stop.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // While gestures are disabled the sheet must not be hidden
        confirmValueChange = { value ->
            bottomSheetGesturesController.isGestureEnabled || value != ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true,
    )
    // One navigator per sheet state; the same instance must reach both rememberNavController and
    // ModalBottomSheetLayout so sheet destinations render in this layout.
    val bottomNavigator = remember(modalSheetState) {
        BottomSheetNavigator(sheetState = modalSheetState)
    }
    val navController = rememberNavController(bottomNavigator)
    val activity = LocalActivity.current

    // Forwards each lifecycle callback as a ScreenStateChanged event carrying the matching
    // MainScreenState value.
    ObserveLifecycle(
        onResume = {
            onPostEvent.invoke(
                MainEvent.ScreenStateChanged(
                    MainScreenState.RESUMED
                )
            )
        },
        onPause = {
            onPostEvent.invoke(
                MainEvent.ScreenStateChanged(
                    MainScreenState.PAUSED
                )
            )
        },
        onDestroy = {
            onPostEvent.invoke(
                MainEvent.ScreenStateChanged(
                    MainScreenState.DESTROYED
                )
            )
        },
    )

    // Keyed on Unit, so collection starts once and lasts as long as this composition; the
    // collector keeps the callbacks, navController and activity captured at that moment.
    LaunchedEffect(key1 = Unit) {
        viewModel.effectsFlow.collect(MainEffectCollector(onAcceptedRulesRedirect, onUpdateRedirect, navController, activity))
    }

    // Restarts whenever menuState changes; isOpened true opens the drawer, false closes it.
    LaunchedEffect(key1 = state.menuState) {
        // Launched in the composition's scope rather than the effect's own, so an open or close
        // already running is not cancelled when menuState changes again.
        coroutineScope.launch {
            if (state.menuState.isOpened) drawerState.open() else drawerState.close()
        }
    }

    // Turns snapshot reads of the drawer's current value into a flow; distinctUntilChanged passes
    // each settled value once, so a swipe that opens or closes the drawer reaches
    // MenuStateCollector, which holds the post function.
    LaunchedEffect(drawerState) {
        snapshotFlow { drawerState.currentValue }
            .distinctUntilChanged()
            .collect(MenuStateCollector(onPostEvent))
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
    // make no request; the check is fixed per device, so the remembered launcher is always either
    // created or skipped on every composition.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { /* don't care about result */ }

        // Asks once per composition; the system decides whether a dialog is shown.
        LaunchedEffect(key1 = Unit) {
            launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Runs on first composition and again whenever either id changes, so a Deeplink event is
    // posted even when both are null.
    LaunchedEffect(cashpointId, transactionId) {
        onPostEvent.invoke(MainEvent.Deeplink(cashpointId, transactionId))
    }

    AppNavigationDrawer(
        appDrawerState = drawerState,
        drawerContent = {
            Column(
                modifier = Modifier.navigationOrImeBottomPadding()
            ) {
                // statusBarsPadding keeps the logo below the status bar while the primary
                // background still fills behind it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Theme.colors.primary)
                        .statusBarsPadding()
                        .padding(start = 16.dp, top = 18.dp, end = 0.dp, bottom = 18.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_logo),
                        contentDescription = null
                    )
                }
                Column(
                    modifier = Modifier.padding(12.dp)
                ) {
                    // The banner and its trailing spacer share one AnimatedVisibility, so the gap
                    // disappears together with the banner.
                    AnimatedVisibility(visible = state.isUpdateAvailable) {
                        Column {
                            UpdateComponent(
                                localization = state.localization,
                                onPostEvent = onPostEvent
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                    // Visible only for the three statuses that have a card; FINAL_RED, GREEN,
                    // UNKNOWN and null keep the block hidden.
                    AnimatedVisibility(
                        visible = state.verificationStatus == VerificationStatus.NOT_STARTED ||
                            state.verificationStatus == VerificationStatus.STARTED ||
                            state.verificationStatus == VerificationStatus.TEMPORARY_RED
                    ) {
                        Column {
                            // The when is exhaustive over the enum plus null; for example
                            // TEMPORARY_RED draws the same clickable not-started card as
                            // NOT_STARTED, while STARTED draws a card with no click action.
                            when (state.verificationStatus) {
                                VerificationStatus.NOT_STARTED, VerificationStatus.TEMPORARY_RED -> VerificationComponent(
                                    modifier = Modifier.clickable { onPostEvent.invoke(MainEvent.VerificationClicked) },
                                    payload = VerificationPayload.NotStarted(state.localization.verificationNotStarted),
                                )

                                VerificationStatus.STARTED -> VerificationComponent(
                                    payload = VerificationPayload.Started(
                                        state.localization.verificationStartedTitle,
                                        state.localization.verificationStartedDescription,
                                    ),
                                )

                                VerificationStatus.FINAL_RED,
                                VerificationStatus.GREEN,
                                VerificationStatus.UNKNOWN,
                                null -> Unit
                            }
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                    // Each row sets selectedScreenId first so the highlight moves at once, then
                    // closes the drawer, then posts its event; the view model's handling of that
                    // event decides what screen opens.
                    ItemComponent(
                        iconId = R.drawable.ic_menu_home,
                        text = state.localization.itemHome,
                        badgeCount = 0,
                        isSelected = selectedScreenId == ID_HOME,
                        onClick = {
                            selectedScreenId = ID_HOME
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.HomeClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    ItemComponent(
                        iconId = R.drawable.ic_menu_profile,
                        text = state.localization.itemProfile,
                        isSelected = selectedScreenId == ID_PROFILE,
                        onClick = {
                            selectedScreenId = ID_PROFILE
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.ProfileClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    ItemComponent(
                        iconId = R.drawable.ic_menu_refill_player,
                        text = state.localization.itemRefillPlayer,
                        isSelected = selectedScreenId == ID_REFILL_PLAYER,
                        onClick = {
                            selectedScreenId = ID_REFILL_PLAYER
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.RefillPlayerClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    // A null badgeData gives 0, and ItemComponent draws no badge for 0.
                    ItemComponent(
                        iconId = R.drawable.ic_menu_cashout,
                        text = state.localization.itemCashout,
                        badgeCount = state.badgeData?.cashoutCount ?: 0,
                        isSelected = selectedScreenId == ID_CASHOUT,
                        onClick = {
                            selectedScreenId = ID_CASHOUT
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.CashoutClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    ItemComponent(
                        iconId = R.drawable.ic_menu_promocode,
                        text = state.localization.itemPromoCode,
                        isSelected = selectedScreenId == ID_PROMO_CODE,
                        onClick = {
                            selectedScreenId = ID_PROMO_CODE
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.PromoCodeClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    ItemComponent(
                        iconId = R.drawable.ic_menu_contacts,
                        text = state.localization.itemContacts,
                        isSelected = selectedScreenId == ID_CONTACTS,
                        onClick = {
                            selectedScreenId = ID_CONTACTS
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.ContactsClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    ItemComponent(
                        iconId = R.drawable.ic_menu_rules,
                        text = state.localization.itemRules,
                        isSelected = selectedScreenId == ID_RULES,
                        onClick = {
                            selectedScreenId = ID_RULES
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.RulesClicked)
                        },
                    )
                    AppSpacer(18.dp)
                }
                HorizontalDivider()
                AppSpacer(18.dp)
                // Section header above the support and notification rows, shown in upper case
                // whatever the localized text's case.
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    text = state.localization.itemSupportGroup.uppercase(),
                    color = Theme.colors.gray600,
                    style = Theme.styles.headline_H4,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                ) {
                    // The support badge shows the unread support message count from badgeData, or
                    // nothing when badgeData is null.
                    ItemComponent(
                        iconId = R.drawable.ic_menu_support,
                        text = state.localization.itemSupport,
                        badgeCount = state.badgeData?.messageSupportUnreadCount ?: 0,
                        isSelected = selectedScreenId == ID_SUPPORT,
                        onClick = {
                            selectedScreenId = ID_SUPPORT
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.SupportClicked)
                        },
                    )
                    AppSpacer(8.dp)
                    ItemComponent(
                        iconId = R.drawable.ic_menu_notification,
                        text = state.localization.itemNotification,
                        badgeCount = state.badgeData?.notificationCount ?: 0,
                        isSelected = selectedScreenId == ID_NOTIFICATION,
                        onClick = {
                            selectedScreenId = ID_NOTIFICATION
                            drawerState.close()
                            onPostEvent.invoke(MainEvent.NotificationClicked)
                        },
                    )
                }
                // Takes all leftover height in the drawer column, pushing the version line to the
                // bottom.
                Spacer(modifier = Modifier.weight(1f))
                // localization.version is used as a format pattern with state.version substituted
                // into it.
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 12.dp),
                    text = state.localization.version.format(state.version),
                    color = Theme.colors.gray600,
                    style = Theme.styles.headline_H4,
                )
            }
        },
    ) {
        // sheetGesturesEnabled reads the same controller flag as confirmValueChange, so swipes on
        // the sheet and the block on hiding both follow that one flag.
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomNavigator,
            sheetGesturesEnabled = bottomSheetGesturesController.isGestureEnabled,
            sheetBackgroundColor = Color.Transparent,
        ) {
            // Home is the start destination; every section's menu or back callback below opens the
            // drawer instead of navigating.
            NavHost(
                navController = navController,
                startDestination = MainInnerRoute.Home,
            ) {
                composable<MainInnerRoute.Contact> {
                    ContactScreen(onMenuClicked = { drawerState.open() })
                }
                // argsProvider is a lambda, so the home graph reads the screen's current
                // cashpointId and transactionId whenever it calls it.
                homeGraph<MainInnerRoute.Home>(
                    navController = navController,
                    argsProvider = { HomeArgs(cashpointId, transactionId) },
                    onMenuClicked = { drawerState.open() },
                    onVerificationClicked = { onPostEvent.invoke(MainEvent.VerificationClicked) },
                )
                profileGraph<MainInnerRoute.Profile>(
                    navController = navController,
                    onMenuClicked = { drawerState.open() },
                )
                // Opened from the menu, the refill section gets RefillPlayerArgs with null.
                refillPlayerGraph<MainInnerRoute.RefillPlayer>(
                    navController = navController,
                    argsProvider = { RefillPlayerArgs(null) },
                    isMenuAvailable = true,
                    onMenuOrBackClicked = { drawerState.open() },
                )
                cashoutGraph<MainInnerRoute.Cashout>(
                    navController = navController,
                    isMenuAvailable = true,
                    onMenuOrBackClicked = { drawerState.open() },
                )
                promoCodeNavigation<MainInnerRoute.PromoCode>(
                    navController = navController,
                    onMenuClicked = { drawerState.open() },
                )
                ruleGraph<MainInnerRoute.Rule>(
                    navController = navController,
                    isMenuAvailable = true,
                    onMenuOrBackClicked = { drawerState.open() },
                )
                supportGraph<MainInnerRoute.Support>(
                    navController = navController,
                    isMenuAvailable = true,
                    onMenuOrBackClicked = { drawerState.open() },
                )
                notificationGraph<MainInnerRoute.Notification>(
                    navController = navController,
                    onMenuClicked = { drawerState.open() },
                )
            }
        }
    }
}

/**
 * Accepts a (MainEvent) -> Unit; the caller's (BaseEvent) -> Unit fits because function types take
 * their parameter contravariantly and MainEvent values are posted as BaseEvent.
 */
@Composable
private fun UpdateComponent(localization: MainState.Localization, onPostEvent: (MainEvent) -> Unit) {
    // Dark rounded card with a fixed 56 dp image on the left and title over subtitle filling the
    // rest; a tap posts UpdateClicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.dark100, Theme.shapes.radius8)
            .padding(12.dp)
            .clickable { onPostEvent.invoke(MainEvent.UpdateClicked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo_update),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the text column take all width left after the image and spacer, so long
        // titles wrap instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            AppText(text = localization.updateTitle, style = Theme.styles.headline_H3, color = Theme.colors.white)
            Spacer(modifier = Modifier.height(8.dp))
            AppText(text = localization.updateSubtitle, style = Theme.styles.table_S, color = Theme.colors.dark600)
        }
    }
}

/**
 * Draws one drawer row: icon, label, and an optional count badge, with selected rows tinted
 * primary on a gray rounded background. The with block makes the chosen background and shape
 * readable as plain names inside the body.
 */
@Composable
fun ItemComponent(
    @DrawableRes iconId: Int,
    text: String,
    badgeCount: Int = 0,
    isSelected: Boolean,
    onClick: () -> Unit,
) = with(
    ItemComponentData(
        background = when {
            isSelected -> Theme.colors.gray200
            else -> Color.Transparent
        },
        shape = when {
            isSelected -> Theme.shapes.radius8
            else -> RectangleShape
        }
    )
) {
    // Remembered so the ripple's interaction state survives recomposition of the row.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters: background paints the shape, clip then bounds the ripple from clickable to
    // that same shape, and padding is applied last so the whole row, not only the content, is
    // tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and label share the same selected-state tint, so both turn primary together.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = when {
                isSelected -> Theme.colors.primary
                else -> Theme.colors.black
            },
        )
        Spacer(modifier = Modifier.width(16.dp))
        AppText(
            modifier = Modifier.weight(1f),
            text = text,
            color = when {
                isSelected -> Theme.colors.primary
                else -> Theme.colors.black
            },
            style = Theme.styles.headline_H3.copy(fontSize = 16.sp),
        )
        // Only positive counts draw a badge; for example 3 shows a 20 dp circle with "3", while 0
        // or a negative count draws nothing, including the extra spacer.
        if (badgeCount > 0) {
            Spacer(modifier = Modifier.width(16.dp))
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(Theme.colors.main500, RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                AppText(
                    text = badgeCount.toString(),
                    color = Theme.colors.white,
                    style = Theme.styles.table_S.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Holds the background and shape chosen from isSelected, giving ItemComponent one receiver for
 * both values.
 */
private data class ItemComponentData(
    val background: Color,
    val shape: Shape,
)

/**
 * Moves to a top-level section without growing the back stack: everything above the graph's start
 * destination is popped and its state saved. For example, going Home to Cashout to Support leaves
 * Home then Support on the stack, and reselecting Cashout later brings back its saved state.
 */
fun NavController.navigateToMainSection(route: Any) {
    navigate(route) {
        // Pop up to the start destination of the graph
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        // Avoid multiple copies of the same destination when
        // reselecting the same item
        launchSingleTop = true
        // Restore state when reselecting a previously selected item
        restoreState = true
    }
}
