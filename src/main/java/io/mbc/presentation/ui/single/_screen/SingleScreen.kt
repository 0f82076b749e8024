/*
 * Hosts the app's root navigation, with one nav controller that shows both full-screen
 * destinations and bottom-sheet destinations. A modal sheet state is wrapped in a
 * BottomSheetNavigator, and the controller is built from that navigator so `bottomSheet` entries
 * render inside the ModalBottomSheetLayout. The graph starts at a launcher placeholder. Top-level
 * moves to auth, main or update come only from effects emitted by the view model, and auth
 * completion is posted back to it as an event. Under Main, nested graphs run rule acceptance and
 * the update flow. The update flow is repeated at top level, where its pops target
 * SingleRoute.Update instead of MainRoute.Update.
 */
package io.mbc.presentation.ui.single._screen

import androidx.compose.foundation.background
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.core_ui.compose.handler.LocalBottomSheetGesturesController
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.auth.authGraph
import io.mbc.presentation.ui.main.MainArgs
import io.mbc.presentation.ui.main.MainRoute
import io.mbc.presentation.ui.main._screen.MainScreen
import io.mbc.presentation.ui.main.rule.RuleAcceptRoute
import io.mbc.presentation.ui.main.rule.RuleRoute
import io.mbc.presentation.ui.main.rule.accept._screen.RuleAcceptScreen
import io.mbc.presentation.ui.main.rule.item._screen.RuleItemScreen
import io.mbc.presentation.ui.main.rule.list._screen.RuleListScreen
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import io.mbc.presentation.ui.single.SingleRoute
import io.mbc.presentation.ui.single.SingleViewModel
import io.mbc.presentation.ui.update.UpdateRoute
import io.mbc.presentation.ui.update.available._screen.UpdateAvailableScreen
import io.mbc.presentation.ui.update.downloading._screen.UpdateDownloadingScreen

