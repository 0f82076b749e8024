/*
 * Declares what a report form needs: a flow of available languages and the selected language code,
 * profile and cashpoint data as flows, an email check, and sending a transaction report for a date
 * range, language, email and cashpoint.
 */
package io.mbc.domain.interactors.report

import io.mbc.core.utils.DateTime
import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface ReportFormInteractor : BaseInteractor {

  fun subscribeLanguageList(): Flow<List<LanguageData>>

  fun getSelectedLanguageCode(): String

  fun getProfileData(): Flow<ProfileData>

  fun getCashpointData(cashpointId: Long): Flow<CashpointData>

  fun isEmailValid(email: String): Boolean

  fun sendTransactionReport(
    dateStart: DateTime,
    dateEnd: DateTime,
    languageData: LanguageData,
    email: String,
    cashpointId: Long
  ): SuspendWrapper<Unit>
}
