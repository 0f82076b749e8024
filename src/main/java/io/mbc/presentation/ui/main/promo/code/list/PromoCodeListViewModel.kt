/*
 * Drives the promo code screen: it fills localized strings from a translation section, shows a
 * badge when the badge count is positive, and exposes a paged list of entered codes. The init
 * block posts the badge and list events, and onHandle sends every event to its handler. To apply a
 * code, ApplyClicked either flags an empty field or emits a Recaptcha effect. The
 * RecaptchaCompleted event then carries the token into getPromocodeInfo, which sends the text held
 * in the shared promoCode state. Known server exceptions become field errors on that same
 * promoCode state.
 */
package io.mbc.presentation.ui.main.promo.code.list

import androidx.paging.map
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.exceptions.network.EntityNotFoundException
import io.mbc.domain.exceptions.network.FranchiseeDepositAlreadyExistsException
import io.mbc.domain.exceptions.network.PromoCodeIsAlreadyActivatedException
import io.mbc.domain.exceptions.network.PromoCodeIsNotActiveException
import io.mbc.domain.interactors.promocode.PromoCodeListInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class PromoCodeListViewModel @Inject constructor(
    private val interactor: PromoCodeListInteractor
) : BaseComposeViewModel<PromoCodeListState, PromoCodeListEffect, PromoCodeListEvent>(
    initState = PromoCodeListState(),
    interactor = interactor,
    translationSection = Translations.PromoCodeList
) {
    /**
     * Both subscriptions start at construction, so the badge and the list begin loading before any
     * user event arrives.
     */
    init {
        postExt(PromoCodeListEvent.Badge)
        postExt(PromoCodeListEvent.PromoCodeList)
    }

    override fun onHandle(event: PromoCodeListEvent) {
        when (event) {
            is PromoCodeListEvent.Badge -> subscribeBadge(event)
            is PromoCodeListEvent.PromoCodeList -> getPromoCodes(event)
            is PromoCodeListEvent.PromoCodeTextChanged -> onPromocodeTextChanged(event)
            is PromoCodeListEvent.ApplyClicked -> onApplyClicked(event)
            is PromoCodeListEvent.RecaptchaCompleted -> getPromocodeInfo(event)
        }
    }

    /**
     * Each new set of translations replaces the whole Localization object, so every string shown
     * on the screen has to be listed here.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = PromoCodeListState.Localization(
                    title = get(Translations.PromoCodeList.Title),
                    promoCode = get(Translations.PromoCodeList.PromoCode),
                    apply = get(Translations.PromoCodeList.Apply),
                    enteredPromoCodes = get(Translations.PromoCodeList.EnteredPromoCodes),
                    activatedAt = get(Translations.PromoCodeList.ActivatedAt),
                    appliedAt = get(Translations.PromoCodeList.AppliedAt),
                    errorPromoCodeEmpty = get(Translations.PromoCodeList.ErrorPromoCodeEmpty),
                    errorPromoCodeInvalid = get(Translations.PromoCodeList.ErrorPromoCodeInvalid),
                    errorPromoCodeNotActive = get(Translations.PromoCodeList.ErrorPromoCodeNotActive),
                    errorPromoCodeAlreadyActivated = get(Translations.PromoCodeList.ErrorPromoCodeAlreadyActivated),
                    errorPromoCodeConditionsNotMet = get(Translations.PromoCodeList.ErrorPromoCodeConditionsNotMet)
                )
            )
        }
    }

    override fun onLanguageChanged(languageData: LanguageData) {
        super.onLanguageChanged(languageData)
        setState { copy(languageCode = languageData.code) }
    }

    /**
     * The badge is shown only for a positive total, so a total of 0 hides it and 3 shows it.
     */
    private fun subscribeBadge(event: PromoCodeListEvent.Badge) {
        execute(event, interactor.subscribeBadge())
            .noLoading()
            .subscribe { setState { copy(isBadgeVisible = it.totalCount > 0) } }
    }

    private fun getPromoCodes(event: PromoCodeListEvent.PromoCodeList) {
        execute(event) {
            interactor
                .subscribePromoCodes()
                .map { pagingData ->
                    pagingData.map {
                        // The date prefers appliedAt. A code with activatedAt set and appliedAt
                        // null shows its activation time with isApplied false, and once appliedAt
                        // is set it shows that time instead.
                        PromoCodeListState.Item(
                            code = it.code,
                            dateTime = it.appliedAt ?: it.activatedAt,
                            isApplied = it.appliedAt != null
                        )
                    }
                }
        }.subscribe { setState { copy(itemFlow = it) } }
    }

    private fun onPromocodeTextChanged(event: PromoCodeListEvent.PromoCodeTextChanged) {
        // Editing the field clears any earlier error, so a stale message does not stay under new
        // text.
        setPromoCodeState { copy(text = event.promocode, error = null) }
        interactor.sendAnalyticEvent(AnalyticEvent.Promocode.ChangedText)
    }

    private fun onApplyClicked(
        event: PromoCodeListEvent.ApplyClicked
    ) {
        // Only an empty string is caught here; whitespace-only text goes on to the recaptcha step.
        if (state.promoCode.text.isEmpty()) {
            setPromoCodeState { copy(error = PromoCodeListState.PromoCode.Error.EMPTY) }
            interactor.sendAnalyticEvent(AnalyticEvent.Promocode.Empty)
            return
        }
        // No request is sent yet. The Recaptcha effect asks for a token, and the code is checked
        // only when a RecaptchaCompleted event carries that token back.
        send(PromoCodeListEffect.Recaptcha)
        interactor.sendAnalyticEvent(AnalyticEvent.Promocode.ApplyClicked(
            text = get(Translations.PromoCodeList.Apply)
        ))
    }

    private fun getPromocodeInfo(event: PromoCodeListEvent.RecaptchaCompleted) {
        execute(
            event = event,
            errorHandleMode = ErrorHandleMode.BASE_AND_LOCAL
        ) {
            // The text is read from state inside the block rather than captured at click time, so
            // the value sent is whatever the field holds when the request runs.
            val promoCode = state.promoCode.text
            interactor.getPromocodeInfo(code = promoCode, recaptchaToken = event.recaptchaToken)
        }.subscribe({
            send(PromoCodeListEffect.Cashpoint(it.id))
            // Clearing the text after success keeps the existing error value, because copy changes
            // only the text.
            setPromoCodeState { copy(text = "") }
            interactor.sendAnalyticEvent(AnalyticEvent.Promocode.CheckSuccess)
        }, {
            // The four known exceptions become field errors. Any other exception yields null,
            // which clears the field error, and only that case sends the CheckFailed analytic
            // event.
            val error: PromoCodeListState.PromoCode.Error? = when (it) {
                is EntityNotFoundException -> PromoCodeListState.PromoCode.Error.INVALID
                is PromoCodeIsNotActiveException -> PromoCodeListState.PromoCode.Error.NOT_ACTIVE
                is PromoCodeIsAlreadyActivatedException -> PromoCodeListState.PromoCode.Error.ALREADY_ACTIVATED
                is FranchiseeDepositAlreadyExistsException -> PromoCodeListState.PromoCode.Error.CONDITIONS_NOT_MET
                else -> {
                    interactor.sendAnalyticEvent(AnalyticEvent.Promocode.CheckFailed)
                    null
                }
            }
            setPromoCodeState { copy(error = error) }
        })
    }

    private fun setPromoCodeState(
        onNewState: PromoCodeListState.PromoCode.() -> PromoCodeListState.PromoCode
    ) {
        // The first lambda selects the promoCode sub-state and the second writes the transformed
        // copy back, so callers change only the PromoCode fields.
        setState(
            { promoCode },
            { copy(promoCode = onNewState(it)) }
        )
    }
}
