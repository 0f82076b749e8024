/*
 * Implements the report form interactor by passing each call on to an injected mediator or the
 * validation manager. Language, profile and cashpoint data come back as the mediators' flows, with
 * the cashpoint list narrowed to one id. Sending a report hands the transaction mediator call to a
 * SuspendWrapper. The localization and language mediators also go to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.report.impl

import io.mbc.core.utils.DateTime
import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.report.ReportFormInteractor
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.TransactionMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ReportFormInteractorImpl @Inject constructor(
  localizationMediator: LocalizationMediator,
  private val languageMediator: LanguageMediator,
  private val franchiseeMediator: FranchiseeMediator,
  private val cashpointMediator: CashpointMediator,
  private val transactionMediator: TransactionMediator,
  private val validationManager: ValidationManager
) : BaseInteractorImpl(localizationMediator, languageMediator), ReportFormInteractor {

  override fun subscribeLanguageList(): Flow<List<LanguageData>> {
    return languageMediator.subscribeLanguageList()
  }

  override fun getSelectedLanguageCode(): String {
    return languageMediator.getSelectedLanguageCode()
  }

  override fun getProfileData(): Flow<ProfileData> {
    return franchiseeMediator.getProfileData()
  }

  /**
   * Each emission of the cashpoint list is searched for the id. When no entry matches, map yields
   * null and filterNotNull drops it, so nothing is emitted for that list. With ids 3 and 7 and
   * cashpointId 7, the entry with id 7 is emitted. With duplicate ids, find takes the first.
   */
  override fun getCashpointData(cashpointId: Long): Flow<CashpointData> {
    return cashpointMediator.getCashpointList()
      .map { list -> list.find { it.id == cashpointId } }
      .filterNotNull()
  }

  /**
   * Reduces the validation result to its isValid flag.
   */
  override fun isEmailValid(email: String): Boolean {
    return validationManager.validateEmail(email).isValid
  }

  override fun sendTransactionReport(
    dateStart: DateTime,
    dateEnd: DateTime,
    languageData: LanguageData,
    email: String,
    cashpointId: Long
  ): SuspendWrapper<Unit> {
    // The mediator call sits inside the SuspendWrapper lambda, and every argument is passed
    // through unchanged.
    return SuspendWrapper {
      transactionMediator.sendTransactionReport(
        dateStart,
        dateEnd,
        languageData,
        email,
        cashpointId
      )
    }
  }
}
