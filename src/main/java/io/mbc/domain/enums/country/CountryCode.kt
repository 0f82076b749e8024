/*
 * Defines the fixed set of two-letter codes that Gson can read from or write to JSON. Each of the
 * 232 constants carries a @SerializedName whose value is the same as the constant's own name. The
 * enum has no members and no shared state, so its whole contract is which strings it accepts and
 * the order of declaration, which fixes ordinal() and values(). Unlike the sibling enums that have
 * one, it has no UNKNOWN constant.
 */
package io.mbc.domain.enums.country

import com.google.gson.annotations.SerializedName

/**
 * Gson's enum adapter looks the incoming string up among the serialized names and yields null when
 * none matches, so a JSON value such as "ZZ", or lower-case "az", reads as null rather than
 * failing; CountryCode.valueOf("ZZ") throws IllegalArgumentException instead, so the two lookup
 * paths must be handled differently.
 */
enum class CountryCode {
    /**
     * The annotation value decides the wire string: reading "AZ" gives AZ, and toJson(AZ) writes
     * "AZ"; changing only the annotation would change the JSON without touching Kotlin callers,
     * while renaming only the constant would leave the JSON as it is.
     */
    @SerializedName("AZ")
    AZ,

    /**
     * The list isn't alphabetical, so ordinal() and compareTo follow this order: AZ is 0, BD is 1
     * and FR is 2; inserting a constant above another shifts every later ordinal, which matters
     * wherever ordinals or the values() order are stored or sorted on.
     */
    @SerializedName("BD")
    BD,

    @SerializedName("FR")
    FR,

    @SerializedName("NP")
    NP,

    @SerializedName("RU")
    RU,

    @SerializedName("LK")
    LK,

    @SerializedName("TR")
    TR,

    @SerializedName("UZ")
    UZ,

    @SerializedName("VN")
    VN,

    @SerializedName("EG")
    EG,

    @SerializedName("SA")
    SA,

    @SerializedName("ER")
    ER,

    @SerializedName("TN")
    TN,

    @SerializedName("DZ")
    DZ,

    @SerializedName("BH")
    BH,

    @SerializedName("DJ")
    DJ,

    @SerializedName("JO")
    JO,

    @SerializedName("IQ")
    IQ,

    @SerializedName("YE")
    YE,

    @SerializedName("QA")
    QA,

    @SerializedName("KW")
    KW,

    @SerializedName("LB")
    LB,

    @SerializedName("LY")
    LY,

    @SerializedName("MR")
    MR,

    @SerializedName("MA")
    MA,

    @SerializedName("AE")
    AE,

    @SerializedName("OM")
    OM,

    @SerializedName("SY")
    SY,

    @SerializedName("SD")
    SD,

    @SerializedName("TD")
    TD,

    @SerializedName("AR")
    AR,

    /**
     * Kotlin keywords such as in, is, do and as are lower-case, so the upper-case IN here, and IS,
     * DO, AS and TO elsewhere in the list, are ordinary identifiers and need no backticks.
     */
    @SerializedName("IN")
    IN,

    @SerializedName("AF")
    AF,

    @SerializedName("AL")
    AL,

    @SerializedName("AS")
    AS,

    @SerializedName("AD")
    AD,

    @SerializedName("AO")
    AO,

    @SerializedName("AI")
    AI,

    @SerializedName("AG")
    AG,

    @SerializedName("AM")
    AM,

    @SerializedName("AW")
    AW,

    @SerializedName("AU")
    AU,

    @SerializedName("AT")
    AT,

    @SerializedName("BS")
    BS,

    @SerializedName("BB")
    BB,

    @SerializedName("BY")
    BY,

    @SerializedName("BE")
    BE,

    @SerializedName("BZ")
    BZ,

    @SerializedName("BJ")
    BJ,

    @SerializedName("BM")
    BM,

    @SerializedName("BT")
    BT,

    @SerializedName("BO")
    BO,

    @SerializedName("BA")
    BA,

    @SerializedName("BW")
    BW,

    @SerializedName("BR")
    BR,

    @SerializedName("IO")
    IO,

    @SerializedName("VG")
    VG,

