/*
 * Lists payment system identifiers as plain constants with no custom values, so each constant's
 * name and ordinal are its only data, and reordering the list changes the ordinals.
 */
package io.mbc.domain.enums.greenback

enum class GreenbackPaymentSystem {
    AFRICA_BANK,
    ATTIJARI_BANK,
    BKASH,
    CASH_PLUS,
    CIH_BANK,
    COMMERCIAL_BANK,
    EASYPAISA,
    ETISALAT,
    GPAY,
    HATTAN_BANK,
    INSTAPAY,
    IPAY_GLOBAL,
    JAZZ_CASH,
    MASTERCARD,
    MBANK,
    NAGAD,
    OPTIMA_BANK,
    ORANGE_CASH,
    PAY_TM,
    PHONEPE,
    ROCKET,
    SAMPATH_VISHWA,
    UPI,
    UZCARD,
    VISA,
    VODAFON,
    WE_PAY
}
