/*
 * Holds the screen state for a promo code list: localized labels, a language code, a badge flag,
 * the entered code with an optional error, and a paged flow of items, all defaulting to empty,
 * null or false.
 */
package io.mbc.presentation.ui.main.promo.code.list

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * With all defaults, itemFlow is emptyFlow, so collecting it emits no page until a copy supplies
 * another flow.
 */
data class PromoCodeListState(
    val localization: Localization = Localization(),
    val languageCode:             String = "",
    val isBadgeVisible: Boolean = false,
    val promoCode: PromoCode = PromoCode(),
    val itemFlow: Flow<PagingData<Item>> = emptyFlow()
) : BaseState() {

    data class Localization(
        val title: String = "",
        val promoCode: String = "",
        val apply: String = "",
        val enteredPromoCodes: String = "",
        val activatedAt: String = "",
        val appliedAt: String = "",
        val errorPromoCodeEmpty: String = "",
        val errorPromoCodeInvalid: String = "",
        val errorPromoCodeNotActive: String = "",
        val errorPromoCodeAlreadyActivated: String = "",
        val errorPromoCodeConditionsNotMet: String = ""
    )

    data class PromoCode(
        val text: String = "",
        val error: Error? = null
    ) {
        /**
         * Each case matches by name one errorPromoCode string in Localization.
         */
        enum class Error         { EMPTY, INVALID, NOT_ACTIVE, ALREADY_ACTIVATED, CONDITIONS_NOT_MET }
    }

    /**
     * Item has no defaults, so every entry needs code, dateTime and isApplied given explicitly.
     */
    data class Item(
        val code: String,
        val dateTime: DateTime,
        val isApplied: Boolean
    )
}
