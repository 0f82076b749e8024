/*
 * Drives the home screen: onHandle routes each HomeEvent to a handler, data handlers store what
 * the interactor returns in private fields and maps, and most of them then post Submit. Submit is
 * where those cached values become the language state and the pager list in HomeState.
 * Verification gates the cashpoint data: the cashpoint list is requested only after a verified
 * status arrives, and an unverified status empties the pager. The shared period (dateStart,
 * dateEnd) and the per-cashpoint search text feed the summaries, paging filters, effects and
 * analytic events alike. Click handlers mostly send a HomeEffect and report an analytic event.
 */
package io.mbc.presentation.ui.main.home

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.mbc.core.enums.DateMask
import io.mbc.core.extensions.format
import io.mbc.core.extensions.orZero
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.interactors.home.HomeInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.language.ItemLanguage
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.extensions.cashpoint.formatWithCurrency
import io.mbc.presentation.extensions.cashpoint.formattedBalance
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.utils.DatePeriodFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The initial state reads the verification status and the last viewed cashpoint id synchronously
 * from the interactor, so the first frame already has them before any subscription emits.
 */
class HomeViewModel @Inject constructor(
    private val interactor: HomeInteractor
) : BaseComposeViewModel<HomeState, HomeEffect, HomeEvent>(
    initState = HomeState(verificationStatus = interactor.getVerificationStatus(), lastViewedCashpointId = interactor.getLastViewedCashpointId()),
    interactor = interactor,
    translationSection = Translations.Home,
) {

    /**
     * Null means the cashpoint list has not been loaded yet, and submit builds no pager items
     * until then. An empty list is different: it still yields a pager holding only the
     * CashpointCreate item.
     */
    private var cashpointList: ArrayList<CashpointData>? = null
    /**
     * Set by the selected-language subscription. Submit does not touch the language state until
     * both this and languageList are available.
     */
    private var selectedLanguageData: LanguageData? = null
    /**
     * Cleared and refilled on each emission of the language list. Submit and onLanguageSelected
     * look up codes in it.
     */
    private val languageList = ArrayList<LanguageData>()
    /**
     * Tariffs are keyed by cashpoint id. A missing entry makes that pager item's tariff null.
     * onRefresh removes an entry before it requests the tariff again.
     */
    private val tariffMap = HashMap<Long, TariffData>()
    // Default period: from one month ago plus one day up to today
    private var dateStart: DateTime = DateTime().clearTime().minus(months = 1).plus(days = 1)
    private var dateEnd: DateTime = DateTime().clearTime()
    /**
     * Summaries are keyed by cashpoint id. getTransactionSummary inserts an empty
     * TransactionSummary before its request, so submit can show zeros while the real amounts load.
     */
    private val transactionSummaryMap = HashMap<Long, TransactionSummary>()
    /**
     * Search text is keyed by cashpoint id. An absent key is read as an empty string everywhere
     * through orEmpty.
     */
    private val searchTextMap = HashMap<Long, String>()
    /**
     * Holds one cached paging flow per cashpoint that has had TransactionLoad. Its keys are also
     * the set of cashpoints that onPeriodChanged refreshes.
     */
    private val transactionFlowMap = HashMap<Long, Flow<PagingData<HomeState.TransactionItem>>>()
    /**
     * Holds the pull-to-refresh flag per cashpoint, which submit copies into the pager item's
     * isRefresh and treats as false when absent.
     */
    private val refreshMap = HashMap<Long, Boolean>()
    /**
     * Holds the "cashpointId_transactionId" key of the last deeplink that produced a Reward
     * effect, so a repeated delivery of the same deeplink does not open it twice.
     */
    private var handledDeeplink = ""

    /**
     * Starts the four independent loads when the view model is created. The cashpoint list is not
     * among them because it waits for a verified status.
     */
    init {
        postExt(HomeEvent.LanguageList)
        postExt(HomeEvent.VerificationStatus)
        postExt(HomeEvent.Badge)
        postExt(HomeEvent.RulesAcceptedCheck)
    }

    /**
     * The when expression covers every HomeEvent subtype listed. Adding a new event means adding a
     * branch here and a handler below.
     */
    override fun onHandle(event: HomeEvent) {
        when (event) {
            is HomeEvent.Resume -> onResume(event)
            is HomeEvent.HiddenChanged -> onHiddenChanged(event)
            is HomeEvent.Deeplink -> onDeeplink(event)
            is HomeEvent.RulesAcceptedCheck -> checkIsRulesAccepted(event)
            is HomeEvent.Badge -> subscribeBadge(event)
            is HomeEvent.LanguageList -> getLanguages(event)
            is HomeEvent.VerificationStatus -> subscribeVerificationStatus(event)
            is HomeEvent.Warnings -> getWarnings(event)
            is HomeEvent.CashpointList -> getCashpointList(event)
            is HomeEvent.CashpointTariff -> getCashpointTariff(event)
            is HomeEvent.TransactionSummary -> getTransactionSummary(event)
            is HomeEvent.TransactionLoad -> loadTransactions(event)
            is HomeEvent.Submit -> submit(event)
            is HomeEvent.Refresh -> onRefresh(event)
            is HomeEvent.MenuClicked -> onMenuClicked(event)
            is HomeEvent.LanguageSelected -> onLanguageSelected(event)
            is HomeEvent.CashpointSelected -> onCashpointSelected(event)
            is HomeEvent.CashpointIdCopyClicked -> onCashpointIdCopyClicked(event)
            is HomeEvent.CashpointLockedClicked -> onCashpointLockedClicked(event)
            is HomeEvent.CashpointTariffClicked -> onCashpointTariffClicked(event)
            is HomeEvent.CashpointDepositClicked -> onCashpointDepositClicked(event)
            is HomeEvent.CashpointCreateClicked -> onCashpointCreateClicked(event)
            is HomeEvent.RefillPlayerClicked -> onRefillPlayerClicked(event)
            is HomeEvent.CashoutClicked -> onCashoutClicked(event)
            is HomeEvent.PeriodClicked -> onPeriodClicked(event)
            is HomeEvent.VerificationClicked -> onVerificationClicked(event)
            is HomeEvent.PeriodChanged -> onPeriodChanged(event)
            is HomeEvent.SearchTextChanged -> onSearchTextChanged(event)
            is HomeEvent.TransactionReportClicked -> onTransactionReportClicked(event)
            is HomeEvent.TransactionSummaryClicked -> onTransactionSummaryClicked(event)
            is HomeEvent.TransactionClicked -> onTransactionClicked(event)
        }
    }

    /**
     * Fills every localized string in localizationState from the Home section after the base class
     * handles the new translations.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localizationState = with(localizationState) {
                    copy(
                        title = get(Translations.Home.Title),
                        deposit = get(Translations.Home.Deposit),
                        cashpointLocked = get(Translations.Home.CashpointLocked),
                        refillPlayerAccount = get(Translations.Home.RefillPlayerAccount),
                        cashoutRequests = get(Translations.Home.CashoutRequests),
                        verificationNotStarted = get(Translations.Home.VerificationNotStarted),
                        verificationStartedTitle = get(Translations.Home.VerificationStartedTitle),
                        verificationStartedDescription = get(Translations.Home.VerificationStartedDescription),
                        deposits = get(Translations.Home.SummaryDeposits),
                        cashouts = get(Translations.Home.SummaryCashouts),
                        rewards = get(Translations.Home.SummaryRewards),
                        bonuses = get(Translations.Home.SummaryBonuses),
                        search = get(Translations.Home.Search),
                        searchCancel = get(Translations.Home.SearchCancel),
                        reportDownload = get(Translations.Home.ReportDownload),
                        cashpointCreate = get(Translations.Home.CashpointCreate),
                        transactionCashoutTitle = get(Translations.Home.ItemTransactionCashoutTitle),
                        transactionDepositTitle = get(Translations.Home.ItemTransactionDepositTitle),
                        transactionEmptyTitle = get(Translations.Home.ItemTransactionEmptyTitle),
                        transactionEmptySubtitle = get(Translations.Home.ItemTransactionEmptySubtitle),
                        transactionExternalTitle = get(Translations.Home.ItemTransactionExternalTitle),
                        transactionExternalSubtitleBank = get(Translations.Home.ItemTransactionExternalSubtitleBank),
                        transactionExternalSubtitleUsdt = get(Translations.Home.ItemTransactionExternalSubtitleUsdt),
                        transactionRewardTitle = get(Translations.Home.ItemTransactionRewardTitle),
                        transactionRewardSubtitle = get(Translations.Home.ItemTransactionRewardSubtitle),
                        transactionPromocodeTitle = get(Translations.Home.ItemTransactionPromocodeTitle),
                        transactionPlayerId = get(Translations.Home.TransactionPlayerId),
                        transactionStatusCompleted = get(Translations.Home.TransactionStatusCompleted),
                        transactionStatusCanceled = get(Translations.Home.TransactionStatusCanceled),
                        transactionStatusInProcess = get(Translations.Home.TransactionStatusInProcess),
                        transactionPopupTitle = get(Translations.Home.TransactionPopupTitle),
                        transactionPopupDescription = get(Translations.Home.TransactionPopupDescription),
                        transactionCorrection = get(Translations.Home.TransactionCorrection),
                        transactionCorrectionRate = get(Translations.Home.TransactionCorrectionRate),
                        transactionBonus = get(Translations.Home.TransactionBonus),
                    )
                }
            )
        }
        // This is where loading is switched off after translations arrive. On the language-change
        // path, onLanguageSelected sends Loading(true) and sends no Loading(false) itself.
        send(GeneralEffect.Loading(false))
    }

    /**
     * Each resume reports the screen as opened and checks for warnings again.
     */
    private fun onResume(event: HomeEvent.Resume) {
        interactor.sendAnalyticEvent(AnalyticEvent.Home.Opened)
        postExt(HomeEvent.Warnings)
    }

    /**
     * Only becoming visible counts as opening the screen. Hiding it sends nothing.
     */
    private fun onHiddenChanged(event: HomeEvent.HiddenChanged) {
        if (!event.isHidden) {
            interactor.sendAnalyticEvent(AnalyticEvent.Home.Opened)
        }
    }

    /**
     * The cashpoint id and scroll index are applied on every deeplink. pagerScrollToIndex becomes
     * -1 when the id is null, is not found, or the list is not loaded yet. A null cashpointId
     * keeps the previous lastViewedCashpointId.
     */
    private fun onDeeplink(event: HomeEvent.Deeplink) {
        setState {
            copy(
                lastViewedCashpointId = event.cashpointId ?: this.lastViewedCashpointId,
                pagerScrollToIndex = (cashpointList ?: emptyList()).indexOfFirst { cashpoint ->
                    cashpoint.id == event.cashpointId
                }
            )
        }
        val currentKey = "${event.cashpointId}_${event.transactionId}"
        // Both ids are required before a Reward is sent. For example, cashpoint 12 with
        // transaction 345 gives the key "12_345", and a second identical deeplink is ignored while
        // a different transaction still goes through.
        if (event.cashpointId != null && event.transactionId != null && handledDeeplink != currentKey) {
            handledDeeplink = currentKey
            send(
                HomeEffect.Reward(
                    cashpointId = event.cashpointId,
                    transactionId = event.transactionId,
                )
            )
        }
    }

    /**
     * The rules-acceptance screen is requested only when the interactor reports the rules as not
     * accepted. A true result does nothing.
     */
    private fun checkIsRulesAccepted(event: HomeEvent.RulesAcceptedCheck) {
        execute(event) {
            interactor.isRulesAccepted()
        }.noLoading()
            .subscribe { isRulesAccepted ->
                if (!isRulesAccepted) {
                    send(HomeEffect.RulesAccept)
                }
            }
    }

    private fun subscribeBadge(event: HomeEvent.Badge) {
        execute(event, interactor.subscribeBadge())
            .noLoading()
            .subscribe { badge ->
                setState {
                    // A null badge hides the indicator and shows a cashout count of 0. The
                    // indicator is visible only when totalCount is above zero.
                    copy(
                        isBadgeVisible = (badge?.totalCount ?: 0) > 0,
                        cashoutCount = badge?.cashoutCount ?: 0,
                    )
                }
            }
    }

    /**
     * Two subscriptions both post Submit. Submit needs the list and the selected language
     * together, so whichever arrives second is the one that actually fills the language state.
     */
    private fun getLanguages(event: HomeEvent.LanguageList) {
        execute(event, interactor.getLanguages())
            .noLoading()
            .subscribe { languages ->
                languageList.clear()
                languageList.addAll(languages)
                postExt(HomeEvent.Submit)
            }

        execute(event, interactor.subscribeSelectedLanguage())
            .noLoading()
            .subscribe { selectedLanguage ->
                selectedLanguageData = selectedLanguage
                postExt(HomeEvent.Submit)
            }
    }

    /**
     * Every emission stores the status and posts Submit, so a change to not verified clears the
     * pager on the next submit.
     */
    private fun subscribeVerificationStatus(event: HomeEvent.VerificationStatus) {
        execute(event, interactor.subscribeVerificationStatus())
            .noLoading()
            .subscribe { verificationStatus ->
                setState { copy(verificationStatus = verificationStatus) }
                // Each verified emission requests the cashpoint list again. This is the only place
                // that triggers a CashpointList event.
                if (verificationStatus.isVerified) {
                    postExt(HomeEvent.CashpointList)
                }
                postExt(HomeEvent.Submit)
            }
    }

    /**
     * The warnings content itself is not used here. Any non-empty result just sends the Warning
     * effect.
     */
    private fun getWarnings(event: HomeEvent.Warnings) {
        execute(event, interactor.getWarnings())
            .noLoading()
            .subscribe { warnings ->
                if (warnings.isNotEmpty()) {
                    send(HomeEffect.Warning)
                }
            }
    }

    /**
     * Unlike the other execute calls in this class, this one does not call noLoading.
     */
    private fun getCashpointList(event: HomeEvent.CashpointList) {
        execute(event, interactor.getCashpointList())
            .subscribe { cashpointList ->
                if (this.cashpointList == null) {
                    this.cashpointList = ArrayList()
                }

                // The existing list instance is refilled in place, and the null check above
                // creates it on the first result. After the first response the field is never null
                // again, even if that response is empty.
                this.cashpointList?.apply {
                    clear()
                    addAll(cashpointList)
                }

                postExt(HomeEvent.Submit)
            }
    }

    /**
     * Each tariff result is stored under the cashpoint id from the event, and the pager is rebuilt
     * with it.
     */
    private fun getCashpointTariff(event: HomeEvent.CashpointTariff) {
        execute(event) {
            interactor.getCashpointTariff(event.cashpointId)
        }.noLoading()
            .subscribe { tariff ->
                tariffMap[event.cashpointId] = tariff
                postExt(HomeEvent.Submit)
            }
    }

    private fun getTransactionSummary(event: HomeEvent.TransactionSummary) {
        // getOrPut runs before the request, so a cashpoint without a summary gets an all-null
        // entry immediately. The result is then copied over that captured instance, replacing all
        // four amounts.
        val transactionSummary = transactionSummaryMap.getOrPut(event.cashpointId) { TransactionSummary() }
        execute(event) {
            interactor.getTransactionsSummary(
                cashpointId = event.cashpointId,
                dateStart = dateStart,
                dateEnd = dateEnd
            )
        }.noLoading()
            .subscribe { summary ->
                transactionSummaryMap[event.cashpointId] = transactionSummary.copy(
                    deposits = summary.depositAmount,
                    cashouts = summary.cashoutAmount,
                    rewards = summary.rewardAmount,
                    bonuses = summary.bonusAmount,
                )

                postExt(HomeEvent.Submit)
            }
    }

    /**
     * Each load replaces the cashpoint's flow with a new one built from the current period and
     * search text. Posting Submit passes the new flow to the pager item.
     */
    private fun loadTransactions(event: HomeEvent.TransactionLoad) {
        transactionFlowMap.remove(event.cashpointId)
        transactionFlowMap[event.cashpointId] = interactor.subscribeTransactionPaging(
            cashpointId = event.cashpointId,
            dateStart = dateStart,
            dateEnd = dateEnd,
            searchString = searchTextMap[event.cashpointId].orEmpty()
        )
            .catch { throwable ->
                if (throwable is CancellationException) throw throwable
                // A CancellationException is rethrown so that coroutine cancellation still stops
                // the flow. Any other error goes to onError with this event and ends the flow.
                onError(throwable, event)
            }
            .map { pagingData ->
                pagingData
                    .map { it.mapTransactionDataToItem() }
                    // Date header before the first item and wherever the day changes
                    .insertSeparators { before: HomeState.TransactionItem?, after: HomeState.TransactionItem? ->
                        if (before == null && after != null) {
                            HomeState.TransactionItem.Date(
                                timeInMillis = after.timeInMillis,
                                dateTime = DateTime(after.timeInMillis),
                            )
                        } else {
                            // Items are compared by their formatted day, not by time. For example,
                            // items at 23:50 and at 00:10 of the next day get a Date header
                            // between them, while two items on the same day get none.
                            if (before != null && after != null) {
                                val beforeDate = DateTime(before.timeInMillis).format(mask = DateMask.DD_MM_YYYY)
                                val afterDate = DateTime(after.timeInMillis).format(mask = DateMask.DD_MM_YYYY)
                                if (beforeDate != afterDate) {
                                    HomeState.TransactionItem.Date(
                                        timeInMillis = after.timeInMillis,
                                        dateTime = DateTime(after.timeInMillis),
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    }
            }
            .cachedIn(viewModelScope)

        // Posts Submit after the flow is created, so the pager item that references the flow is
        // rebuilt.
        postExt(HomeEvent.Submit)
    }

    /**
     * Rebuilds the language state and the pager from the cached fields. Every handler that changes
     * those fields posts Submit to get here, and it is safe to run repeatedly.
     */
    private fun submit(event: HomeEvent.Submit) {
        selectedLanguageData?.let { selectedLanguage ->
            if (languageList.isNotEmpty()) {
                var languagesList: MutableList<LanguageData> = languageList
                // This relies on the selected code being present in languageList. The match
                // ignores case.
                val selectedLanguageFirst = languagesList.first { it.code.equals(selectedLanguage.code, true) }
                languagesList = languagesList
                    .filter { !it.code.equals(selectedLanguage.code, true) }
                    .sortedBy { it.code }
                    .toMutableList()
                // Puts the selected language first and sorts the rest by code. For example, with
                // de, en and ru available and ru selected, the order becomes ru, de, en.
                languagesList.add(0, selectedLanguageFirst)
                val selectedItemLanguage = ItemLanguage(selectedLanguageFirst)
                setState {
                    copy(
                        languageState = languageState.copy(
                            selectedLanguage = selectedItemLanguage,
                            languageList = languagesList.map { ItemLanguage(it) }.toPersistentList(),
                        )
                    )
                }
            }
        }

        // A null verification status leaves the pager untouched. The language part above has
        // already run by this point.
        state.verificationStatus?.let {
            val cashpointList = this.cashpointList

            // When the user is not verified, the pager is cleared and the method returns before
            // any cashpoint data is used.
            if (!it.isVerified) {
                setState {
                    copy(
                        pagerList = persistentListOf(),
                    )
                }
                return
            }

            // The pager is built only once translations are present, because the title template
            // and the summary texts come from them, and only once the cashpoint list has loaded.
            if (translationsUtils.isNotEmpty() && cashpointList != null) {
                val items = cashpointList.map { cashpointData ->
                    val tariffData = tariffMap[cashpointData.id]
                    val transactionSummaryData = transactionSummaryMap[cashpointData.id]
                    // The cashpoint number title is the localized CashpointNumber template
                    // formatted with the cashpoint id.
                    val cashpointNumber = String.format(get(Translations.Home.CashpointNumber), cashpointData.id)
                    // Null amounts are shown as zero. The total is the absolute value of the sum
                    // of all four amounts: for example, deposits 100, cashouts -130, rewards 0 and
                    // bonuses 0 give -30, which is shown as 30.
                    val summary = transactionSummaryData?.let {
                        HomeState.Summary(
                            periodText = DatePeriodFormatter.getPeriodText(dateStart, dateEnd),
                            depositAmountText = cashpointData.formatWithCurrency(it.deposits.orZero()),
                            cashoutAmountText = cashpointData.formatWithCurrency(it.cashouts.orZero()),
                            rewardAmountText = cashpointData.formatWithCurrency(it.rewards.orZero()),
                            bonusAmountText = cashpointData.formatWithCurrency(it.bonuses.orZero()),
                            totalAmountText = cashpointData.formatWithCurrency(
                                abs(it.deposits.orZero() + it.cashouts.orZero() + it.rewards.orZero() + it.bonuses.orZero())
                            ),
                        )
                    }
                    // A tariff is shown only after getCashpointTariff has stored one for this
                    // cashpoint.
                    val tariff = tariffData?.let {
                        HomeState.Tariff(
                            name = getNameText(tariff = it),
                            depositFee = getDepositFeeText(tariff = it),
                            cashoutFee = getCashoutFeeText(tariff = it),
                        )
                    }
                    // Each cashpoint item picks up its current search text, paging flow and
                    // refresh flag. The trailing CashpointCreate item is always appended after the
                    // cashpoints.
                    HomeState.PagerItem.Cashpoint(
                        cashpointId = cashpointData.id,
                        cashpointTitleText = cashpointNumber,
                        balanceText = cashpointData.formattedBalance,
                        isActive = cashpointData.isActive,
                        tariff = tariff,
                        summary = summary,
                        searchText = searchTextMap[cashpointData.id].orEmpty(),
                        flowTransactions = transactionFlowMap[cashpointData.id],
                        isRefresh = refreshMap[cashpointData.id] ?: false,
                    )
                } + HomeState.PagerItem.CashpointCreate

                setState {
                    copy(
                        pagerList = items.toPersistentList()
                    )
                }
            }
        }
    }

    /**
     * The refresh flag is stored and submitted first so the UI reflects it. Only a true flag
     * clears and reloads the data.
     */
    private fun onRefresh(event: HomeEvent.Refresh) {
        refreshMap[event.cashpointId] = event.refresh
        postExt(HomeEvent.Submit)

        if (event.refresh) {
            // The tariff and summary are removed before their requests, so the pager drops the old
            // tariff while loading. The summary comes back at once as zeros through
            // getTransactionSummary.
            tariffMap.remove(event.cashpointId)
            transactionSummaryMap.remove(event.cashpointId)

            postExt(HomeEvent.CashpointTariff(event.cashpointId))
            postExt(HomeEvent.TransactionSummary(event.cashpointId))
            postExt(HomeEvent.TransactionLoad(event.cashpointId))
        }
    }

    private fun onMenuClicked(event: HomeEvent.MenuClicked) {
        send(HomeEffect.MenuOpen)
    }

    private fun onLanguageSelected(event: HomeEvent.LanguageSelected) {
        // Choosing the current language only clears loading. A different code starts loading, and
        // that code must exist in languageList for the lookup below.
        if (selectedLanguageData?.code == event.code) {
            send(GeneralEffect.Loading(false))
        } else {
            send(GeneralEffect.Loading(true))

            val selectedLanguage = languageList.first { it.code == event.code }
            execute(event) {
                interactor.setCurrentLanguage(selectedLanguage)
            }.noLoading()
                .subscribe {
                    // After the language is saved, reloading the language list refreshes the list
                    // and triggers another submit.
                    postExt(HomeEvent.LanguageList)
                }
        }
    }

    /**
     * The choice is kept in state and also persisted through the interactor, which is where the
     * initial state reads lastViewedCashpointId.
     */
    private fun onCashpointSelected(event: HomeEvent.CashpointSelected) {
        setState { copy(lastViewedCashpointId = event.cashpointId) }
        interactor.setLastViewedCashpointId(event.cashpointId)
        interactor.sendAnalyticEvent(AnalyticEvent.Home.CashpointSelected)
    }

    /**
     * Copies the cashpoint id as text under the localized copy label, then shows the localized
     * Copied message.
     */
    private fun onCashpointIdCopyClicked(event: HomeEvent.CashpointIdCopyClicked) {
        interactor.copy(get(Translations.Home.CopyName), event.cashpointId.toString())
        send(GeneralEffect.Message(get(Translations.Home.Copied)))
        interactor.sendAnalyticEvent(AnalyticEvent.Home.CashpointIdCopyClicked(event.cashpointId))
    }

    /**
     * Shows the locked-cashpoint effect. The analytic event carries the localized locked text.
     */
    private fun onCashpointLockedClicked(event: HomeEvent.CashpointLockedClicked) {
        send(HomeEffect.CashpointLocked(event.cashpointId))
        interactor.sendAnalyticEvent(
            AnalyticEvent.Home.CashpointLockedClicked(
                cashpointId = event.cashpointId,
                text = get(Translations.Home.CashpointLocked)
            )
        )
    }

    /**
     * Opens the tariff screen for the cashpoint and reports the click with its id.
     */
    private fun onCashpointTariffClicked(event: HomeEvent.CashpointTariffClicked) {
        send(HomeEffect.Tariff(event.cashpointId))
        interactor.sendAnalyticEvent(AnalyticEvent.Home.CashpointTariffClicked(event.cashpointId))
    }

    /**
     * Opens the cashpoint refill flow. The analytic event carries the localized DepositCashpoint
     * text.
     */
    private fun onCashpointDepositClicked(event: HomeEvent.CashpointDepositClicked) {
        send(HomeEffect.RefillCashpoint(event.cashpointId))
        interactor.sendAnalyticEvent(
            AnalyticEvent.Home.CashpointDepositClicked(
                cashpointId = event.cashpointId,
                text = get(Translations.Home.DepositCashpoint)
            )
        )
    }

    /**
     * The analytic event includes the button text and the franchisee id that the interactor
     * provides.
     */
    private fun onCashpointCreateClicked(event: HomeEvent.CashpointCreateClicked) {
        send(HomeEffect.CashpointCreate)
        interactor.sendAnalyticEvent(
            AnalyticEvent.Home.CashpointCreateClicked(
                buttonText = get(Translations.Home.CashpointCreate),
                franchiseeId = interactor.getFranchiseeId(),
            )
        )
    }

    /**
     * Opens the player refill flow for this cashpoint and reports the click.
     */
    private fun onRefillPlayerClicked(event: HomeEvent.RefillPlayerClicked) {
        send(HomeEffect.RefillPlayer(event.cashpointId))
        interactor.sendAnalyticEvent(AnalyticEvent.Home.RefillPlayerClicked)
    }

    /**
     * Opens the cashouts screen and reports the click.
     */
    private fun onCashoutClicked(event: HomeEvent.CashoutClicked) {
        send(HomeEffect.Cashouts)
        interactor.sendAnalyticEvent(AnalyticEvent.Home.CashoutClicked)
    }

    /**
     * Opens verification and sends no analytic event.
     */
    private fun onVerificationClicked(event: HomeEvent.VerificationClicked) {
        send(HomeEffect.Verification)
    }

    /**
     * The period picker receives the current bounds as epoch milliseconds.
     */
    private fun onPeriodClicked(event: HomeEvent.PeriodClicked) {
        send(HomeEffect.Period(dateStartMillis = dateStart.millis, dateEndMillis = dateEnd.millis))
        interactor.sendAnalyticEvent(
            AnalyticEvent.Home.PeriodClicked(
                cashpointId = event.cashpointId,
                dateStart = dateStart,
                dateEnd = dateEnd,
            )
        )
    }

    /**
     * The new period applies to every cashpoint. Only cashpoints in transactionFlowMap, meaning
     * those with a loaded transaction list, get a new summary and an updated paging filter, each
     * with its own search text.
     */
    private fun onPeriodChanged(event: HomeEvent.PeriodChanged) {
        dateStart = DateTime(event.dateStartMillis)
        dateEnd = DateTime(event.dateEndMillis)

        val cashpointIds = transactionFlowMap.keys.toList()
        cashpointIds.forEach { cashpointId ->
            postExt(HomeEvent.TransactionSummary(cashpointId))
            val searchText = searchTextMap[cashpointId].orEmpty()
            interactor.updatePagingFilter(
                cashpointId = cashpointId,
                dateStart = dateStart,
                dateEnd = dateEnd,
                searchString = searchText
            )
        }
        postExt(HomeEvent.Submit)
    }

    /**
     * The search text is stored before Submit so that the pager item shows it. The paging filter
     * is updated with the current period.
     */
    private fun onSearchTextChanged(event: HomeEvent.SearchTextChanged) {
        searchTextMap[event.cashpointId] = event.text
        interactor.updatePagingFilter(
            cashpointId = event.cashpointId,
            dateStart = dateStart,
            dateEnd = dateEnd,
            searchString = event.text
        )
        postExt(HomeEvent.Submit)
        interactor.sendAnalyticEvent(
            AnalyticEvent.Home.SearchTextChanged(
                cashpointId = event.cashpointId,
                text = event.text,
                dateStart = dateStart,
                dateEnd = dateEnd,
            )
        )
    }

    /**
     * The report effect uses the current period. The search text is sent only in the analytic
     * event, not in the effect.
     */
    private fun onTransactionReportClicked(event: HomeEvent.TransactionReportClicked) {
        send(
            HomeEffect.Report(
                cashpointId = event.cashpointId,
                dateStartMillis = dateStart.millis,
                dateEndMillis = dateEnd.millis
            )
        )
        val searchText = searchTextMap[event.cashpointId].orEmpty()
        interactor.sendAnalyticEvent(
            AnalyticEvent.Home.ReportClicked(
                cashpointId = event.cashpointId,
                text = searchText,
                dateStart = dateStart,
                dateEnd = dateEnd,
            )
        )
    }

    /**
     * Nothing is reported unless both a summary and the cashpoint exist. The balance here is the
     * absolute value of deposits plus cashouts only, so for example 200 and -50 give 150.
     */
    private fun onTransactionSummaryClicked(event: HomeEvent.TransactionSummaryClicked) {
        val summary = transactionSummaryMap[event.cashpointId] ?: return
        val cashpoint = cashpointList?.find { it.id == event.cashpointId } ?: return
        val totalAmount = abs(summary.deposits.orZero() + summary.cashouts.orZero())
        val searchText = searchTextMap[cashpoint.id].orEmpty()
        val currencyCode = cashpoint.currencyData.code
        if (event.isExpanded) {
            interactor.sendAnalyticEvent(
                analyticEvent = AnalyticEvent.Home.SummaryExpanded(
                    cashpointId = cashpoint.id,
                    text = searchText,
                    dateStart = dateStart,
                    dateEnd = dateEnd,
                    balance = totalAmount,
                    currency = currencyCode,
                )
            )
        } else {
            interactor.sendAnalyticEvent(
                analyticEvent = AnalyticEvent.Home.SummaryCollapsed(
                    cashpointId = cashpoint.id,
                    text = searchText,
                    dateStart = dateStart,
                    dateEnd = dateEnd,
                    balance = totalAmount,
                    currency = currencyCode,
                )
            )
        }
    }

    /**
     * Opens the reward details for a tapped transaction with no duplicate check, unlike
     * onDeeplink.
     */
    private fun onTransactionClicked(event: HomeEvent.TransactionClicked) {
        send(HomeEffect.Reward(event.cashpointId, event.transactionId))
    }

    /**
     * Maps each of the three tariff types to its localized name. The when is exhaustive, so a new
     * type needs a new branch here.
     */
    private fun getNameText(tariff: TariffData): String =
        get(
            when (tariff.type) {
                TariffData.Type.CUSTOM -> Translations.Home.TariffTypeCustom
                TariffData.Type.BRAND -> Translations.Home.TariffTypeBrand
                TariffData.Type.TIERED -> Translations.Home.TariffTypeTiered
            }
        )

    /**
     * A tiered tariff whose step is undefined shows "-". Otherwise the fee of the first active
     * step is used, falling back to the tariff's own cashoutFee when there are no steps, no active
     * step, or a null step fee.
     */
    private fun getCashoutFeeText(tariff: TariffData): String {
        return if (tariff.type == TariffData.Type.TIERED && tariff.isTieredTariffStepUndefined == true) {
            "-"
        } else {
            val fee = tariff.stepList
                ?.let { stepList -> stepList.firstOrNull { it.isActive == true }?.cashoutFee ?: tariff.cashoutFee }
                ?: tariff.cashoutFee
            // The fee is a fraction scaled to a percentage: for example, 0.025 becomes 2.5 before
            // it is formatted with minorUnit = 2 and given a percent sign.
            return "${fee.times(100).format(minorUnit = 2)}%"
        }
    }

    /**
     * Follows the same rules as getCashoutFeeText, but reads depositFee from the active step and
     * from the tariff.
     */
    private fun getDepositFeeText(tariff: TariffData): String {
        return if (tariff.type == TariffData.Type.TIERED && tariff.isTieredTariffStepUndefined == true) {
            "-"
        } else {
            val fee = tariff.stepList
                ?.let { stepList -> stepList.firstOrNull { it.isActive == true }?.depositFee ?: tariff.depositFee }
                ?: tariff.depositFee
            return "${fee.times(100).format(minorUnit = 2)}%"
        }
    }

    /**
     * Converts one paged TransactionData into a list item. The item's timeInMillis always comes
     * from createdAt, which the date separators rely on.
     */
    fun TransactionData.mapTransactionDataToItem(): HomeState.TransactionItem {
        // The default sign is from the cashpoint's side: a deposit shows "+" and a cashout shows
        // "-". Every subject except CLIENT uses this sign.
        val amountType = when (type) {
            TransactionData.Type.DEPOSIT -> "+"
            TransactionData.Type.CASHOUT -> "-"
        }
        val depositAmountText = "$amountType${currencyData.format(amount)}"
        val defaultStatusUpdateTimeText = createdAt.format(mask = DateMask.HH_MM)

        return when (subject) {
            // Client transactions flip the sign, so a deposit of 50 shows as "-" followed by the
            // formatted 50.
            TransactionData.Subject.CLIENT -> {
                val amountType = when (type) {
                    TransactionData.Type.DEPOSIT -> "-"
                    TransactionData.Type.CASHOUT -> "+"
                }
                val clientAmountText = "$amountType${currencyData.format(amount)}"
                // The reward text is included only for a positive calculated amount. A null or
                // zero amount leaves it null.
                val calculatedAmountText = rewardCalculatedAmount
                    ?.takeIf { it > 0.0 }
                    ?.let { currencyData.format(it) }
                HomeState.TransactionItem.Client(
                    id = id,
                    timeInMillis = createdAt.millis,
                    timeText = when (status) {
                        // Completed and canceled transactions show the time of that status change.
                        // Any other status shows the creation time.
                        TransactionData.Status.COMPLETED -> {
                            this.completedAt!!.format(mask = DateMask.HH_MM)
                        }
                        TransactionData.Status.CANCELED -> {
                            this.canceledAt!!.format(mask = DateMask.HH_MM)
                        }
                        else -> {
                            defaultStatusUpdateTimeText
                        }
                    },
                    transactionType = type,
                    transactionStatus = status,
                    amountText = clientAmountText,
                    rewardAmountText = calculatedAmountText,
                    playerId = playerId ?: -1,
                    playerName = playerName,
                )
            }
            TransactionData.Subject.FEE_REWARD -> {
                HomeState.TransactionItem.Reward(
                    id = id,
                    timeInMillis = createdAt.millis,
                    timeText = defaultStatusUpdateTimeText,
                    cashpointId = cashpointId,
                    isPaidWithChanges = isPaidWithAdjustment,
                    amountText = depositAmountText,
                    amount = amount,
                    cashpointCalculatedAmount = cashpointCalculatedAmount,
                    currencyData = currencyData,
                )
            }
            TransactionData.Subject.EXTERNAL -> {
                HomeState.TransactionItem.External(
                    id = id,
                    timeInMillis = createdAt.millis,
                    timeText = defaultStatusUpdateTimeText,
                    transactionPayment = payment,
                    amountText = depositAmountText,
                )
            }
            // Both promocode subjects map to the same item, with an empty code when promocodeCode
            // is null.
            TransactionData.Subject.PROMOCODE_DEPOSIT,
            TransactionData.Subject.PROMOCODE_TARIFF_REWARD -> {
                HomeState.TransactionItem.Promocode(
                    id = id,
                    timeInMillis = createdAt.millis,
                    timeText = defaultStatusUpdateTimeText,
                    promocodeCode = promocodeCode.orEmpty(),
                    amountText = depositAmountText,
                )
            }
            TransactionData.Subject.BACKOFFICE -> {
                HomeState.TransactionItem.Correction(
                    id = id,
                    timeInMillis = createdAt.millis,
                    timeText = defaultStatusUpdateTimeText,
                    amountText = depositAmountText,
                )
            }
            TransactionData.Subject.PREPAY_BONUS -> {
                HomeState.TransactionItem.Bonus(
                    id = id,
                    timeInMillis = createdAt.millis,
                    timeText = defaultStatusUpdateTimeText,
                    amountText = depositAmountText,
                )
            }
        }
    }

    /**
     * All amounts are null until the summary request returns. Submit renders a null amount as
     * zero.
     */
    data class TransactionSummary(
        val deposits: Double? = null,
        val cashouts: Double? = null,
        val rewards: Double? = null,
        val bonuses: Double? = null,
    )
}
