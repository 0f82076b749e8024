/*
 * Declares an interactor type for report success that adds no members beyond BaseInteractor.
 */
package io.mbc.domain.interactors.report

import io.mbc.domain.interactors.BaseInteractor

interface ReportSuccessInteractor : BaseInteractor
