/*
 * Runs the sign-in and sign-up flow inside a nested navigation host, under a header row with the
 * logo and a language picker. Screen state comes from AuthViewModel's stateFlow. User actions go
 * back to it as AuthEvent values through onPostEvent, and its one-shot effects are collected into
 * AuthEffectCollector. The sign-in, sign-up and two-factor screens all report outcomes through one
 * shared onAuthorizationResult callback, which either leaves the flow, moves within the graph or
 * posts an event. The sheet state, the bottom sheet navigator and the nav controller are built in
 * that order because each one wraps the one before it.
 */
package io.mbc.presentation.ui.auth._screen

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import io.mbc.app.R as AppR
import io.mbc.core_ui.compose.handler.LocalBottomSheetGesturesController
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.compose.components.language.AppLanguageDropDownMenu
import io.mbc.presentation.compose.extensions.blueScreenBackground
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.AuthEffect
import io.mbc.presentation.ui.auth.AuthEvent
import io.mbc.presentation.ui.auth.AuthInnerRoute
import io.mbc.presentation.ui.auth.AuthViewModel
import io.mbc.presentation.ui.auth.password.passwordCreateGraph
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryArgs
import io.mbc.presentation.ui.auth.password.recovery.passwordRecoveryGraph
import io.mbc.presentation.ui.auth.sign.`in`._screen.SignInScreen
import io.mbc.presentation.ui.auth.sign.up._screen.SignUpScreen
import io.mbc.presentation.ui.auth.sign.up.otp._screen.SignUpOtpScreen
import io.mbc.presentation.ui.auth.sign.up.success._screen.SignUpSuccessScreen
import io.mbc.presentation.ui.auth.tfa._screen.TfaScreen

/**
 * isRuleAccepted is the caller's signal that the rules were accepted, while onRuleAccept is only
 * handed to the effect collector, so the view model's effects decide when the caller is asked to
 * show the rules.
 */
