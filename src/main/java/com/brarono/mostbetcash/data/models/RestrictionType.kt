/*
 * Maps restriction type codes to enum constants; fromType looks them up in a map built once from
 * values().
 */
package com.brarono.mostbetcash.data.models

enum class RestrictionType(val type: String) {
    MultiAccounting("MULTI_ACCOUNTING"),
    BonusHunting("BONUS_HUNTING"),
    BonusAbusing("BONUS_ABUSING"),
    FakeRegData("FAKE_REGISTRATION_DATA"),
    Other("OTHER");

    companion object {
        private val reverse = values().associateBy(RestrictionType::type)
        /**
         * An unknown or null code gives null, not Other.
         */
        fun fromType(type: String?) = reverse[type]
    }
}
