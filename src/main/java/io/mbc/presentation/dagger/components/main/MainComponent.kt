/*
 * Subcomponent tied to one franchisee id: the parent's mainBuilder() returns a factory whose
 * create(id) binds that id into the graph, and the result supplies the main and cashpoint-picker
 * view models and builders for ten child subcomponents.
 */
package io.mbc.presentation.dagger.components.main

import dagger.BindsInstance
import dagger.Subcomponent
import io.mbc.presentation.dagger.components.main.contacts.ContactComponent
import io.mbc.presentation.dagger.components.main.home.HomeComponent
import io.mbc.presentation.dagger.components.main.home.cashout.CashoutComponent
import io.mbc.presentation.dagger.components.main.notification.NotificationComponent
import io.mbc.presentation.dagger.components.main.profile.ProfileComponent
import io.mbc.presentation.dagger.components.main.promo.code.PromoCodeComponent
import io.mbc.presentation.dagger.components.main.refill.cashpoint.RefillCashpointComponent
import io.mbc.presentation.dagger.components.main.refill.player.RefillPlayerComponent
import io.mbc.presentation.dagger.components.main.rule.RuleComponent
import io.mbc.presentation.dagger.components.main.support.SupportComponent
import io.mbc.presentation.dagger.modules.main.MainModule
import io.mbc.presentation.dagger.scopes.MainScope
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerViewModel
import io.mbc.presentation.ui.main.MainViewModel

@MainScope
@Subcomponent(modules = [MainModule::class])
interface MainComponent {
    val mainViewModel: MainViewModel
    val cashpointPickerViewModel: CashpointPickerViewModel
    /**
     * Every child built from these builders inherits this graph's bindings, including the
     * franchisee id, so its screens can inject that Long without being given it again.
     */
    fun homeBuilder(): HomeComponent.Builder
    fun profileBuilder(): ProfileComponent.Builder
    fun rulesBuilder(): RuleComponent.Builder
    fun contactBuilder(): ContactComponent.Builder
    fun refillPlayerBuilder(): RefillPlayerComponent.Builder
    fun depositCashpointBuilder(): RefillCashpointComponent.Builder
    fun cashoutBuilder(): CashoutComponent.Builder
    fun webimBuilder(): SupportComponent.Builder
    fun promoCodeBuilder(): PromoCodeComponent.Builder
    fun notificationBuilder(): NotificationComponent.Builder

    /**
     * A Factory despite the name Builder: callers pass the id to create, and since it is bound as
     * an unqualified Long it would clash with any other unqualified Long binding in this graph or
     * its parents.
     */
    @Subcomponent.Factory
    interface Builder {
        fun create(@BindsInstance franchiseeId: Long): MainComponent
    }
}