    @SerializedName("BN")
    BN,

    @SerializedName("BG")
    BG,

    @SerializedName("BF")
    BF,

    @SerializedName("BI")
    BI,

    @SerializedName("KH")
    KH,

    @SerializedName("CM")
    CM,

    @SerializedName("CA")
    CA,

    @SerializedName("CV")
    CV,

    @SerializedName("KY")
    KY,

    @SerializedName("CF")
    CF,

    @SerializedName("CL")
    CL,

    @SerializedName("CN")
    CN,

    @SerializedName("CX")
    CX,

    @SerializedName("CC")
    CC,

    @SerializedName("CO")
    CO,

    @SerializedName("KM")
    KM,

    @SerializedName("CD")
    CD,

    @SerializedName("CG")
    CG,

    @SerializedName("CK")
    CK,

    @SerializedName("CR")
    CR,

    @SerializedName("CI")
    CI,

    @SerializedName("CU")
    CU,

    @SerializedName("CY")
    CY,

    @SerializedName("CZ")
    CZ,

    @SerializedName("DK")
    DK,

    @SerializedName("DM")
    DM,

    /**
     * Every annotation value is distinct because each equals its own distinct constant name, so
     * each accepted JSON string maps back to exactly one constant and no two constants claim the
     * same string.
     */
    @SerializedName("DO")
    DO,

    @SerializedName("EC")
    EC,

    @SerializedName("SV")
    SV,

    @SerializedName("GQ")
    GQ,

    @SerializedName("EE")
    EE,

    @SerializedName("ET")
    ET,

    @SerializedName("FO")
    FO,

    @SerializedName("FK")
    FK,

    @SerializedName("FJ")
    FJ,

    @SerializedName("FI")
    FI,

    @SerializedName("GF")
    GF,

    @SerializedName("PF")
    PF,

    @SerializedName("GA")
    GA,

    @SerializedName("GM")
    GM,

    @SerializedName("GE")
    GE,

    @SerializedName("DE")
    DE,

    @SerializedName("GH")
    GH,

    @SerializedName("GI")
    GI,

    @SerializedName("GR")
    GR,

    @SerializedName("GL")
    GL,

    @SerializedName("GD")
    GD,

    @SerializedName("GP")
    GP,

    @SerializedName("GU")
    GU,

    @SerializedName("GT")
    GT,

    @SerializedName("GN")
    GN,

    @SerializedName("GW")
    GW,

    @SerializedName("GY")
    GY,

    @SerializedName("HT")
    HT,

    @SerializedName("VA")
    VA,

    @SerializedName("HN")
    HN,

    @SerializedName("HK")
    HK,

    @SerializedName("HR")
    HR,

    @SerializedName("HU")
    HU,

    @SerializedName("IS")
    IS,

    @SerializedName("ID")
    ID,

    @SerializedName("IR")
    IR,

    @SerializedName("IE")
    IE,

    @SerializedName("IL")
    IL,

    @SerializedName("IT")
    IT,

    @SerializedName("JM")
    JM,

    @SerializedName("JP")
    JP,

    @SerializedName("KZ")
    KZ,

    @SerializedName("KE")
    KE,

    @SerializedName("KI")
    KI,

    @SerializedName("KP")
    KP,

    @SerializedName("KR")
    KR,

    @SerializedName("KG")
    KG,

    @SerializedName("LA")
    LA,

    @SerializedName("LV")
    LV,

    @SerializedName("LS")
    LS,

    @SerializedName("LR")
    LR,

    @SerializedName("LI")
    LI,

    @SerializedName("LT")
    LT,

    @SerializedName("LU")
    LU,

    @SerializedName("MO")
    MO,

    @SerializedName("MK")
    MK,

    @SerializedName("MG")
    MG,

    @SerializedName("MW")
    MW,

    @SerializedName("MY")
    MY,

    @SerializedName("MV")
    MV,

    @SerializedName("ML")
    ML,

    @SerializedName("MT")
    MT,

    @SerializedName("MH")
    MH,

    @SerializedName("MQ")
    MQ,

    @SerializedName("MU")
    MU,

    @SerializedName("YT")
    YT,

    @SerializedName("MX")
    MX,

