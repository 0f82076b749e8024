/*
 * Stores one user profile in the SQLite table DbProfileData through Room and reads it back,
 * implementing ProfileDao on top of a shared RoomDatabase. An insert adapter built once in init
 * turns a DbProfileData into the nine bound parameters of an INSERT OR REPLACE statement. get runs
 * SELECT *, maps the first row back into a DbProfileData and returns null when the table is empty,
 * and clear deletes every row. Every call goes through performSuspending on the same database,
 * with insert and clear as writes in a transaction and get as a read-only call outside one. The
 * phone country code is kept as text, using two private when-mappings that must stay exact
 * inverses of each other.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import io.mbc.domain.entities.database.DbProfileData
import io.mbc.domain.enums.country.CountryCode

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class ProfileDao_Impl(
  __db: RoomDatabase,
) : ProfileDao {
  /**
   * Database handle given to every performSuspending call, so insert, get and clear all share its
   * connections.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert, so the SQL text and binding logic live in one
   * place.
   */
  private val __insertAdapterOfDbProfileData: EntityInsertAdapter<DbProfileData>

  init {
    this.__db = __db
    // The anonymous adapter closes over nothing but the enum mapper of this class, so its bind is
    // the only place that decides how entity fields become column values.
    this.__insertAdapterOfDbProfileData = object : EntityInsertAdapter<DbProfileData>() {
      // The column order in this statement fixes the parameter indexes that bind uses: name is 1,
      // email 2, phone_country_code 3, phone_number 4, telegram 5, the three flags 6 to 8 and
      // created_at 9. Reordering columns here without changing bind would store values in the
      // wrong columns. OR REPLACE makes a conflicting insert overwrite the existing row instead of
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DbProfileData` (`name`,`email`,`phone_country_code`,`phone_number`,`telegram`,`is_sms_notification_enabled`,`is_tfa_enabled`,`is_google_oauth_enabled`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)"

      // SQLite parameter indexes start at 1, so each field goes to the slot matching its position
      // in the column list of createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: DbProfileData) {
        val _tmpName: String? = entity.name
        // Nullable fields are bound with bindNull, because bindText takes a non-null String. The
        // row then holds SQL NULL, which get turns back into null.
        if (_tmpName == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpName)
        }
        // email is a non-null property, so it is bound directly with no null branch.
        statement.bindText(2, entity.email)
        val _tmpPhoneCountryCode: CountryCode? = entity.phoneCountryCode
        if (_tmpPhoneCountryCode == null) {
          statement.bindNull(3)
        } else {
          // The enum is stored as its two-letter text, for example CountryCode.FR is written as
          // "FR". get relies on __CountryCode_stringToEnum accepting exactly these strings.
          statement.bindText(3, __CountryCode_enumToString(_tmpPhoneCountryCode))
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPhoneNumber)
        }
        val _tmpTelegram: String? = entity.telegram
        if (_tmpTelegram == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTelegram)
        }
        // SQLite has no boolean column type, so each flag is written as an integer: true becomes 1
        // and false becomes 0.
        val _tmp: Int = if (entity.isSmsNotificationEnabled) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isTfaEnabled) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isGoogleOAuthEnabled) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        // created_at is stored as the raw Long with no conversion, and get reads it back
        // unchanged.
        statement.bindLong(9, entity.createdAt)
      }
    }
  }

  /**
   * Runs the adapter as a write inside a transaction. With OR REPLACE, inserting a profile whose
   * key already exists replaces that row rather than adding a second one.
   */
  public override suspend fun insert(data: DbProfileData): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDbProfileData.insert(_connection, data)
  }

  /**
   * Read-only and outside a transaction. It returns the first row the query yields, or null when
   * there is none.
   */
  public override suspend fun get(): DbProfileData? {
    val _sql: String = "SELECT * FROM DbProfileData"
    // The value of the lambda becomes the result of get, which is why the block below returns
    // _result with a label.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name rather than by position, so the mapping does not depend on
        // the column order of SELECT *. A missing column makes getColumnIndexOrThrow throw before
        // any row is read.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneCountryCode: Int = getColumnIndexOrThrow(_stmt,
            "phone_country_code")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
        val _columnIndexOfIsSmsNotificationEnabled: Int = getColumnIndexOrThrow(_stmt,
            "is_sms_notification_enabled")
        val _columnIndexOfIsTfaEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tfa_enabled")
        val _columnIndexOfIsGoogleOAuthEnabled: Int = getColumnIndexOrThrow(_stmt,
            "is_google_oauth_enabled")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: DbProfileData?
        if (_stmt.step()) {
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpEmail: String
          // email is read without a null check, which matches the non-null email parameter of the
          // DbProfileData constructor.
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneCountryCode: CountryCode?
          if (_stmt.isNull(_columnIndexOfPhoneCountryCode)) {
            _tmpPhoneCountryCode = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfPhoneCountryCode)
            // The stored text is turned back into the enum. A value outside the known codes, such
            // as "fr" in lower case or "XX", makes __CountryCode_stringToEnum throw
            // IllegalArgumentException, and get fails with it.
            _tmpPhoneCountryCode = __CountryCode_stringToEnum(_tmp)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpTelegram: String?
          if (_stmt.isNull(_columnIndexOfTelegram)) {
            _tmpTelegram = null
          } else {
            _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
          }
          val _tmpIsSmsNotificationEnabled: Boolean
          val _tmp_1: Int
          // Any nonzero integer is read as true, so 1 gives true and 0 gives false, matching what
          // bind writes.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSmsNotificationEnabled).toInt()
          _tmpIsSmsNotificationEnabled = _tmp_1 != 0
          val _tmpIsTfaEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsTfaEnabled).toInt()
          _tmpIsTfaEnabled = _tmp_2 != 0
          val _tmpIsGoogleOAuthEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGoogleOAuthEnabled).toInt()
          _tmpIsGoogleOAuthEnabled = _tmp_3 != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          // The arguments follow the constructor order of DbProfileData, which happens to match
          // the column order used by insert.
          _result = DbProfileData(_tmpName, _tmpEmail, _tmpPhoneCountryCode, _tmpPhoneNumber,
              _tmpTelegram, _tmpIsSmsNotificationEnabled, _tmpIsTfaEnabled,
              _tmpIsGoogleOAuthEnabled, _tmpCreatedAt)
        } else {
          // An empty table is reported as null rather than as an exception.
          _result = null
        }
        // return@performSuspending leaves only the lambda, handing _result back as the value of
        // get.
        return@performSuspending _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or the
        // enum conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row as a write inside a transaction. A later get then returns null until insert
   * runs again.
   */
  public override suspend fun clear() {
    val _sql: String = "DELETE FROM DbProfileData"
    // The lambda returns Unit, so clear returns Unit no matter what the statement does.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step is enough to execute the DELETE, because it produces no result rows to
        // iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Used by bind to store a country code. Each constant maps to its own two-letter name, so "AZ"
   * comes from CountryCode.AZ, and so on. As a when expression over an enum it must cover every
   * constant, so adding a constant to CountryCode without a branch here stops compilation.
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
   * Inverse of __CountryCode_enumToString, used by get. Matching is exact and case-sensitive, and
   * any string without a branch falls to the else and throws IllegalArgumentException. A new enum
   * constant needs a branch here too, or rows storing it will fail to load, because the compiler
   * does not force this when to be exhaustive.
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
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * getRequiredConverters reports no converter classes, because the country code conversion is
   * handled by the private mapping functions in this class and the remaining fields are strings,
   * booleans and longs bound directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
