/*
 * Holds the main child graph of the app component, tied to a franchisee id, together with the ten
 * holders of its own child graphs. init has to run before build: it tears down any existing graph
 * and stores the id that build passes to mainBuilder().create. destroy cascades from this holder
 * to every child holder, so calling init again with a new id also tears down all descendant
 * holders, including the tariff holder under home.
 */
package io.mbc.presentation.dagger.holders.app.main

import io.mbc.core.extensions.unsafeLazy
import io.mbc.presentation.dagger.components.AppComponent
import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.AppComponentHolder
import io.mbc.presentation.dagger.holders.app.main.contacts.ContactComponentHolder
import io.mbc.presentation.dagger.holders.app.main.deposit.cashpoint.RefillCashpointComponentHolder
import io.mbc.presentation.dagger.holders.app.main.deposit.player.RefillPlayerComponentHolder
import io.mbc.presentation.dagger.holders.app.main.home.HomeComponentHolder
import io.mbc.presentation.dagger.holders.app.main.home.cashout.CashoutComponentHolder
import io.mbc.presentation.dagger.holders.app.main.notification.NotificationComponentHolder
import io.mbc.presentation.dagger.holders.app.main.profile.ProfileComponentHolder
import io.mbc.presentation.dagger.holders.app.main.promo.code.PromoCodeComponentHolder
import io.mbc.presentation.dagger.holders.app.main.rule.RuleComponentHolder
import io.mbc.presentation.dagger.holders.app.main.support.SupportComponentHolder

class MainComponentHolder(
    appComponentHolder: AppComponentHolder
) : ChildComponentHolder<AppComponent, MainComponent>(appComponentHolder) {

    /**
     * Stays null until init is called, and build rejects that null case.
     */
    private var franchiseeId: Long? = null

    /**
     * Each child holder receives this holder as its parent, so its graph comes from the
     * MainComponent built here.
     */
    val cashout by unsafeLazy {
        CashoutComponentHolder(this)
    }

    val contact by unsafeLazy {
        ContactComponentHolder(this)
    }

    val home by unsafeLazy {
        HomeComponentHolder(this)
    }

    val profile by unsafeLazy {
        ProfileComponentHolder(this)
    }

    val refillCashpoint by unsafeLazy {
        RefillCashpointComponentHolder(this)
    }

    val refillPlayer by unsafeLazy {
        RefillPlayerComponentHolder(this)
    }

    val rule by unsafeLazy {
        RuleComponentHolder(this)
    }

    val support by unsafeLazy {
        SupportComponentHolder(this)
    }

    val promoCode by unsafeLazy {
        PromoCodeComponentHolder(this)
    }

    val notification by unsafeLazy {
        NotificationComponentHolder(this)
    }

    // Drops the current graph so the next build() uses the new franchisee id.
    fun init(franchiseeId: Long) {
        destroy()
        this.franchiseeId = franchiseeId
    }

    override fun build(parent: AppComponent): MainComponent {
        // Throws IllegalArgumentException with the message below if init was never called. For
        // example, after init(42), build creates the graph with id 42, and a later init(7) makes
        // the next build use 7.
        val id = requireNotNull(
            franchiseeId,
            { "MainComponentHolder.init(franchiseeId) should be called before build()" }
        )
        return parent.mainBuilder().create(id)
    }

    override fun destroy() {
        // Tears down this holder's own graph first, then each child holder in declaration order.
        super.destroy()
        cashout.destroy()
        contact.destroy()
        home.destroy()
        profile.destroy()
        refillCashpoint.destroy()
        refillPlayer.destroy()
        rule.destroy()
        support.destroy()
        promoCode.destroy()
        notification.destroy()
    }
}
