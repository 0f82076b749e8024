/*
 * Pairs each supported currency code with the sign shown beside amounts; some signs repeat (₹, ₨,
 * Dh), so a sign alone cannot identify the currency.
 */
package io.mbc.presentation.utils

enum class Currency(val code: String, val sign: String) {
    INR("INR", "₹"),
    PKR("PKR", "₨"),
    USD("USD", "$"),
    BDT("BDT", "৳"),
    UZS("UZS", "so'm"),
    AZN("AZN", "₼"),
    NPR("NPR", "₹"),
    VND("VND", "₫"),
    LKR("LKR", "₨"),
    MAD("MAD", "Dh"),
    THB("THB", "฿"),
    PHP("PHP", "₱"),
    IDR("IDR", "Rp"),
    TRY("TRY", "₺"),
    EGP("EGP", "LE"),
    TMT("TMT", "T"),
    AED("AED", "Dh"),
    SYP("SYP", "S£"),
    KZT("KZT", "₸"),
}