@Composable
fun AuthScreen(
    viewModel: AuthViewModel = daggerViewModel { Dagger.app.auth.provide().authViewModel },
    isRuleAccepted: Boolean,
    onAuthorized: () -> Unit,
    onAccountBlocked: (AccountBlockedType) -> Unit,
    onRuleAccept: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()
    val onBottomSheetGesture = LocalBottomSheetGesturesController.current
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (onBottomSheetGesture.isGestureEnabled) {
                    true
                } else {
                    it != ModalBottomSheetValue.Hidden
                }
            },
            skipHalfExpanded = true
        )
    // Keyed on sheetState, so the navigator is only rebuilt if a new state object is created, and
    // the nav controller below is tied to that same navigator.
    val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
    val navController = rememberNavController(bottomSheetNavigator)
    // Success is handed to the caller, PasswordCreate and Tfa stay inside this graph, and
    // RuleAccept and Verification go back to the view model as events.
    val onAuthorizationResult: (AuthResultState) -> Unit = {
        when (it) {
            is AuthResultState.Success -> onAuthorized()
            is AuthResultState.PasswordCreate -> navController.navigate(AuthInnerRoute.PasswordCreate)
            is AuthResultState.Tfa -> navController.navigate(AuthInnerRoute.Tfa)
            is AuthResultState.RuleAccept -> onPostEvent(AuthEvent.RulesAccept)
            is AuthResultState.Verification -> onPostEvent(AuthEvent.Verification)
        }
    }
    // May be null when the composition is not hosted in an activity; the collector receives it as
    // is.
    val activity = LocalActivity.current
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. The collector keeps the callbacks captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect(
            AuthEffectCollector(onAccountBlocked, onAuthorizationResult, onRuleAccept, activity, onPostEvent)
        )
    }
    // Re-runs whenever the flag changes but posts only when it is true, so a false to true change
    // posts RulesAccepted once, and so does a first composition that already starts with true.
    LaunchedEffect(isRuleAccepted) { if (isRuleAccepted) onPostEvent(AuthEvent.RulesAccepted) }
    // Gesture support on the layout follows the same controller flag used by confirmValueChange,
    // so drag and dismiss stay in step.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetGesturesEnabled = onBottomSheetGesture.isGestureEnabled,
        sheetBackgroundColor = Color.Transparent
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .blueScreenBackground()
                    .statusBarsPadding()
                    .navigationOrImeBottomPadding()
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(AppR.drawable.ic_logo), contentDescription = null)
                // The weighted spacer takes all the leftover width, which pushes the language menu
                // to the right edge.
                Spacer(Modifier.weight(1f))
                // Only the chosen language's code is posted. The list and the current selection
                // always come from view model state.
                AppLanguageDropDownMenu(
                    selectedLanguage = state.language.selectedLanguage,
                    languageList = state.language.languageList,
                    onLanguageSelected = { onPostEvent(AuthEvent.LanguageSelected(it.code)) }
                )
            }
            // SignIn is the root. Its transitions use a negative full width, so it slides in from
            // and out to the left, while SignUp and Tfa use a positive width and slide from the
            // right. On a 1080 px wide screen, SignIn enters from an offset of -1080.
            NavHost(navController = navController, startDestination = AuthInnerRoute.SignIn) {
                composable<AuthInnerRoute.SignIn>(
                    enterTransition = { slideInHorizontally(animationSpec = tween(500)) { -it } },
                    exitTransition = { slideOutHorizontally(animationSpec = tween(500)) { -it } },
                    popEnterTransition = { slideInHorizontally(animationSpec = tween(500)) { -it } },
                    popExitTransition = { slideOutHorizontally(animationSpec = tween(500)) { -it } }
                ) {
                    SignInScreen(
                        onSignUpClicked = { navController.navigate(AuthInnerRoute.SignUp) },
                        onPasswordRecoveryClicked = { email -> navController.navigate(AuthInnerRoute.PasswordRecovery(email = email)) },
                        onAuthorizationResult = onAuthorizationResult,
                        onAccountBlocked = onAccountBlocked
                    )
                }
                composable<AuthInnerRoute.SignUp>(
                    enterTransition = { slideInHorizontally(animationSpec = tween(500)) { it } },
                    exitTransition = { slideOutHorizontally(animationSpec = tween(500)) { it } },
                    popEnterTransition = { slideInHorizontally(animationSpec = tween(500)) { it } },
                    popExitTransition = { slideOutHorizontally(animationSpec = tween(500)) { it } }
                ) {
                    SignUpScreen(
                        onBackClicked = { navController.popBackStack() },
                        onOtpCalled = { id, email -> navController.navigate(AuthInnerRoute.SignUpOtp(id = id, email = email)) },
                        onAuthorizationResult = onAuthorizationResult,
                        onAccountBlocked = onAccountBlocked
                    )
                }
                // Sheet destinations are drawn by ModalBottomSheetLayout over the current screen.
                // toRoute rebuilds the id and email from the back stack entry's arguments.
                bottomSheet<AuthInnerRoute.SignUpOtp> { backStackEntry ->
                    val route = backStackEntry.toRoute<AuthInnerRoute.SignUpOtp>()
                    SignUpOtpScreen(
                        id = route.id,
                        email = route.email,
                        onBackClicked = { navController.popBackStack() },
                        onCompleted = { navController.navigate(AuthInnerRoute.SignUpSuccess) }
                    )
                }
                bottomSheet<AuthInnerRoute.SignUpSuccess> {
                    SignUpSuccessScreen {
                        // Popping up to SignIn with inclusive false removes SignUp and both sheets
                        // but keeps SignIn. Password creation is then pushed on top, so going back
                        // from it lands on sign-in.
                        navController.popBackStack<AuthInnerRoute.SignIn>(false)
                        navController.navigate(AuthInnerRoute.PasswordCreate)
                    }
                }
                composable<AuthInnerRoute.Tfa>(
                    enterTransition = { slideInHorizontally(animationSpec = tween(500)) { it } },
                    exitTransition = { slideOutHorizontally(animationSpec = tween(500)) { it } },
                    popEnterTransition = { slideInHorizontally(animationSpec = tween(500)) { it } },
                    popExitTransition = { slideOutHorizontally(animationSpec = tween(500)) { it } }
                ) { TfaScreen(onBackClicked = { navController.popBackStack() }, onAuthorizationResult = onAuthorizationResult) }
                // Finishing the password creation graph is reported to the view model rather than
                // navigating here.
                passwordCreateGraph<AuthInnerRoute.PasswordCreate>(navController) { onPostEvent(AuthEvent.PasswordCreated) }
                // Builds the recovery graph's arguments from the route's email, which may be
                // whatever sign-in passed.
                passwordRecoveryGraph<AuthInnerRoute.PasswordRecovery>(navController) { PasswordRecoveryArgs(it.email) }
            }
        }
    }
}
