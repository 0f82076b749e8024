/*
 * Drives the rule-acceptance screen by turning UI events into state changes, analytics and
 * one-shot effects. Creation and onCleared bracket the view model's life with Opened and Closed
 * analytic events. Texts are filled into state once the base class reports that translations were
 * received. Accept and cancel run interactor calls through execute and send their effect only from
 * its subscribe callback.
 */
package io.mbc.presentation.ui.main.rule.accept

import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.interactors.rule.RuleAcceptInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RuleAcceptViewModel @Inject constructor(
  private val interactor: RuleAcceptInteractor,
) : BaseComposeViewModel<RuleAcceptState, RuleAcceptEffect, RuleAcceptEvent>(
  RuleAcceptState(),
  interactor,
  Translations.RuleAccept,
) {
  init {
    interactor.sendAnalyticEvent(AnalyticEvent.Rule.Opened)
  }

  override fun onCleared() {
    super.onCleared()
    interactor.sendAnalyticEvent(AnalyticEvent.Rule.Closed)
  }

  override fun onHandle(event: RuleAcceptEvent) {
    when (event) {
      is RuleAcceptEvent.CheckChanged -> onCheckChanged(event)
      is RuleAcceptEvent.RuleClicked -> onRuleClicked(event)
      is RuleAcceptEvent.AcceptClicked -> onAcceptClicked(event)
      is RuleAcceptEvent.CancelClicked -> onCancelClicked(event)
    }
  }

  /**
   * Rebuilds the whole Localization from the Translations.RuleAccept keys after the base handling,
   * so all four texts are replaced together.
   */
  override fun onTranslationsReceived() {
    super.onTranslationsReceived()
    setState {
      copy(
        localization = RuleAcceptState.Localization(
          title = get(Translations.RuleAccept.Title),
          confirmation = get(Translations.RuleAccept.Confirmation),
          accept = get(Translations.RuleAccept.Accept),
          cancel = get(Translations.RuleAccept.Cancel),
        ),
      )
    }
  }

  /**
   * Logs Checked or Unchecked by the new value, then stores that value; the same value sent twice
   * is logged twice.
   */
  private fun onCheckChanged(event: RuleAcceptEvent.CheckChanged) {
    if (event.isChecked) interactor.sendAnalyticEvent(AnalyticEvent.Rule.Checked)
    else interactor.sendAnalyticEvent(AnalyticEvent.Rule.Unchecked)

    setState {
      copy(isConfirmationChecked = event.isChecked)
    }
  }

  private fun onRuleClicked(event: RuleAcceptEvent.RuleClicked) {
    interactor.sendAnalyticEvent(AnalyticEvent.Rule.LinkClicked)
    send(RuleAcceptEffect.Rule)
  }

  /**
   * The click is logged before execute, so it is sent whatever the outcome of acceptRules.
   */
  private fun onAcceptClicked(event: RuleAcceptEvent.AcceptClicked) {
    interactor.sendAnalyticEvent(AnalyticEvent.Rule.ConfirmClicked)
    execute(event) {
      interactor.acceptRules()
    }.subscribe {
      send(RuleAcceptEffect.Accepted)
    }
  }

  /**
   * Logs no analytic event; the app component is destroyed and a restart requested only from the
   * logout subscribe callback.
   */
  private fun onCancelClicked(event: RuleAcceptEvent.CancelClicked) {
    execute(event) {
      interactor.logout()
    }.subscribe {
      // Tear down the app component before asking the UI to restart.
      Dagger.app.destroy()
      send(RuleAcceptEffect.RestartApp)
    }
  }
}
