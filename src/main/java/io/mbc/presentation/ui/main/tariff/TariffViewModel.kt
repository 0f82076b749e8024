/*
 * Builds the tariff screen state for one cashpoint from fetched tariff data and loaded
 * translations, and reports screen analytics. A Data event stores the cashpoint id and posts a
 * Tariff fetch, whose result is kept in tariffData before a Submit is posted. Submit is also
 * posted at init and after translations arrive, and it renders only when both are present, so
 * whichever arrives last produces the state.
 */
package io.mbc.presentation.ui.main.tariff

import androidx.lifecycle.viewModelScope
import io.mbc.core.enums.DateMask
import io.mbc.core.extensions.format
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.interactors.tariff.TariffInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

class TariffViewModel @Inject constructor(
  private val interactor: TariffInteractor,
) : BaseComposeViewModel<TariffState, TariffEffect, TariffEvent>(
  TariffState(),
  interactor,
  Translations.Tariff,
) {

  /**
   * Null until getTariff succeeds; submit returns early while it is null.
   */
  private var tariffData: TariffData? = null
  /**
   * Stays -1 until a Data event sets it, so a back click before that reports -1 in its analytic
   * event.
   */
  private var cashpointId: Long = -1L

  init {
    // This early Submit returns without rendering unless translations and tariff data are both
    // already loaded.
    viewModelScope.launch { postExt(TariffEvent.Submit) }
  }

  override fun onHandle(event: TariffEvent) {
    when (event) {
      is TariffEvent.Data -> setData(event)
      is TariffEvent.Tariff -> getTariff(event)
      is TariffEvent.Submit -> submit(event)
      is TariffEvent.BackClicked -> onBackClicked(event)
    }
  }

  override fun onTranslationsReceived() {
    super.onTranslationsReceived()
    setState {
      copy(
        localizationState = localizationState.copy(
          title = get(Translations.Tariff.Title),
          tieredTariffStepUndefined = get(Translations.Tariff.TieredTariffStepUndefined),
          thresholdDescription = get(Translations.Tariff.ThresholdDescription),
        )
      )
    }
    // Re-renders because the tariff data may have arrived before the translations did.
    postExt(TariffEvent.Submit)
  }

  private fun setData(event: TariffEvent.Data) {
    cashpointId = event.cashpointId
    // Posted only after cashpointId is assigned, because getTariff reads that field.
    postExt(TariffEvent.Tariff)
    interactor.sendAnalyticEvent(analyticEvent = AnalyticEvent.Tariff.Opened(cashpointId = cashpointId))
  }

  private fun getTariff(event: TariffEvent.Tariff) {
    execute(event) { interactor.getTariff(cashpointId = cashpointId) }
      .noLoading()
      .subscribe {
        tariffData = it
        postExt(TariffEvent.Submit)
      }
  }

  private fun submit(event: TariffEvent.Submit) {
    if (!isTranslationsUploaded()) return
    val data = tariffData ?: return

    // Fee fraction to percent text
    val format: (Double) -> String = { BigDecimal(it).multiply(BigDecimal(100.0)).toDouble().format(minorUnit = 1, addSpaces = false) }

    val tariffList = mutableListOf<TariffState.TariffItem>()
    // A non-empty stepList means a tiered tariff, shown as a three-column table with thresholds;
    // otherwise a two-column table shows the flat fees.
    if (data.stepList.isNullOrEmpty() == false) {
      tariffList.add(
        TariffState.TariffItem.TitleTriple(
          title1 = get(Translations.Tariff.Threshold),
          title2 = get(Translations.Tariff.DepositFee),
          title3 = get(Translations.Tariff.CashoutFee),
        )
      )
      // Steps are shown in descending stepNumber order, so steps 1, 3, 2 appear as 3, 2, 1. A row
      // is active only when its isActive is true and the tiered step is not flagged undefined; a
      // null flag counts as not undefined.
      data.stepList.orEmpty().sortedBy { it.stepNumber }.reversed().forEach { item ->
        tariffList.add(
          TariffState.TariffItem.ValueTriple(
            value1 = item.stepNumber.toString(),
            value2 = format(item.depositFee),
            value3 = format(item.cashoutFee),
            isActive = item.isActive == true && data.isTieredTariffStepUndefined?.not() ?: true,
          )
        )
      }
    } else {
      tariffList.add(
        TariffState.TariffItem.TitleDouble(
          title1 = get(Translations.Tariff.DepositFee),
          title2 = get(Translations.Tariff.CashoutFee),
        )
      )
      // The format lambda multiplies by 100 first, so a depositFee of 0.015 is formatted from 1.5.
      tariffList.add(
        TariffState.TariffItem.ValueDouble(
          value1 = format(data.depositFee),
          value2 = format(data.cashoutFee),
        )
      )
    }

    // The when has no else branch, so any new TariffData.Type value needs its own translation
    // branch here.
    val type = get(
      when (data.type) {
        TariffData.Type.CUSTOM -> Translations.Tariff.TariffTypeCustom
        TariffData.Type.BRAND -> Translations.Tariff.TariffTypeBrand
        TariffData.Type.TIERED -> Translations.Tariff.TariffTypeTiered
      }
    )

    val applicationDate = data.tariffAppliedFrom.format(
      mask = DateMask.DD_MM_YYYY,
    )
    // The AppliedFrom translation is used as the format pattern, with the formatted date as its
    // only argument.
    val appliedFrom = String.format(get(Translations.Tariff.AppliedFrom), applicationDate)
    val isTieredTariff = data.stepList.isNullOrEmpty().not()
    // A missing flag is treated as false.
    val isTieredTariffStepUndefined = data.isTieredTariffStepUndefined ?: false
    setState {
      copy(
        tariffState = tariffState.copy(
          tariff = type,
          appendFromText = appliedFrom,
          tariffList = tariffList.toPersistentList(),
          isThresholdDescriptionVisible = isTieredTariff,
          isTieredTariffStepUndefined = isTieredTariffStepUndefined,
        )
      )
    }
  }

  private fun onBackClicked(event: TariffEvent.BackClicked) {
    send(TariffEffect.Back)
    interactor.sendAnalyticEvent(analyticEvent = AnalyticEvent.Tariff.BackClicked(cashpointId = cashpointId))
  }
}