    @SerializedName("FM")
    FM,

    @SerializedName("MD")
    MD,

    @SerializedName("MC")
    MC,

    @SerializedName("MN")
    MN,

    @SerializedName("MS")
    MS,

    @SerializedName("MZ")
    MZ,

    @SerializedName("MM")
    MM,

    /**
     * NA is an ordinary constant like the rest: the JSON string "NA" deserializes to NA and is not
     * treated as a missing value.
     */
    @SerializedName("NA")
    NA,

    @SerializedName("NR")
    NR,

    @SerializedName("NL")
    NL,

    @SerializedName("NC")
    NC,

    @SerializedName("NZ")
    NZ,

    @SerializedName("NI")
    NI,

    @SerializedName("NE")
    NE,

    @SerializedName("NG")
    NG,

    @SerializedName("NU")
    NU,

    @SerializedName("NF")
    NF,

    @SerializedName("MP")
    MP,

    /**
     * The string "NO" maps to this constant; a JSON boolean false is a different token and is not
     * read as it.
     */
    @SerializedName("NO")
    NO,

    @SerializedName("PK")
    PK,

    @SerializedName("PW")
    PW,

    @SerializedName("PS")
    PS,

    @SerializedName("PA")
    PA,

    @SerializedName("PG")
    PG,

    @SerializedName("PY")
    PY,

    @SerializedName("PE")
    PE,

    @SerializedName("PH")
    PH,

    @SerializedName("PL")
    PL,

    @SerializedName("PT")
    PT,

    @SerializedName("PR")
    PR,

    @SerializedName("RE")
    RE,

    @SerializedName("RO")
    RO,

    @SerializedName("RW")
    RW,

    @SerializedName("SH")
    SH,

    @SerializedName("KN")
    KN,

    @SerializedName("LC")
    LC,

    @SerializedName("PM")
    PM,

    @SerializedName("VC")
    VC,

    @SerializedName("WS")
    WS,

    @SerializedName("SM")
    SM,

    @SerializedName("ST")
    ST,

    @SerializedName("SN")
    SN,

    @SerializedName("SC")
    SC,

    @SerializedName("SL")
    SL,

    @SerializedName("SG")
    SG,

    @SerializedName("SK")
    SK,

    @SerializedName("SI")
    SI,

    @SerializedName("SB")
    SB,

    @SerializedName("SO")
    SO,

    @SerializedName("ZA")
    ZA,

    @SerializedName("ES")
    ES,

    @SerializedName("SS")
    SS,

    @SerializedName("SR")
    SR,

    @SerializedName("SJ")
    SJ,

    @SerializedName("SZ")
    SZ,

    @SerializedName("SE")
    SE,

    @SerializedName("CH")
    CH,

    @SerializedName("TW")
    TW,

    @SerializedName("TJ")
    TJ,

    @SerializedName("TZ")
    TZ,

    @SerializedName("TH")
    TH,

    @SerializedName("TL")
    TL,

    @SerializedName("TG")
    TG,

    @SerializedName("TK")
    TK,

    @SerializedName("TO")
    TO,

    @SerializedName("TT")
    TT,

    @SerializedName("TM")
    TM,

    @SerializedName("TC")
    TC,

    @SerializedName("TV")
    TV,

    @SerializedName("VI")
    VI,

    @SerializedName("UG")
    UG,

    @SerializedName("UA")
    UA,

    @SerializedName("GB")
    GB,

    /**
     * Writing and reading go through the same annotation, so a constant that Gson writes and then
     * reads back comes out as the identical constant for all 232 entries.
     */
    @SerializedName("US")
    US,

    @SerializedName("UY")
    UY,

    @SerializedName("VU")
    VU,

    @SerializedName("VE")
    VE,

    @SerializedName("WF")
    WF,

    @SerializedName("EH")
    EH,

    @SerializedName("ZM")
    ZM,

    @SerializedName("ZW")
    ZW,

    /**
     * RS closes the list with no trailing semicolon, which Kotlin allows only while the enum
     * declares no members; adding a property like the one in BlockReasonType would need a ";"
     * after the last constant.
     */
    @SerializedName("RS")
    RS
}
