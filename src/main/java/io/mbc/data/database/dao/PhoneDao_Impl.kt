/*
 * Stores and reads DbPhoneData rows in one Room database table through SQLite statements. Writes
 * go through a single insert adapter that binds six columns in a fixed order and turns the
 * CountryCode enum into its name text. Reads run SELECT * and rebuild each object, turning that
 * text back into the enum. putAll and clear run as write transactions and getAll as a read-only
 * call, each through Room's performSuspending on the database passed to the constructor. The two
 * enum mappings must stay in step: any text written by one has to be accepted by the other, or
 * getAll throws.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.mbc.domain.entities.database.DbPhoneData
import io.mbc.domain.enums.country.CountryCode
import kotlin.reflect.KClass

/**
 * Implements PhoneDao against the RoomDatabase passed in; that database is the only state the
 * class holds, and every query opens its statements on a connection that performSuspending lends
 * for the length of the block.
 */
@Suppress("UNCHECKED_CAST")
public class PhoneDao_Impl(
  private val __db: RoomDatabase,
) : PhoneDao {
  /**
   * Reused by putAll for every write; the column list in createQuery and the bind indexes must
   * line up one to one, and SQLite parameters count from 1, so index 1 is country_code and index 6
   * is language.
   */
  private val __insertAdapterOfDbPhoneData: EntityInsertAdapter<DbPhoneData> = object :
      EntityInsertAdapter<DbPhoneData>() {
    // With OR REPLACE, a row that breaks a unique or primary-key constraint of the table removes
    // the old row instead of failing, so writing the same entry twice leaves one copy; which
    // columns form that key is set by the DbPhoneData entity declaration.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DbPhoneData` (`country_code`,`country_code_iso_3`,`phone_code`,`phone_mask`,`country_name`,`language`) VALUES (?,?,?,?,?,?)"

    // Called by the adapter once per entity; it must fill all six placeholders before the adapter
    // steps the statement.
    protected override fun bind(statement: SQLiteStatement, entity: DbPhoneData) {
      // The enum goes in as text through __CountryCode_enumToString, so CountryCode.FR binds the
      // string "FR" to parameter 1.
      statement.bindText(1, __CountryCode_enumToString(entity.countryCode))
      // countryCodeIso3 is the only nullable field; copying it to a local lets the null check and
      // the bind see the same value.
      val _tmpCountryCodeIso3: String? = entity.countryCodeIso3
      if (_tmpCountryCodeIso3 == null) {
        // A null value is stored as SQL NULL, which getAll maps back to null through isNull.
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCountryCodeIso3)
      }
      // The remaining four fields are non-null Strings bound directly, in the same order as the
      // columns named in createQuery.
      statement.bindText(3, entity.phoneCode)
      statement.bindText(4, entity.phoneMask)
      statement.bindText(5, entity.countryName)
      statement.bindText(6, entity.language)
    }
  }

  /**
   * The flags are isReadOnly = false and inTransaction = true, so the whole list is written in one
   * transaction and a failure partway through rolls back the rows already written; an empty list
   * changes nothing.
   */
  public override suspend fun putAll(data: List<DbPhoneData>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDbPhoneData.insert(_connection, data)
  }

  /**
   * Returns every row as a new list, or an empty list when the table is empty; with no ORDER BY
   * the order is whatever SQLite yields.
   */
  public override suspend fun getAll(): List<DbPhoneData> {
    val _sql: String = "SELECT * FROM DbPhoneData"
    // The flags are isReadOnly = true and inTransaction = false: a single SELECT needs no
    // transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * leaves
        // them to the table definition; getColumnIndexOrThrow fails at once if a column is
        // missing, before any row is read.
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
        val _columnIndexOfCountryCodeIso3: Int = getColumnIndexOrThrow(_stmt, "country_code_iso_3")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phone_code")
        val _columnIndexOfPhoneMask: Int = getColumnIndexOrThrow(_stmt, "phone_mask")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        // A fresh mutable list is filled row by row and handed back as the List result.
        val _result: MutableList<DbPhoneData> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: DbPhoneData
          val _tmpCountryCode: CountryCode
          // The stored text must match one of the names in __CountryCode_stringToEnum exactly;
          // otherwise an IllegalArgumentException ends the whole read, and the finally block still
          // closes the statement.
          _tmpCountryCode = __CountryCode_stringToEnum(_stmt.getText(_columnIndexOfCountryCode))
          val _tmpCountryCodeIso3: String?
          if (_stmt.isNull(_columnIndexOfCountryCodeIso3)) {
            _tmpCountryCodeIso3 = null
          } else {
            _tmpCountryCodeIso3 = _stmt.getText(_columnIndexOfCountryCodeIso3)
          }
          val _tmpPhoneCode: String
          // The other four columns are read without null checks, since DbPhoneData takes them as
          // non-null Strings.
          _tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode)
          val _tmpPhoneMask: String
          _tmpPhoneMask = _stmt.getText(_columnIndexOfPhoneMask)
          val _tmpCountryName: String
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          // The constructor arguments are positional and must follow DbPhoneData's parameter
          // order: country code, ISO-3 code, phone code, mask, name and language.
          _item =
              DbPhoneData(_tmpCountryCode,_tmpCountryCodeIso3,_tmpPhoneCode,_tmpPhoneMask,_tmpCountryName,_tmpLanguage)
          _result.add(_item)
        }
        // As the last expression of the try block, the list becomes the lambda's result and so the
        // value performSuspending returns.
        _result
      } finally {
        // Closing in finally releases the statement both after the last row and when a conversion
        // throws, before the connection goes back to Room.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row but keeps the table, so putAll can follow at once. clear and putAll each run
   * in their own transaction, so between the two calls the table is empty.
   */
  public override suspend fun clear(): Unit {
    val _sql: String = "DELETE FROM DbPhoneData"
    // The flags are isReadOnly = false and inTransaction = true, as in putAll, because this
    // statement writes.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; it yields no rows, so the returned flag is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Used as an expression over the enum with no else branch, so this when must be exhaustive: a
   * new CountryCode constant without a branch here stops the build. Each branch returns the
   * constant's own name, e.g. TR gives "TR".
   */
  private fun __CountryCode_enumToString(_value: CountryCode): String = when (_value) {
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

  /**
   * The inverse of __CountryCode_enumToString. Matching is exact and case-sensitive, so "ru" or "
   * RU" reach the else branch and throw, with the value in the message. Because of that else
   * branch, a new enum constant compiles without an entry here, and rows written with it can be
   * stored but not read back.
   */
  private fun __CountryCode_stringToEnum(_value: String): CountryCode = when (_value) {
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
    else -> throw IllegalArgumentException(
        "Can't convert value to enum, unknown value: " + _value
    )
  }

  /**
   * getRequiredConverters returns an empty list: this DAO needs no converter classes, because the
   * only non-text field, the enum, is converted by the two private functions above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
