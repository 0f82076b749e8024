/*
 * Provides the report success interactor with no behavior of its own; it only passes the injected
 * localization and language mediators to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.report.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.report.ReportSuccessInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class ReportSuccessInteractorImpl @Inject constructor(
  localizationMediator: LocalizationMediator,
  languageMediator: LanguageMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), ReportSuccessInteractor
