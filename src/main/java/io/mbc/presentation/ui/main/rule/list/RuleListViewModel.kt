/*
 * Drives the rule list screen by turning events into interactor subscriptions and state updates.
 * Construction posts the rule list event, whose subscription sorts rules by position and appends a
 * version row. A Data event records menu availability and, when true, starts the badge
 * subscription. Translation callbacks fill the title and version labels.
 */
package io.mbc.presentation.ui.main.rule.list

import io.mbc.domain.interactors.rule.RuleListInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class RuleListViewModel @Inject constructor(
    private val interactor: RuleListInteractor,
) : BaseComposeViewModel<RuleListState, RuleListEffect, RuleListEvent>(
    RuleListState(),
    interactor,
    Translations.RuleList,
) {

    init {
        // Rules load as soon as the view model is created, without waiting for any Data event.
        postExt(RuleListEvent.RuleList)
    }

    override fun onHandle(event: RuleListEvent) {
        when (event) {
            is RuleListEvent.RuleList -> subscribeRules(event)
            is RuleListEvent.Badge -> subscribeBadge(event)
            is RuleListEvent.Data -> setData(event)
        }
    }

    /**
     * Calls the base implementation first, then resolves both labels from the RuleList translation
     * group.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.RuleList.Title),
                    version = get(Translations.RuleList.Version),
                )
            )
        }
    }

    /**
     * Runs without a loading indicator; the badge shows only when the summed count is above zero,
     * so a total of 0 hides it and 3 shows it.
     */
    private fun subscribeBadge(event: RuleListEvent.Badge) {
        execute(event, interactor.subscribeBadge())
            .noLoading()
            .subscribe { setState { copy(isBadgeVisible = it.totalCount > 0) } }
    }

    /**
     * Each emission replaces the whole list: rules at positions 2 and 1 become rule 1, rule 2,
     * then the version row, and an empty rule list still yields the version row alone.
     */
    private fun subscribeRules(event: RuleListEvent) {
        execute(event, interactor.subscribeRules())
            .subscribe { data ->
                val items = data.ruleList
                    .sortedBy { it.position }
                    .map { RuleListState.Item.Rule(it) }
                    .plus(RuleListState.Item.Version(data.updatedAt))
                setState {
                    copy(list = items.toPersistentList())
                }
            }
    }

    private fun setData(event: RuleListEvent.Data) {
        setState {
            copy(
                isMenuAvailable = event.isMenuAvailable,
            )
        }
        // Badge tracking starts only when the menu is available; a false value just records the
        // flag.
        if (event.isMenuAvailable) {
            postExt(RuleListEvent.Badge)
        }
    }

}
