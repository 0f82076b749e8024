/*
 * Holds the state of a refill form as one immutable value: localized strings, a provider name and
 * logo, a loading flag, the ordered list of form items and whether the deposit button is enabled.
 * Each item is a subtype of a sealed hierarchy, so `when` over it can be exhaustive. Updates are
 * made by building new instances with `copy()` and new persistent collections rather than changing
 * the old ones.
 */
package io.mbc.presentation.ui.refill.greenback.form

import android.net.Uri
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackFieldType
import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Every field has a default, so `RefillGreenbackFormState()` gives an empty, not-loading form with
 * the deposit button disabled.
 */
data class RefillGreenbackFormState(
    val localization: Localization = Localization(),
    val paymentSystem: String? = null,
    val logoUrl: Uri? = null,
    val loading: Boolean = false,
    val itemList: PersistentList<Item> = persistentListOf(),
    val isDepositButtonEnabled: Boolean = false
) : BaseState() {

    /**
     * All strings default to empty, so text shows blank until real values are supplied. `keys` is
     * a separate string-to-string map on top of the fixed fields.
     */
    data class Localization(
        val title: String = "",
        val qrDescription: String = "",
        val amount: String = "",
        val minAmount: String = "",
        val maxAmount: String = "",
        val fileAttach: String = "",
        val fileAddedFormat: String = "",
        val fileAcceptable: String = "",
        val bonusInfo: String = "",
        val copied: String = "",
        val confirmTransfer: String = "",
        val errorAmountEmpty: String = "",
        val errorAmountLessMin: String = "",
        val errorAmountMoreMax: String = "",
        val errorInputEmpty: String = "",
        val errorInputInvalid: String = "",
        val keys: PersistentMap<String, String> = persistentMapOf()
    )

    /**
     * Both `key` and `type` are open, so subtypes can re-declare them as constructor properties
     * that then take part in `equals` and `copy`.
     */
    sealed class Item(
        open val key: GreenbackFieldKey,
        open val type: GreenbackFieldType
    ) {

        /**
         * `state` carries the picker's own state alongside the plain-text `formats` and
         * `sizeFormat` values.
         */
        data class File(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val state: AppFilePickerState,
            val formats: String,
            val sizeFormat: String
        ) : Item(key, type)

        /**
         * Every Bonus carries UNKNOWN for both key and type, so Bonus items can never be told
         * apart by key or type, only by text.
         */
        data class Bonus(
            val text: String
        ) : Item(GreenbackFieldKey.UNKNOWN, GreenbackFieldType.UNKNOWN)

        data class Text(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val content: String
        ) : Item(key, type)

        data class Qr(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val content: String
        ) : Item(key, type)

        data class Requisite(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val title: String,
            val value: String
        ) : Item(key, type)

        /**
         * `text` sits on the sealed parent, so code can read the entered text of any input without
         * first checking which subtype it is.
         */
        sealed class Input(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            open val text: String
        ) : Item(key, type) {

            /**
             * `errorType` is nullable and defaults to null.
             */
            data class Common(
                override val key: GreenbackFieldKey,
                override val type: GreenbackFieldType,
                override val text: String,
                val title: String,
                var errorType: ErrorType? = null
            ) : Input(key, type, text) {

                /**
                 * Common inputs have only two error kinds, with no min or max check.
                 */
                enum class ErrorType { EMPTY, INVALID }
            }

            /**
             * `min` and `max` are strings, not numbers, so any range check has to parse them
             * first.
             */
            data class Amount(
                override val key: GreenbackFieldKey,
                override val type: GreenbackFieldType,
                override val text: String,
                val minorUnit: Int,
                val min: String,
                val max: String,
                val currency: String,
                val errorType: ErrorType? = null
            ) : Input(key, type, text) {

                /**
                 * Uses its own error enum, separate from the Common one, so the two sets of values
                 * cannot be mixed up.
                 */
                enum class ErrorType { EMPTY, LESS_MIN, MORE_MAX }
            }
        }
    }
}
