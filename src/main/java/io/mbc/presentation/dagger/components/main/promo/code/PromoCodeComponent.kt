/*
 * Subcomponent supplying the view models for the promo code list, success and cashpoint screens
 * from PromoCodeModule. PromoCodeScope bindings are reused across these getters while one
 * component instance lives.
 */
package io.mbc.presentation.dagger.components.main.promo.code

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.promo.code.PromoCodeModule
import io.mbc.presentation.dagger.scopes.PromoCodeScope
import io.mbc.presentation.ui.cashpoint.picker.CashpointPickerViewModel
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointViewModel
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListViewModel
import io.mbc.presentation.ui.main.promo.code.success.PromoCodeSuccessViewModel

@PromoCodeScope
@Subcomponent(modules = [PromoCodeModule::class])
interface PromoCodeComponent {

    val promoCodeListViewModel: PromoCodeListViewModel

    val promoCodeSuccessViewModel: PromoCodeSuccessViewModel

    /**
     * This getter returns the general CashpointPickerViewModel type from the cashpoint picker
     * package; only the getter name ties it to promo codes.
     */
    val promoCodeCashpointPickerViewModel: CashpointPickerViewModel

    val promoCodeCashpointViewModel: PromoCodeCashpointViewModel

    /**
     * The builder has no setters, so no runtime values are bound when this subcomponent is
     * created.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PromoCodeComponent
    }
}
