/*
 * Turns each MainEffect from the main screen into an action. Rules-accept and update effects call
 * the supplied callbacks. Section effects navigate through navController.navigateToMainSection
 * with the matching MainInnerRoute. Verification starts SumsubUtils on the activity, and
 * RestartApp relaunches SingleActivity as root. Both activity branches do nothing when activity is
 * null.
 */
package io.mbc.presentation.ui.main._screen

import android.app.Activity

import androidx.navigation.NavHostController

import io.mbc.core_ui.extensions.platform.startAsRoot
import io.mbc.presentation.ui.main.MainEffect
import io.mbc.presentation.ui.main.MainInnerRoute
import io.mbc.presentation.ui.single.SingleActivity
import io.mbc.presentation.utils.SumsubUtils

import kotlinx.coroutines.flow.FlowCollector

internal fun MainEffectCollector(
  onRulesAccept: () -> Unit,
  onUpdate: () -> Unit,
  navController: NavHostController,
  activity: Activity?,
) = FlowCollector<MainEffect> { effect ->
  when (effect) {
    MainEffect.RulesAccept -> {
      onRulesAccept()
    }
    is MainEffect.Update -> onUpdate()
    is MainEffect.Home -> navigateToMainSection(navController, MainInnerRoute.Home)
    is MainEffect.Profile -> navigateToMainSection(navController, MainInnerRoute.Profile)
    is MainEffect.RefillPlayer -> navigateToMainSection(navController, MainInnerRoute.RefillPlayer)
    is MainEffect.Cashout -> navigateToMainSection(navController, MainInnerRoute.Cashout)
    is MainEffect.PromoCode -> navigateToMainSection(navController, MainInnerRoute.PromoCode)
    is MainEffect.Contact -> navigateToMainSection(navController, MainInnerRoute.Contact)
    is MainEffect.Rule -> navigateToMainSection(navController, MainInnerRoute.Rule)
    is MainEffect.Support -> navigateToMainSection(navController, MainInnerRoute.Support)
    is MainEffect.Notification -> navigateToMainSection(navController, MainInnerRoute.Notification)
    is MainEffect.Verification -> {
      // A null activity drops the verification effect. The token, expiry callback and language
      // data all come from the effect itself.
      val currentActivity = activity ?: return@FlowCollector
      SumsubUtils(currentActivity, effect.accessToken, effect.onTokenExpiration).start(effect.languageData)
    }
    MainEffect.RestartApp -> activity?.startAsRoot(SingleActivity::class)
  }
}

/**
 * All nine section branches go through this one NavHostController extension call.
 */
private fun navigateToMainSection(navController: NavHostController, route: Any) = navController.navigateToMainSection(route)
