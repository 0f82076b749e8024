/*
 * Registers the agent refill flow: a form screen and a success bottom sheet, both nested under the
 * cashout Agent route. The form reads its arguments from the enclosing Agent back-stack entry
 * through argsProvider, so that entry must already be on the stack when the form composes. Closing
 * the form or continuing from the success sheet pops the Agent route inclusively, leaving the
 * whole flow.
 */
package io.mbc.presentation.ui.refill.cashpoint

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import io.mbc.presentation.ui.refill.agent.RefillAgentArgs
import io.mbc.presentation.ui.refill.agent.RefillAgentRoute
import io.mbc.presentation.ui.refill.agent.form._screen.RefillAgentScreen
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen

internal class RefillAgentGraph(
    private val navController: NavController,
    private val argsProvider: (RefillCashoutRoute.Agent) -> RefillAgentArgs,
) : (NavGraphBuilder) -> Unit {

  override fun invoke(builder: NavGraphBuilder) {
    // The closure captures the form entry as it, which keys the remembered args.
    builder.composable<RefillAgentRoute.Form> {
      // Args come from the enclosing cashout route, not from the form entry itself.
      val args = remember(it) {
        // getBackStackEntry throws if no Agent entry is on the back stack.
        val backEntry = navController.getBackStackEntry<RefillCashoutRoute.Agent>()
        argsProvider(backEntry.toRoute())
      }
      RefillAgentScreen(
          cashpointId = args.cashpointId,
          requisiteId = args.requisiteId,
          onBackClicked = { navController.popBackStack<RefillCashoutRoute.Agent>(inclusive = true) },
          onSuccess = { navController.navigate(RefillAgentRoute.Success) },
      )
    }
    // Shown over the form, so the form entry stays beneath it until the pop.
    builder.bottomSheet<RefillAgentRoute.Success> {
      RefillSuccessScreen(onContinueClicked = {
        navController.popBackStack<RefillCashoutRoute.Agent>(inclusive = true)
      })
    }
  }
}
