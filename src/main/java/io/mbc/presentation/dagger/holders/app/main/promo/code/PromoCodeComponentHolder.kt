/*
 * Creates PromoCodeComponent under MainComponent by passing MainComponentHolder to
 * ChildComponentHolder and overriding build. Build asks the given parent for promoCodeBuilder and
 * builds it directly, without binding any extra values.
 */
package io.mbc.presentation.dagger.holders.app.main.promo.code

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.promo.code.PromoCodeComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class PromoCodeComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, PromoCodeComponent>(
    parentHolder = mainComponentHolder
) {

    override fun build(parent: MainComponent): PromoCodeComponent {
        return parent.promoCodeBuilder().build()
    }
}
