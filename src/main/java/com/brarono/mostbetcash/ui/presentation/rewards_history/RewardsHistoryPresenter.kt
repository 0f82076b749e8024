/*
 * Loads the rewards history in pages of 15 and passes each page's start, completion, result and
 * error to the view as command objects. When the first view attaches, the presenter registers
 * itself with the paginator and then loads offset 0 as the first page. Later pages arrive through
 * loadMore with the offset the paginator supplies. Every request runs in presenterScope, so it is
 * bound to the presenter's lifetime.
 */
package com.brarono.mostbetcash.ui.presentation.rewards_history

import com.brarono.mostbetcash.data.models.RewardHistoryRequest
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import extensions.subscribe
import extensions.withLoading
import interactor.HistoryInteractor
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import moxy.presenterScope
import pagination.PaginatedPresenter
import pagination.Paginator
import rewardshistory.RewardsHistoryView
import rewardshistory.RewardsLoadComplete
import rewardshistory.RewardsLoadError
import rewardshistory.RewardsLoadStart
import rewardshistory.RewardsLoaded

class RewardsHistoryPresenter(
    private val interactor: HistoryInteractor,
    private val paginator: Paginator,
) : BasePresenter<RewardsHistoryView>(), PaginatedPresenter {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Registered before the first load so the paginator can call loadMore back on this
        // presenter.
        paginator.dataListener = this
        loadPage(0, true)
    }

    override fun getPaginator() = paginator
    override fun loadMore(offset: Int) = loadPage(offset, false)

    /**
     * isFirstPage is passed into every command, so the view can tell an initial load from an
     * appended page.
     */
    private fun loadPage(offset: Int, isFirstPage: Boolean) {
        val repository = interactor.repository
        val request = RewardHistoryRequest(PAGE_SIZE, offset)
        flow { emit(repository.getRewardsHistory(request)) }
            .flowOn(me.f0_2.b)
            .withLoading(RewardsLoadStart(isFirstPage, this), RewardsLoadComplete(isFirstPage, this))
            .subscribe(presenterScope, RewardsLoaded(this, isFirstPage), RewardsLoadError(this))
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
