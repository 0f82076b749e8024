/*
 * Stores and loads DbLanguageData rows in the DbLanguageData table through Room's connection-based
 * API. insert binds each entity into an INSERT OR REPLACE statement through an adapter built once
 * in the constructor. get reads every row back and rebuilds each entity column by column. The two
 * booleans are stored as 0/1 integers, and the two enum fields are stored as the text of their
 * constant names through four private converters, used in matching pairs on write and read. Both
 * methods borrow connections from the single RoomDatabase held by the instance through
 * performSuspending.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.mbc.domain.entities.database.DbLanguageData
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.enums.language.LanguageDirection
import kotlin.reflect.KClass

/**
 * Implements LanguageDao for one RoomDatabase. Construction only stores the database and builds
 * the insert adapter, so no SQL runs until insert or get is called.
 */
@Suppress("UNCHECKED_CAST")
class LanguageDao_Impl(
  __db: RoomDatabase,
) : LanguageDao {
  /**
   * The database whose connections both insert and get use. It is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call. It holds both the SQL text and the binding
   * of each entity to that SQL's placeholders.
   */
  private val __insertAdapterOfDbLanguageData: EntityInsertAdapter<DbLanguageData>
  init {
    this.__db = __db
    this.__insertAdapterOfDbLanguageData = object : EntityInsertAdapter<DbLanguageData>() {
      // OR REPLACE means a new row that clashes with an existing row on a unique or primary key
      // constraint deletes the old row and takes its place, instead of failing the insert. The
      // column list fixes placeholder positions 1 to 6, which bind below must follow exactly.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `DbLanguageData` (`id`,`code`,`is_mbc_internal_locale`,`is_brand_player_locale`,`country_code`,`direction`) VALUES (?,?,?,?,?,?)"

      // Fills the six placeholders in the same order as the column list in createQuery. If a
      // column is added or reordered there, the indices here must move with it, or values land in
      // the wrong columns.
      override fun bind(statement: SQLiteStatement, entity: DbLanguageData) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.code)
        // SQLite has no boolean type, so true is written as 1 and false as 0. get turns these back
        // with a != 0 test.
        val _tmp: Int = if (entity.isMbcInternalLocale) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isBrandPlayerLocale) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // A null country code is bound as SQL NULL rather than as text. This lets get's isNull
        // check turn it back into null instead of passing it to the string parser.
        val _tmpCountryCode: String? = __countryCodeToString(entity.countryCode)
        if (_tmpCountryCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCountryCode)
        }
        // Direction follows the same null handling as country code. A null direction becomes SQL
        // NULL, and any other value becomes "LTR" or "RTL".
        val _tmpDirection: String? = __directionToString(entity.direction)
        if (_tmpDirection == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDirection)
        }
      }
    }
  }

  /**
   * Writes the whole list through the shared adapter on a writable connection. The third argument
   * asks for a transaction, so all rows of one call are written inside a single transaction.
   */
  public override suspend fun insert(list: List<DbLanguageData>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbLanguageData.insert(_connection, list)
  }

  /**
   * Returns every row in the table with no filter and no ORDER BY, so the row order is whatever
   * SQLite produces. An empty table gives an empty list.
   */
  public override suspend fun get(): List<DbLanguageData> {
    val _sql: String = "SELECT * FROM DbLanguageData"
    // Runs on a read-only connection without a transaction, because the single SELECT changes
    // nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when a converter throws partway
      // through the rows.
      try {
        // Column positions are looked up by name once, before the loop, so the column order that
        // SELECT * returns does not matter. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsMbcInternalLocale: Int =
            getColumnIndexOrThrow(_stmt, "is_mbc_internal_locale")
        val _columnIndexOfIsBrandPlayerLocale: Int =
            getColumnIndexOrThrow(_stmt, "is_brand_player_locale")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _result: MutableList<DbLanguageData> = mutableListOf()
        // Each step moves to the next result row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: DbLanguageData
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpIsMbcInternalLocale: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true. For example, 1 gives true, 2 also gives true,
          // and only 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsMbcInternalLocale).toInt()
          _tmpIsMbcInternalLocale = _tmp != 0
          val _tmpIsBrandPlayerLocale: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBrandPlayerLocale).toInt()
          _tmpIsBrandPlayerLocale = _tmp_1 != 0
          // A NULL column becomes a null string, which the converter maps to a null CountryCode.
          // Any other text is parsed, and text that names no constant throws
          // IllegalArgumentException, which ends the whole get call with no partial list.
          val _tmpCountryCode: CountryCode?
          val _tmpCountryCode_1: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode_1 = null
          } else {
            _tmpCountryCode_1 = _stmt.getText(_columnIndexOfCountryCode)
          }
          _tmpCountryCode = __stringToCountryCode(_tmpCountryCode_1)
          val _tmpDirection: LanguageDirection?
          val _tmpDirection_1: String?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection_1 = null
          } else {
            _tmpDirection_1 = _stmt.getText(_columnIndexOfDirection)
          }
          // Same path as country code. NULL gives a null direction, "LTR" or "RTL" gives the
          // matching constant, and anything else throws.
          _tmpDirection = __stringToDirection(_tmpDirection_1)
          // The arguments are passed by position in the order id, code, internal-locale flag,
          // brand-player flag, country code, direction. They must line up with DbLanguageData's
          // constructor parameters.
          _item =
              DbLanguageData(_tmpId,_tmpCode,_tmpIsMbcInternalLocale,_tmpIsBrandPlayerLocale,_tmpCountryCode,_tmpDirection)
          _result.add(_item)
        }
        // The finished list is the lambda's result, and performSuspending passes it back as get's
        // return value.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each CountryCode constant to its own name as text, for example CountryCode.FR to "FR",
   * and maps null to null. The when is an expression over the enum, so it must cover every
   * constant. Every branch here needs a partner in __stringToCountryCode, or a value written by
   * insert will throw when get reads it back.
   */
  private fun __countryCodeToString(_value: CountryCode?): String? {
    val _tmp: String? = when (_value) {
      null -> null
      CountryCode.AZ -> "AZ"
      CountryCode.BD -> "BD"
      CountryCode.FR -> "FR"
      CountryCode.NP -> "NP"
      CountryCode.RU -> "RU"
      CountryCode.LK -> "LK"
      CountryCode.TR -> "TR"
      CountryCode.UZ -> "UZ"
      CountryCode.VN -> "VN"
      CountryCode.EG -> "EG"
      CountryCode.SA -> "SA"
      CountryCode.ER -> "ER"
      CountryCode.TN -> "TN"
      CountryCode.DZ -> "DZ"
      CountryCode.BH -> "BH"
      CountryCode.DJ -> "DJ"
      CountryCode.JO -> "JO"
      CountryCode.IQ -> "IQ"
      CountryCode.YE -> "YE"
      CountryCode.QA -> "QA"
      CountryCode.KW -> "KW"
      CountryCode.LB -> "LB"
      CountryCode.LY -> "LY"
      CountryCode.MR -> "MR"
      CountryCode.MA -> "MA"
      CountryCode.AE -> "AE"
      CountryCode.OM -> "OM"
      CountryCode.SY -> "SY"
      CountryCode.SD -> "SD"
      CountryCode.TD -> "TD"
      CountryCode.AR -> "AR"
      CountryCode.IN -> "IN"
      CountryCode.AF -> "AF"
      CountryCode.AL -> "AL"
      CountryCode.AS -> "AS"
      CountryCode.AD -> "AD"
      CountryCode.AO -> "AO"
      CountryCode.AI -> "AI"
      CountryCode.AG -> "AG"
      CountryCode.AM -> "AM"
      CountryCode.AW -> "AW"
      CountryCode.AU -> "AU"
      CountryCode.AT -> "AT"
      CountryCode.BS -> "BS"
      CountryCode.BB -> "BB"
      CountryCode.BY -> "BY"
      CountryCode.BE -> "BE"
      CountryCode.BZ -> "BZ"
      CountryCode.BJ -> "BJ"
      CountryCode.BM -> "BM"
      CountryCode.BT -> "BT"
      CountryCode.BO -> "BO"
      CountryCode.BA -> "BA"
      CountryCode.BW -> "BW"
      CountryCode.BR -> "BR"
      CountryCode.IO -> "IO"
      CountryCode.VG -> "VG"
      CountryCode.BN -> "BN"
      CountryCode.BG -> "BG"
      CountryCode.BF -> "BF"
      CountryCode.BI -> "BI"
      CountryCode.KH -> "KH"
      CountryCode.CM -> "CM"
      CountryCode.CA -> "CA"
      CountryCode.CV -> "CV"
      CountryCode.KY -> "KY"
      CountryCode.CF -> "CF"
      CountryCode.CL -> "CL"
      CountryCode.CN -> "CN"
      CountryCode.CX -> "CX"
      CountryCode.CC -> "CC"
      CountryCode.CO -> "CO"
      CountryCode.KM -> "KM"
      CountryCode.CD -> "CD"
      CountryCode.CG -> "CG"
      CountryCode.CK -> "CK"
      CountryCode.CR -> "CR"
      CountryCode.CI -> "CI"
      CountryCode.CU -> "CU"
      CountryCode.CY -> "CY"
      CountryCode.CZ -> "CZ"
      CountryCode.DK -> "DK"
      CountryCode.DM -> "DM"
      CountryCode.DO -> "DO"
      CountryCode.EC -> "EC"
      CountryCode.SV -> "SV"
      CountryCode.GQ -> "GQ"
      CountryCode.EE -> "EE"
      CountryCode.ET -> "ET"
      CountryCode.FO -> "FO"
      CountryCode.FK -> "FK"
      CountryCode.FJ -> "FJ"
      CountryCode.FI -> "FI"
      CountryCode.GF -> "GF"
      CountryCode.PF -> "PF"
      CountryCode.GA -> "GA"
      CountryCode.GM -> "GM"
      CountryCode.GE -> "GE"
      CountryCode.DE -> "DE"
      CountryCode.GH -> "GH"
      CountryCode.GI -> "GI"
      CountryCode.GR -> "GR"
      CountryCode.GL -> "GL"
      CountryCode.GD -> "GD"
      CountryCode.GP -> "GP"
      CountryCode.GU -> "GU"
      CountryCode.GT -> "GT"
      CountryCode.GN -> "GN"
      CountryCode.GW -> "GW"
      CountryCode.GY -> "GY"
      CountryCode.HT -> "HT"
      CountryCode.VA -> "VA"
      CountryCode.HN -> "HN"
      CountryCode.HK -> "HK"
      CountryCode.HR -> "HR"
      CountryCode.HU -> "HU"
      CountryCode.IS -> "IS"
      CountryCode.ID -> "ID"
      CountryCode.IR -> "IR"
      CountryCode.IE -> "IE"
      CountryCode.IL -> "IL"
      CountryCode.IT -> "IT"
      CountryCode.JM -> "JM"
      CountryCode.JP -> "JP"
      CountryCode.KZ -> "KZ"
      CountryCode.KE -> "KE"
      CountryCode.KI -> "KI"
      CountryCode.KP -> "KP"
      CountryCode.KR -> "KR"
      CountryCode.KG -> "KG"
      CountryCode.LA -> "LA"
      CountryCode.LV -> "LV"
      CountryCode.LS -> "LS"
      CountryCode.LR -> "LR"
      CountryCode.LI -> "LI"
      CountryCode.LT -> "LT"
      CountryCode.LU -> "LU"
      CountryCode.MO -> "MO"
      CountryCode.MK -> "MK"
      CountryCode.MG -> "MG"
      CountryCode.MW -> "MW"
      CountryCode.MY -> "MY"
      CountryCode.MV -> "MV"
      CountryCode.ML -> "ML"
      CountryCode.MT -> "MT"
      CountryCode.MH -> "MH"
      CountryCode.MQ -> "MQ"
      CountryCode.MU -> "MU"
      CountryCode.YT -> "YT"
      CountryCode.MX -> "MX"
      CountryCode.FM -> "FM"
      CountryCode.MD -> "MD"
      CountryCode.MC -> "MC"
      CountryCode.MN -> "MN"
      CountryCode.MS -> "MS"
      CountryCode.MZ -> "MZ"
      CountryCode.MM -> "MM"
      CountryCode.NA -> "NA"
      CountryCode.NR -> "NR"
      CountryCode.NL -> "NL"
      CountryCode.NC -> "NC"
      CountryCode.NZ -> "NZ"
      CountryCode.NI -> "NI"
      CountryCode.NE -> "NE"
      CountryCode.NG -> "NG"
      CountryCode.NU -> "NU"
      CountryCode.NF -> "NF"
      CountryCode.MP -> "MP"
      CountryCode.NO -> "NO"
      CountryCode.PK -> "PK"
      CountryCode.PW -> "PW"
      CountryCode.PS -> "PS"
      CountryCode.PA -> "PA"
      CountryCode.PG -> "PG"
      CountryCode.PY -> "PY"
      CountryCode.PE -> "PE"
      CountryCode.PH -> "PH"
      CountryCode.PL -> "PL"
      CountryCode.PT -> "PT"
      CountryCode.PR -> "PR"
      CountryCode.RE -> "RE"
      CountryCode.RO -> "RO"
      CountryCode.RW -> "RW"
      CountryCode.SH -> "SH"
      CountryCode.KN -> "KN"
      CountryCode.LC -> "LC"
      CountryCode.PM -> "PM"
      CountryCode.VC -> "VC"
      CountryCode.WS -> "WS"
      CountryCode.SM -> "SM"
      CountryCode.ST -> "ST"
      CountryCode.SN -> "SN"
      CountryCode.SC -> "SC"
      CountryCode.SL -> "SL"
      CountryCode.SG -> "SG"
      CountryCode.SK -> "SK"
      CountryCode.SI -> "SI"
      CountryCode.SB -> "SB"
      CountryCode.SO -> "SO"
      CountryCode.ZA -> "ZA"
      CountryCode.ES -> "ES"
      CountryCode.SS -> "SS"
      CountryCode.SR -> "SR"
      CountryCode.SJ -> "SJ"
      CountryCode.SZ -> "SZ"
      CountryCode.SE -> "SE"
      CountryCode.CH -> "CH"
      CountryCode.TW -> "TW"
      CountryCode.TJ -> "TJ"
      CountryCode.TZ -> "TZ"
      CountryCode.TH -> "TH"
      CountryCode.TL -> "TL"
      CountryCode.TG -> "TG"
      CountryCode.TK -> "TK"
      CountryCode.TO -> "TO"
      CountryCode.TT -> "TT"
      CountryCode.TM -> "TM"
      CountryCode.TC -> "TC"
      CountryCode.TV -> "TV"
      CountryCode.VI -> "VI"
      CountryCode.UG -> "UG"
      CountryCode.UA -> "UA"
      CountryCode.GB -> "GB"
      CountryCode.US -> "US"
      CountryCode.UY -> "UY"
      CountryCode.VU -> "VU"
      CountryCode.VE -> "VE"
      CountryCode.WF -> "WF"
      CountryCode.EH -> "EH"
      CountryCode.ZM -> "ZM"
      CountryCode.ZW -> "ZW"
      CountryCode.RS -> "RS"
    }
    return _tmp
  }

  /**
   * Maps LTR to "LTR", RTL to "RTL" and null to null. The stored text is exactly what
   * __stringToDirection accepts.
   */
  private fun __directionToString(_value: LanguageDirection?): String? {
    val _tmp: String? = when (_value) {
      null -> null
      LanguageDirection.LTR -> "LTR"
      LanguageDirection.RTL -> "RTL"
    }
    return _tmp
  }

  /**
   * Reverses __countryCodeToString. Matching is exact and case-sensitive, so "FR" gives
   * CountryCode.FR, but "fr" falls through to the else branch and throws IllegalArgumentException
   * naming the bad value. Only null maps to null.
   */
  private fun __stringToCountryCode(_value: String?): CountryCode? {
    val _tmp: CountryCode? = when (_value) {
      null -> null
      "AZ" -> CountryCode.AZ
      "BD" -> CountryCode.BD
      "FR" -> CountryCode.FR
      "NP" -> CountryCode.NP
      "RU" -> CountryCode.RU
      "LK" -> CountryCode.LK
      "TR" -> CountryCode.TR
      "UZ" -> CountryCode.UZ
      "VN" -> CountryCode.VN
      "EG" -> CountryCode.EG
      "SA" -> CountryCode.SA
      "ER" -> CountryCode.ER
      "TN" -> CountryCode.TN
      "DZ" -> CountryCode.DZ
      "BH" -> CountryCode.BH
      "DJ" -> CountryCode.DJ
      "JO" -> CountryCode.JO
      "IQ" -> CountryCode.IQ
      "YE" -> CountryCode.YE
      "QA" -> CountryCode.QA
      "KW" -> CountryCode.KW
      "LB" -> CountryCode.LB
      "LY" -> CountryCode.LY
      "MR" -> CountryCode.MR
      "MA" -> CountryCode.MA
      "AE" -> CountryCode.AE
      "OM" -> CountryCode.OM
      "SY" -> CountryCode.SY
      "SD" -> CountryCode.SD
      "TD" -> CountryCode.TD
      "AR" -> CountryCode.AR
      "IN" -> CountryCode.IN
      "AF" -> CountryCode.AF
      "AL" -> CountryCode.AL
      "AS" -> CountryCode.AS
      "AD" -> CountryCode.AD
      "AO" -> CountryCode.AO
      "AI" -> CountryCode.AI
      "AG" -> CountryCode.AG
      "AM" -> CountryCode.AM
      "AW" -> CountryCode.AW
      "AU" -> CountryCode.AU
      "AT" -> CountryCode.AT
      "BS" -> CountryCode.BS
      "BB" -> CountryCode.BB
      "BY" -> CountryCode.BY
      "BE" -> CountryCode.BE
      "BZ" -> CountryCode.BZ
      "BJ" -> CountryCode.BJ
      "BM" -> CountryCode.BM
      "BT" -> CountryCode.BT
      "BO" -> CountryCode.BO
      "BA" -> CountryCode.BA
      "BW" -> CountryCode.BW
      "BR" -> CountryCode.BR
      "IO" -> CountryCode.IO
      "VG" -> CountryCode.VG
      "BN" -> CountryCode.BN
      "BG" -> CountryCode.BG
      "BF" -> CountryCode.BF
      "BI" -> CountryCode.BI
      "KH" -> CountryCode.KH
      "CM" -> CountryCode.CM
      "CA" -> CountryCode.CA
      "CV" -> CountryCode.CV
      "KY" -> CountryCode.KY
      "CF" -> CountryCode.CF
      "CL" -> CountryCode.CL
      "CN" -> CountryCode.CN
      "CX" -> CountryCode.CX
      "CC" -> CountryCode.CC
      "CO" -> CountryCode.CO
      "KM" -> CountryCode.KM
      "CD" -> CountryCode.CD
      "CG" -> CountryCode.CG
      "CK" -> CountryCode.CK
      "CR" -> CountryCode.CR
      "CI" -> CountryCode.CI
      "CU" -> CountryCode.CU
      "CY" -> CountryCode.CY
      "CZ" -> CountryCode.CZ
      "DK" -> CountryCode.DK
      "DM" -> CountryCode.DM
      "DO" -> CountryCode.DO
      "EC" -> CountryCode.EC
      "SV" -> CountryCode.SV
      "GQ" -> CountryCode.GQ
      "EE" -> CountryCode.EE
      "ET" -> CountryCode.ET
      "FO" -> CountryCode.FO
      "FK" -> CountryCode.FK
      "FJ" -> CountryCode.FJ
      "FI" -> CountryCode.FI
      "GF" -> CountryCode.GF
      "PF" -> CountryCode.PF
      "GA" -> CountryCode.GA
      "GM" -> CountryCode.GM
      "GE" -> CountryCode.GE
      "DE" -> CountryCode.DE
      "GH" -> CountryCode.GH
      "GI" -> CountryCode.GI
      "GR" -> CountryCode.GR
      "GL" -> CountryCode.GL
      "GD" -> CountryCode.GD
      "GP" -> CountryCode.GP
      "GU" -> CountryCode.GU
      "GT" -> CountryCode.GT
      "GN" -> CountryCode.GN
      "GW" -> CountryCode.GW
      "GY" -> CountryCode.GY
      "HT" -> CountryCode.HT
      "VA" -> CountryCode.VA
      "HN" -> CountryCode.HN
      "HK" -> CountryCode.HK
      "HR" -> CountryCode.HR
      "HU" -> CountryCode.HU
      "IS" -> CountryCode.IS
      "ID" -> CountryCode.ID
      "IR" -> CountryCode.IR
      "IE" -> CountryCode.IE
      "IL" -> CountryCode.IL
      "IT" -> CountryCode.IT
      "JM" -> CountryCode.JM
      "JP" -> CountryCode.JP
      "KZ" -> CountryCode.KZ
      "KE" -> CountryCode.KE
      "KI" -> CountryCode.KI
      "KP" -> CountryCode.KP
      "KR" -> CountryCode.KR
      "KG" -> CountryCode.KG
      "LA" -> CountryCode.LA
      "LV" -> CountryCode.LV
      "LS" -> CountryCode.LS
      "LR" -> CountryCode.LR
      "LI" -> CountryCode.LI
      "LT" -> CountryCode.LT
      "LU" -> CountryCode.LU
      "MO" -> CountryCode.MO
      "MK" -> CountryCode.MK
      "MG" -> CountryCode.MG
      "MW" -> CountryCode.MW
      "MY" -> CountryCode.MY
      "MV" -> CountryCode.MV
      "ML" -> CountryCode.ML
      "MT" -> CountryCode.MT
      "MH" -> CountryCode.MH
      "MQ" -> CountryCode.MQ
      "MU" -> CountryCode.MU
      "YT" -> CountryCode.YT
      "MX" -> CountryCode.MX
      "FM" -> CountryCode.FM
      "MD" -> CountryCode.MD
      "MC" -> CountryCode.MC
      "MN" -> CountryCode.MN
      "MS" -> CountryCode.MS
      "MZ" -> CountryCode.MZ
      "MM" -> CountryCode.MM
      "NA" -> CountryCode.NA
      "NR" -> CountryCode.NR
      "NL" -> CountryCode.NL
      "NC" -> CountryCode.NC
      "NZ" -> CountryCode.NZ
      "NI" -> CountryCode.NI
      "NE" -> CountryCode.NE
      "NG" -> CountryCode.NG
      "NU" -> CountryCode.NU
      "NF" -> CountryCode.NF
      "MP" -> CountryCode.MP
      "NO" -> CountryCode.NO
      "PK" -> CountryCode.PK
      "PW" -> CountryCode.PW
      "PS" -> CountryCode.PS
      "PA" -> CountryCode.PA
      "PG" -> CountryCode.PG
      "PY" -> CountryCode.PY
      "PE" -> CountryCode.PE
      "PH" -> CountryCode.PH
      "PL" -> CountryCode.PL
      "PT" -> CountryCode.PT
      "PR" -> CountryCode.PR
      "RE" -> CountryCode.RE
      "RO" -> CountryCode.RO
      "RW" -> CountryCode.RW
      "SH" -> CountryCode.SH
      "KN" -> CountryCode.KN
      "LC" -> CountryCode.LC
      "PM" -> CountryCode.PM
      "VC" -> CountryCode.VC
      "WS" -> CountryCode.WS
      "SM" -> CountryCode.SM
      "ST" -> CountryCode.ST
      "SN" -> CountryCode.SN
      "SC" -> CountryCode.SC
      "SL" -> CountryCode.SL
      "SG" -> CountryCode.SG
      "SK" -> CountryCode.SK
      "SI" -> CountryCode.SI
      "SB" -> CountryCode.SB
      "SO" -> CountryCode.SO
      "ZA" -> CountryCode.ZA
      "ES" -> CountryCode.ES
      "SS" -> CountryCode.SS
      "SR" -> CountryCode.SR
      "SJ" -> CountryCode.SJ
      "SZ" -> CountryCode.SZ
      "SE" -> CountryCode.SE
      "CH" -> CountryCode.CH
      "TW" -> CountryCode.TW
      "TJ" -> CountryCode.TJ
      "TZ" -> CountryCode.TZ
      "TH" -> CountryCode.TH
      "TL" -> CountryCode.TL
      "TG" -> CountryCode.TG
      "TK" -> CountryCode.TK
      "TO" -> CountryCode.TO
      "TT" -> CountryCode.TT
      "TM" -> CountryCode.TM
      "TC" -> CountryCode.TC
      "TV" -> CountryCode.TV
      "VI" -> CountryCode.VI
      "UG" -> CountryCode.UG
      "UA" -> CountryCode.UA
      "GB" -> CountryCode.GB
      "US" -> CountryCode.US
      "UY" -> CountryCode.UY
      "VU" -> CountryCode.VU
      "VE" -> CountryCode.VE
      "WF" -> CountryCode.WF
      "EH" -> CountryCode.EH
      "ZM" -> CountryCode.ZM
      "ZW" -> CountryCode.ZW
      "RS" -> CountryCode.RS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    // Only reached when a branch matched. The else branch throws before this point.
    return _tmp
  }

  /**
   * Reverses __directionToString. Only the exact strings "LTR" and "RTL" are accepted, null stays
   * null, and any other text, such as "ltr", throws IllegalArgumentException.
   */
  private fun __stringToDirection(_value: String?): LanguageDirection? {
    val _tmp: LanguageDirection? = when (_value) {
      null -> null
      "LTR" -> LanguageDirection.LTR
      "RTL" -> LanguageDirection.RTL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _tmp
  }

  public companion object {
    /**
     * Reports no converter classes to Room, because this class handles the enum mappings itself
     * with the private functions above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
