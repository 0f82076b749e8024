/*
 * Builds the domain language record from either a network or a database language object by copying
 * their fields positionally into the primary constructor.
 */
package io.mbc.domain.entities.data.language

import io.mbc.domain.entities.database.DbLanguageData
import io.mbc.domain.entities.network.language.NwLanguageData
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.enums.language.LanguageDirection

data class LanguageData(
  val id: Long,
  val code: String,
  val isMbcInternalLocale: Boolean,
  val isBrandPlayerLocale: Boolean,
  val countryCode: CountryCode?,
  val direction: LanguageDirection?
) {
  /**
   * The network source names the direction field textDirection, and it is stored as direction.
   */
  constructor(nwLanguageData: NwLanguageData) : this(
      nwLanguageData.id,
      nwLanguageData.code,
      nwLanguageData.isMbcInternalLocale,
      nwLanguageData.isBrandPlayerLocale,
      nwLanguageData.countryCode,
      nwLanguageData.textDirection
  )

  /**
   * The database source's field names match the primary properties one to one.
   */
  constructor(dbLanguageData: DbLanguageData) : this(
      dbLanguageData.id,
      dbLanguageData.code,
      dbLanguageData.isMbcInternalLocale,
      dbLanguageData.isBrandPlayerLocale,
      dbLanguageData.countryCode,
      dbLanguageData.direction
  )
}