@Composable
public fun SingleScreen(
    viewModel: SingleViewModel,
) {
    // Used below to forward auth completion to the view model.
    val onPostEvent = rememberOnPostEvent(viewModel)

    val controller = LocalBottomSheetGesturesController.current
    // With skipHalfExpanded the sheet is only ever Expanded or Hidden.
    val bottomSheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // While gestures are disabled the sheet may not be moved to the hidden state.
        confirmValueChange = remember(controller) {
            {
                // The lambda is remembered per controller instance but reads isGestureEnabled on
                // every call, so it follows the current flag. For example, with gestures off, a
                // swipe-down or scrim tap that targets Hidden returns false and is rejected, while
                // any other target passes.
                if (controller.isGestureEnabled) true else it != ModalBottomSheetValue.Hidden
            }
        },
        skipHalfExpanded = true,
    )

    // Keyed on the sheet state, so a new state yields a new navigator; rememberNavController then
    // registers it so sheet destinations work.
    val navigator = remember(bottomSheetState) { BottomSheetNavigator(bottomSheetState) }
    val navController = rememberNavController(navigator)

    // Collects effects once for as long as this composable stays composed. Update pushes its graph
    // without popping anything, so back returns to the screen that was current when the effect
    // arrived.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                // Popping Launcher inclusively removes the placeholder, so back from Auth leaves
                // the host instead of showing it. launchSingleTop keeps a repeated Authorization
                // effect from stacking a second Auth.
                SingleEffect.Authorization -> navController.navigate(SingleRoute.Auth) {
                    popUpTo<SingleRoute.Launcher> {
                        inclusive = true
                    }
                    launchSingleTop = true
                }

                is SingleEffect.Main -> navController.navigate(
                    SingleRoute.Main(
                        cashpointId = effect.cashpointId,
                        transactionId = effect.transactionId,
                    )
                ) {
                    // Same back-stack rule as Auth. The ids travel in the route and are read back
                    // by MainRoute.Main below.
                    popUpTo<SingleRoute.Launcher> {
                        inclusive = true
                    }
                    launchSingleTop = true
                }

                is SingleEffect.Update -> navController.navigate(SingleRoute.Update)
            }
        }
    }
    AppGeneralEffects(viewModel)

    // Passing the same flag here and in confirmValueChange means that, while it is off, the sheet
    // can be neither dragged nor dismissed toward Hidden.
    ModalBottomSheetLayout(
        bottomSheetNavigator = navigator,
        sheetGesturesEnabled = controller.isGestureEnabled,
        sheetBackgroundColor = Color.Transparent,
    ) {
        NavHost(
            navController = navController,
            startDestination = SingleRoute.Launcher,
            modifier = Modifier.background(Theme.colors.primary),
        ) {
            // Shown only until the view model emits its first routing effect.
            composable<SingleRoute.Launcher> {
                Text("Launcher")
            }
            // A saved token is reported to the view model as SingleEvent.Authorized, and
            // navigation to Main follows from the resulting effect.
            authGraph<SingleRoute.Auth>(
                navController = navController,
                onAuthorized = {
                    onPostEvent(SingleEvent.Authorized)
                },
            )
            navigation<SingleRoute.Main>(
                startDestination = MainRoute.Main,
            ) {
                composable<MainRoute.Main> {
                    // MainRoute.Main carries no arguments, so they are read from the enclosing
                    // SingleRoute.Main graph entry. getBackStackEntry throws if that entry is not
                    // on the back stack. Keying remember on the current entry recomputes the args
                    // only for a new entry.
                    val args = remember(it) {
                        navController.getBackStackEntry<SingleRoute.Main>()
                            .toRoute<SingleRoute.Main>()
                            .let { route -> MainArgs(route.cashpointId, route.transactionId) }
                    }
                    MainScreen(
                        cashpointId = args.cashpointId,
                        transactionId = args.transactionId,
                        onAcceptedRulesRedirect = {
                            navController.navigate(MainRoute.RuleAccept)
                        },
                        onUpdateRedirect = {
                            navController.navigate(MainRoute.Update)
                        },
                    )
                }
                // Acceptance starts as a bottom sheet; the rule list and item screens are
                // full-screen destinations pushed above it.
                navigation<MainRoute.RuleAccept>(
                    startDestination = RuleAcceptRoute.Accept,
                ) {
                    bottomSheet<RuleAcceptRoute.Accept> {
                        RuleAcceptScreen(
                            onRuleClicked = {
                                navController.navigate(RuleAcceptRoute.Rule) {
                                    // Repeated clicks reuse an existing Rule graph on top instead
                                    // of stacking another.
                                    launchSingleTop = true
                                }
                            },
                            onAccepted = {
                                navController.popBackStack<MainRoute.RuleAccept>(
                                    inclusive = true
                                )
                            },
                        )
                    }
                    // Non-inclusive popUpTo removes everything above the RuleAccept graph entry,
                    // including the old Accept sheet, and then pushes a fresh Accept. So from List
                    // or Item the user always lands on one Accept sheet.
                    val onMenuOrBackClicked: () -> Unit = {
                        navController.navigate(RuleAcceptRoute.Accept) {
                            popUpTo<MainRoute.RuleAccept>()
                        }
                    }
                    navigation<RuleAcceptRoute.Rule>(
                        startDestination = RuleRoute.List,
                    ) {
                        composable<RuleRoute.List> {
                            RuleListScreen(
                                isMenuAvailable = false,
                                onMenuOrBackClicked = onMenuOrBackClicked,
                                onRuleClicked = { ruleId ->
                                    navController.navigate(RuleRoute.Item(ruleId))
                                },
                            )
                        }
                        // The rule id is decoded from this entry's own route arguments.
                        composable<RuleRoute.Item> {
                            val ruleId = it.toRoute<RuleRoute.Item>().ruleId
                            RuleItemScreen(
                                ruleId = ruleId,
                                onBackClicked = {
                                    navController.popBackStack<RuleRoute.List>(
                                        inclusive = false,
                                    )
                                },
                            )
                        }
                    }
                }
                // Pops in this copy target MainRoute.Update, so leaving the flow returns to the
                // Main screen.
                navigation<MainRoute.Update>(
                    startDestination = UpdateRoute.Available,
                ) {
                    composable<UpdateRoute.Available> {
                        UpdateAvailableScreen(
                            onBack = {
                                navController.popBackStack<MainRoute.Update>(
                                    inclusive = true,
                                )
                            },
                            onStartedDownloadingUpdate = { installNow ->
                                if (installNow) {
                                    navController.navigate(UpdateRoute.Downloading)
                                } else {
                                    navController.popBackStack<MainRoute.Update>(
                                        inclusive = true,
                                    )
                                }
                            },
                            onRemindLater = {
                                navController.popBackStack<MainRoute.Update>(
                                    inclusive = true,
                                )
                            },
                        )
                    }

                    // No callbacks are wired, so this host gives the downloading screen no way
                    // out.
                    composable<UpdateRoute.Downloading> {
                        UpdateDownloadingScreen()
                    }
                }
            }

            // Reached through SingleEffect.Update. Closing it pops SingleRoute.Update inclusively,
            // revealing whatever was below when the effect fired.
            navigation<SingleRoute.Update>(
                startDestination = UpdateRoute.Available,
            ) {
                composable<UpdateRoute.Available> {
                    UpdateAvailableScreen(
                        onBack = {
                            navController.popBackStack<SingleRoute.Update>(
                                inclusive = true,
                            )
                        },
                        onStartedDownloadingUpdate = { installNow ->
                            if (installNow) {
                                // Stays within SingleRoute.Update, so the later pop removes
                                // Downloading together with Available.
                                navController.navigate(UpdateRoute.Downloading)
                            } else {
                                navController.popBackStack<SingleRoute.Update>(
                                    inclusive = true,
                                )
                            }
                        },
                        onRemindLater = {
                            navController.popBackStack<SingleRoute.Update>(
                                inclusive = true,
                            )
                        },
                    )
                }

                // Same callback-less screen as in the Main update graph.
                composable<UpdateRoute.Downloading> {
                    UpdateDownloadingScreen()
                }
            }
        }
    }
}
