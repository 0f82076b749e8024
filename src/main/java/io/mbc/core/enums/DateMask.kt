/*
 * Holds a fixed set of date-time pattern strings, each exposed through source, written in the
 * usual Java pattern-letter syntax.
 */
package io.mbc.core.enums

enum class DateMask(val source:String) {
    DD_MMMM_HH_MM("dd MMMM HH:mm"),
    YYYY_MM_DD_T_HH_MM_SS_SSS("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    /**
     * The quoted 'Z' is a literal letter, not a zone offset, and SSSSSS asks for six fraction
     * digits.
     */
    YYYY_MM_DD_T_HH_MM_SS_SSSS_Z("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"),
    HH_MM_SS_DD_MM_YYYY("HH:mm:ss dd.MM.yyyy"),
    HH_MM("HH:mm"),
    DD_MM_YYYY("dd.MM.yyyy"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH("yyyy-MM-dd HH"),
    /**
     * kk is the 1-24 hour field, so midnight prints as 24:00 here but as 00:00 with HH_MM.
     */
    KK_MM("kk:mm"),
    DD_MMM_YYYY_HH_MM("dd MMM yyyy, HH:mm"),
    DD_MM_YYYY_HH_MM("dd.MM.yyyy HH:mm"),
    YYYY_MM_DD("yyyy-MM-dd"),
    MMM("MMM"),
    LLLL("LLLL"),
    LLLL_YYYY("LLLL yyyy"),
    DD_MMMM("dd MMMM"),
    DD_MMMM_YYYY("dd MMMM yyyy"),
    D_MMM_YYYY_HH_MM("d MMM yyyy, HH:mm"),
    YYYY_MM_DD_HH_MM_SS_UNDERSCORE("yyyy_MM_dd_HH_mm_ss"),
    DD_MM_YY("dd.MM.yy"),
    DD_MMMM_YYYY_HH_MM("dd MMMM yyyy, HH:mm")
}
