/*
 * Builds a nested navigation graph with a report form screen and two bottom sheets, one for
 * picking a language and one for confirming success. The form takes its cashpoint id and time
 * range from the graph route's arguments, not from its own route. A picked language goes back to
 * the form through the form entry's saved state under a shared key. Submitting the form swaps it
 * for the success sheet, and both leaving the form and finishing the success sheet pop the whole
 * graph.
 */
package io.mbc.presentation.ui.report

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.presentation.ui.general.language._screen.LanguagePickerScreen
import io.mbc.presentation.ui.report.form._screen.ReportFormScreen
import io.mbc.presentation.ui.report.success._screen.ReportSuccessScreen

/**
 * The picker writes this key into the form entry's saved state and the form reads it, so both
 * sides must use the same string.
 */
private const val LANGUAGE_ID = "language_id"

fun NavGraphBuilder.transactionReportGraph(navController: NavController) {
    navigation<ReportRoute.Graph>(
        startDestination = ReportRoute.Form,
    ) {
        composable<ReportRoute.Form> { backStackEntry ->
            val graph =
                remember(backStackEntry) {
                    // The arguments sit on the parent graph entry, so they are looked up there,
                    // and only once for each form entry rather than on every recomposition.
                    navController.getBackStackEntry(ReportRoute.Graph::class).toRoute<ReportRoute.Graph>()
                }
            // This stays null until the picker writes a value, so the form starts with no language
            // chosen.
            val languageState = backStackEntry.resultState<Long?>(LANGUAGE_ID, null)
            val languageId by languageState
            // Popping the graph inclusively removes the form and any sheets in the graph, which
            // returns to whatever opened it.
            val onBack: () -> Unit =
                remember(navController) {
                    { navController.popBackStack(ReportRoute.Graph::class, inclusive = true) }
                }
            val onLanguagePick: (Long) -> Unit =
                remember(navController) {
                    { languageId -> navController.navigate(ReportRoute.LanguagePicker(languageId)) }
                }
            val onSubmit: (Long, Long, String) -> Unit =
                remember(navController) {
                    { timestampStart, timestampEnd, email ->
                        navController.navigate(
                            route = ReportRoute.Success(timestampStart, timestampEnd, email),
                        ) {
                            // Removing the form means pressing back on the success sheet cannot
                            // return to a form that was already submitted.
                            popUpTo(ReportRoute.Form::class) {
                                inclusive = true
                            }

                            // This keeps a repeated submit from stacking a second success sheet.
                            launchSingleTop = true
                        }
                    }
                }

            ReportFormScreen(
                cashpointId = graph.cashpointId,
                languageId = languageId,
                timestampStart = graph.timestampStart,
                timestampEnd = graph.timestampEnd,
                onBackClicked = onBack,
                onLanguageClicked = onLanguagePick,
                onSuccess = onSubmit,
            )
        }
        bottomSheet<ReportRoute.LanguagePicker> { backStackEntry ->
            val selectedLanguageId =
                backStackEntry.toRoute<ReportRoute.LanguagePicker>().selectedLanguageId
            val onLanguagePicked: (Long) -> Unit =
                remember(navController) {
                    { languageId ->
                        // Hand the picked language back to the form screen
                        navController.previousBackStackEntry?.savedStateHandle?.set(LANGUAGE_ID, languageId)

                        // Passing false pops only the sheet, so the form stays and picks up the
                        // new language.
                        navController.popBackStack(ReportRoute.Form::class, inclusive = false)
                    }
                }

            LanguagePickerScreen(
                selectedLanguageId = selectedLanguageId,
                onLanguageSelected = onLanguagePicked,
            )
        }
        bottomSheet<ReportRoute.Success> { backStackEntry ->
            val success = backStackEntry.toRoute<ReportRoute.Success>()
            val onDone: () -> Unit =
                remember(navController) {
                    { navController.popBackStack(ReportRoute.Graph::class, inclusive = true) }
                }

            ReportSuccessScreen(
                timestampStart = success.timestampStart,
                timestampEnd = success.timestampEnd,
                email = success.email,
                onContinueClicked = onDone,
            )
        }
    }
}
