/*
 * Persists country records to the `DbCountryData` SQLite table through Room and reads them back.
 * Writes go through one reusable insert adapter, built in `init`, that turns each `DbCountryData`
 * into an eight-parameter INSERT OR REPLACE. Reads run a full-table SELECT and rebuild each row
 * into a `DbCountryData`. `CountryCode` values are stored as their two-letter text. Two private
 * `when` tables convert between enum and text in each direction. Every public operation is a
 * suspend function that hands its SQL to Room's `performSuspending` on the database given to the
 * constructor, so callers need no call order beyond having that database open.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.mbc.domain.entities.database.DbCountryData
import io.mbc.domain.enums.country.CountryCode

import kotlin.reflect.KClass

/**
 * Turns off the listed compiler warnings for the whole class; NAME_SHADOWING, for one, covers the
 * constructor parameter `__db` hiding the field of the same name.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "NAME_SHADOWING",
		"REDUNDANT_NULLABLE",
		"REMOVAL",
		"UNNECESSARY_NOT_NULL_ASSERTION",
		"UNNECESSARY_SAFE_CALL",
)
/**
 * Implements `CountryDao` over the `RoomDatabase` it is given. It keeps no state besides that
 * database and the insert adapter, so a single instance can serve all calls.
 */
public class CountryDao_Impl(
	__db: RoomDatabase,
	) : CountryDao {
	/**
	 * Shared by `putAll`, `getAll` and `clear`; each passes it to `performSuspending` to obtain a
	 * connection.
	 */
	private val __db: RoomDatabase
	/**
	 * Built once and reused for every `putAll`, so the INSERT text and its binding rules live in
	 * one place.
	 */
	private val __insertAdapterOfDbCountryData: EntityInsertAdapter<DbCountryData>
	init {
		// The parameter shadows the field here, so `this.` is what makes the assignment reach the
		// field rather than reassign the parameter.
		this.__db = __db
		this.__insertAdapterOfDbCountryData = object : EntityInsertAdapter<DbCountryData>() {
			// OR REPLACE means a new row that clashes with an existing one on any unique
			// constraint of the table deletes the old row instead of failing. Re-inserting the
			// same records therefore overwrites them. The eight placeholders are numbered 1 to 8
			// in the column order written here.
			override fun createQuery(): String = "INSERT OR REPLACE INTO `DbCountryData` (`id`,`name`,`code`,`code_iso_3`,`phone_code`,`locale`,`currency_code`,`currency_name`) VALUES (?,?,?,?,?,?,?,?)"
			// Binding indexes must match the placeholder order of the query above. Adding,
			// removing or reordering a column means changing both together, or values land in the
			// wrong column.
			protected override fun bind(statement: SQLiteStatement, entity: DbCountryData) {
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.name)
				// The enum is stored as text, for example `CountryCode.FR` is bound as "FR".
				// `getAll` must read it back through the matching string-to-enum table.
				statement.bindText(3, __CountryCode_enumToString(entity.code))
				statement.bindText(4, entity.codeIso3)
				statement.bindText(5, entity.phoneCode)
				statement.bindText(6, entity.locale)
				statement.bindText(7, entity.currencyCode)
				statement.bindText(8, entity.currencyName)
			}
		}
	}

	/**
	 * Runs on a writable connection inside a transaction (read-only false, transaction true). If
	 * binding or inserting any element throws, the earlier inserts of the same call are rolled
	 * back with it. An empty list writes no rows.
	 */
	public override suspend fun putAll(data: List<DbCountryData>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
		__insertAdapterOfDbCountryData.insert(_connection, data)
	}

	/**
	 * Returns every row in the table. With no ORDER BY, the list order is whatever SQLite yields,
	 * and an empty table gives an empty list.
	 */
	public override suspend fun getAll(): List<DbCountryData> {
		val _sql: String = "SELECT * FROM DbCountryData"
		// Read-only and without a transaction (true, false), since the query only reads.
		return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// Indexes are resolved by column name once, before the loop, so the result does
				// not depend on the column order of SELECT *. A column missing from the table
				// makes this throw before any row is read.
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
				val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
				val _columnIndexOfCodeIso3: Int = getColumnIndexOrThrow(_stmt, "code_iso_3")
				val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phone_code")
				val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
				val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currency_code")
				val _columnIndexOfCurrencyName: Int = getColumnIndexOrThrow(_stmt, "currency_name")
				// Filled row by row and returned as the lambda's value; it is not shared with any
				// other call.
				val _result: MutableList<DbCountryData> = mutableListOf()
				// `step()` moves to the next row and returns false once the rows run out, so the
				// loop runs once per row and not at all on an empty table.
				while (_stmt.step()) {
					val _item: DbCountryData
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					val _tmpName: String
					_tmpName = _stmt.getText(_columnIndexOfName)
					val _tmpCode: CountryCode
					// Text that matches no table entry, such as "XX" or lower-case "fr", throws
					// IllegalArgumentException here. That aborts the whole read, and the `finally`
					// below still closes the statement.
					_tmpCode = __CountryCode_stringToEnum(_stmt.getText(_columnIndexOfCode))
					val _tmpCodeIso3: String
					_tmpCodeIso3 = _stmt.getText(_columnIndexOfCodeIso3)
					val _tmpPhoneCode: String
					_tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode)
					val _tmpLocale: String
					_tmpLocale = _stmt.getText(_columnIndexOfLocale)
					val _tmpCurrencyCode: String
					_tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
					val _tmpCurrencyName: String
					_tmpCurrencyName = _stmt.getText(_columnIndexOfCurrencyName)
					// Arguments are positional, so they must follow the constructor's parameter
					// order. Two String fields swapped here would still compile but fill the wrong
					// properties.
					_item = DbCountryData(_tmpId,_tmpName,_tmpCode,_tmpCodeIso3,_tmpPhoneCode,_tmpLocale,_tmpCurrencyCode,_tmpCurrencyName)
					_result.add(_item)
				}
				// As the last expression of the lambda, this list becomes the value of
				// `performSuspending` and therefore of `getAll`.
				_result
			} finally {
				// Closing in `finally` releases the prepared statement whether the loop finishes
				// or throws partway, for example on a missing column or an unknown code.
				_stmt.close()
			}
		}
	}

	/**
	 * Empties the table in one statement on a writable connection inside a transaction, the same
	 * mode `putAll` uses.
	 */
	public override suspend fun clear() {
		val _sql: String = "DELETE FROM DbCountryData"
		return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// A single step runs the DELETE; it produces no rows, so the returned flag is not
				// needed.
				_stmt.step()
			} finally {
				// Closed in `finally` so a failing DELETE still releases the statement.
				_stmt.close()
			}
		}
	}

	/**
	 * Maps each enum constant to the text with the same two letters, used when binding the `code`
	 * column. The `when` has no `else`, so the compiler requires a branch for every constant; a
	 * constant added to `CountryCode` stops this class compiling until a branch is added here.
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
	 * Reverse of the table above, used when reading the `code` column. The match is exact and
	 * case-sensitive: "RU" gives `CountryCode.RU`, while "ru", " RU" or an empty string fall
	 * through to `else` and throw IllegalArgumentException naming the value.
	 */
	private fun __CountryCode_stringToEnum(_value: String): CountryCode = when (_value) {
		"AD" -> CountryCode.AD
		"AE" -> CountryCode.AE
		"AF" -> CountryCode.AF
		"AG" -> CountryCode.AG
		"AI" -> CountryCode.AI
		"AL" -> CountryCode.AL
		"AM" -> CountryCode.AM
		"AO" -> CountryCode.AO
		"AR" -> CountryCode.AR
		"AS" -> CountryCode.AS
		"AT" -> CountryCode.AT
		"AU" -> CountryCode.AU
		"AW" -> CountryCode.AW
		"AZ" -> CountryCode.AZ
		"BA" -> CountryCode.BA
		"BB" -> CountryCode.BB
		"BD" -> CountryCode.BD
		"BE" -> CountryCode.BE
		"BF" -> CountryCode.BF
		"BG" -> CountryCode.BG
		"BH" -> CountryCode.BH
		"BI" -> CountryCode.BI
		"BJ" -> CountryCode.BJ
		"BM" -> CountryCode.BM
		"BN" -> CountryCode.BN
		"BO" -> CountryCode.BO
		"BR" -> CountryCode.BR
		"BS" -> CountryCode.BS
		"BT" -> CountryCode.BT
		"BW" -> CountryCode.BW
		"BY" -> CountryCode.BY
		"BZ" -> CountryCode.BZ
		"CA" -> CountryCode.CA
		"CC" -> CountryCode.CC
		"CD" -> CountryCode.CD
		"CF" -> CountryCode.CF
		"CG" -> CountryCode.CG
		"CH" -> CountryCode.CH
		"CI" -> CountryCode.CI
		"CK" -> CountryCode.CK
		"CL" -> CountryCode.CL
		"CM" -> CountryCode.CM
		"CN" -> CountryCode.CN
		"CO" -> CountryCode.CO
		"CR" -> CountryCode.CR
		"CU" -> CountryCode.CU
		"CV" -> CountryCode.CV
		"CX" -> CountryCode.CX
		"CY" -> CountryCode.CY
		"CZ" -> CountryCode.CZ
		"DE" -> CountryCode.DE
		"DJ" -> CountryCode.DJ
		"DK" -> CountryCode.DK
		"DM" -> CountryCode.DM
		"DO" -> CountryCode.DO
		"DZ" -> CountryCode.DZ
		"EC" -> CountryCode.EC
		"EE" -> CountryCode.EE
		"EG" -> CountryCode.EG
		"EH" -> CountryCode.EH
		"ER" -> CountryCode.ER
		"ES" -> CountryCode.ES
		"ET" -> CountryCode.ET
		"FI" -> CountryCode.FI
		"FJ" -> CountryCode.FJ
		"FK" -> CountryCode.FK
		"FM" -> CountryCode.FM
		"FO" -> CountryCode.FO
		"FR" -> CountryCode.FR
		"GA" -> CountryCode.GA
		"GB" -> CountryCode.GB
		"GD" -> CountryCode.GD
		"GE" -> CountryCode.GE
		"GF" -> CountryCode.GF
		"GH" -> CountryCode.GH
		"GI" -> CountryCode.GI
		"GL" -> CountryCode.GL
		"GM" -> CountryCode.GM
		"GN" -> CountryCode.GN
		"GP" -> CountryCode.GP
		"GQ" -> CountryCode.GQ
		"GR" -> CountryCode.GR
		"GT" -> CountryCode.GT
		"GU" -> CountryCode.GU
		"GW" -> CountryCode.GW
		"GY" -> CountryCode.GY
		"HK" -> CountryCode.HK
		"HN" -> CountryCode.HN
		"HR" -> CountryCode.HR
		"HT" -> CountryCode.HT
		"HU" -> CountryCode.HU
		"ID" -> CountryCode.ID
		"IE" -> CountryCode.IE
		"IL" -> CountryCode.IL
		"IN" -> CountryCode.IN
		"IO" -> CountryCode.IO
		"IQ" -> CountryCode.IQ
		"IR" -> CountryCode.IR
		"IS" -> CountryCode.IS
		"IT" -> CountryCode.IT
		"JM" -> CountryCode.JM
		"JO" -> CountryCode.JO
		"JP" -> CountryCode.JP
		"KE" -> CountryCode.KE
		"KG" -> CountryCode.KG
		"KH" -> CountryCode.KH
		"KI" -> CountryCode.KI
		"KM" -> CountryCode.KM
		"KN" -> CountryCode.KN
		"KP" -> CountryCode.KP
		"KR" -> CountryCode.KR
		"KW" -> CountryCode.KW
		"KY" -> CountryCode.KY
		"KZ" -> CountryCode.KZ
		"LA" -> CountryCode.LA
		"LB" -> CountryCode.LB
		"LC" -> CountryCode.LC
		"LI" -> CountryCode.LI
		"LK" -> CountryCode.LK
		"LR" -> CountryCode.LR
		"LS" -> CountryCode.LS
		"LT" -> CountryCode.LT
		"LU" -> CountryCode.LU
		"LV" -> CountryCode.LV
		"LY" -> CountryCode.LY
		"MA" -> CountryCode.MA
		"MC" -> CountryCode.MC
		"MD" -> CountryCode.MD
		"MG" -> CountryCode.MG
		"MH" -> CountryCode.MH
		"MK" -> CountryCode.MK
		"ML" -> CountryCode.ML
		"MM" -> CountryCode.MM
		"MN" -> CountryCode.MN
		"MO" -> CountryCode.MO
		"MP" -> CountryCode.MP
		"MQ" -> CountryCode.MQ
		"MR" -> CountryCode.MR
		"MS" -> CountryCode.MS
		"MT" -> CountryCode.MT
		"MU" -> CountryCode.MU
		"MV" -> CountryCode.MV
		"MW" -> CountryCode.MW
		"MX" -> CountryCode.MX
		"MY" -> CountryCode.MY
		"MZ" -> CountryCode.MZ
		"NA" -> CountryCode.NA
		"NC" -> CountryCode.NC
		"NE" -> CountryCode.NE
		"NF" -> CountryCode.NF
		"NG" -> CountryCode.NG
		"NI" -> CountryCode.NI
		"NL" -> CountryCode.NL
		"NO" -> CountryCode.NO
		"NP" -> CountryCode.NP
		"NR" -> CountryCode.NR
		"NU" -> CountryCode.NU
		"NZ" -> CountryCode.NZ
		"OM" -> CountryCode.OM
		"PA" -> CountryCode.PA
		"PE" -> CountryCode.PE
		"PF" -> CountryCode.PF
		"PG" -> CountryCode.PG
		"PH" -> CountryCode.PH
		"PK" -> CountryCode.PK
		"PL" -> CountryCode.PL
		"PM" -> CountryCode.PM
		"PR" -> CountryCode.PR
		"PS" -> CountryCode.PS
		"PT" -> CountryCode.PT
		"PW" -> CountryCode.PW
		"PY" -> CountryCode.PY
		"QA" -> CountryCode.QA
		"RE" -> CountryCode.RE
		"RO" -> CountryCode.RO
		"RS" -> CountryCode.RS
		"RU" -> CountryCode.RU
		"RW" -> CountryCode.RW
		"SA" -> CountryCode.SA
		"SB" -> CountryCode.SB
		"SC" -> CountryCode.SC
		"SD" -> CountryCode.SD
		"SE" -> CountryCode.SE
		"SG" -> CountryCode.SG
		"SH" -> CountryCode.SH
		"SI" -> CountryCode.SI
		"SJ" -> CountryCode.SJ
		"SK" -> CountryCode.SK
		"SL" -> CountryCode.SL
		"SM" -> CountryCode.SM
		"SN" -> CountryCode.SN
		"SO" -> CountryCode.SO
		"SR" -> CountryCode.SR
		"SS" -> CountryCode.SS
		"ST" -> CountryCode.ST
		"SV" -> CountryCode.SV
		"SY" -> CountryCode.SY
		"SZ" -> CountryCode.SZ
		"TC" -> CountryCode.TC
		"TD" -> CountryCode.TD
		"TG" -> CountryCode.TG
		"TH" -> CountryCode.TH
		"TJ" -> CountryCode.TJ
		"TK" -> CountryCode.TK
		"TL" -> CountryCode.TL
		"TM" -> CountryCode.TM
		"TN" -> CountryCode.TN
		"TO" -> CountryCode.TO
		"TR" -> CountryCode.TR
		"TT" -> CountryCode.TT
		"TV" -> CountryCode.TV
		"TW" -> CountryCode.TW
		"TZ" -> CountryCode.TZ
		"UA" -> CountryCode.UA
		"UG" -> CountryCode.UG
		"US" -> CountryCode.US
		"UY" -> CountryCode.UY
		"UZ" -> CountryCode.UZ
		"VA" -> CountryCode.VA
		"VC" -> CountryCode.VC
		"VE" -> CountryCode.VE
		"VG" -> CountryCode.VG
		"VI" -> CountryCode.VI
		"VN" -> CountryCode.VN
		"VU" -> CountryCode.VU
		"WF" -> CountryCode.WF
		"WS" -> CountryCode.WS
		"YE" -> CountryCode.YE
		"YT" -> CountryCode.YT
		"ZA" -> CountryCode.ZA
		"ZM" -> CountryCode.ZM
		"ZW" -> CountryCode.ZW
		else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
	}

	/**
	 * Reports the type converters this DAO needs from the database. The list is empty because enum
	 * conversion is done by the two private methods above rather than by a registered converter.
	 */
	public companion object {
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
