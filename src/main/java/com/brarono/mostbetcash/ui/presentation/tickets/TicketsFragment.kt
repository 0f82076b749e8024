/*
 * Shows the list of support tickets and acts as the TicketsView for TicketsPresenter, which Moxy
 * injects into the @InjectPresenter field. The presenter pushes state through showProgress,
 * showTickets and setMenuHighlighted, and the fragment renders that state into the binding's
 * toolbar, progress view and ticket list. The router is resolved in onAttach. The adapter is
 * created lazily, so one adapter instance backs the list across every call.
 */
package com.brarono.mostbetcash.ui.presentation.tickets

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.f1_2
import bindings.TicketsBinding
import clicks.FragmentClickListener
import com.brarono.mostbetcash.R
import components.RoutersComponent
import delegates.LazyValue
import di.Routers
import drawables.DrawableLoader
import fragments.BaseFragment
import injection.Injector
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import resources.ResourceLock
import ticketadapter.TicketsAdapter
import ticketlist.TicketsBindingInflater
import ticketlist.TicketsView

class TicketsFragment : BaseFragment<TicketsBinding>(TicketsBindingInflater), TicketsView {

    @InjectPresenter
    lateinit var presenter: TicketsPresenter

    /**
     * Filled from the injected routers in onAttach and null until then.
     */
    var router: AppRouter? = null

    /**
     * Lazy holder, so onViewCreated and showTickets cast and reuse the same TicketsAdapter
     * instance.
     */
    val adapterHolder = LazyValue(f1_2(22, this))

    override fun onAttach(context: Context) {
        // Resolved before super.onAttach runs. Each cast in the chain throws if the component
        // returns a different type.
        router = ((Injector.get()
            .appComponent()
            .routers.value as RoutersComponent)
            .provide() as Routers)
            .ticketsRouter

        super.onAttach(context)
    }

    override fun setMenuHighlighted(isHighlighted: Boolean) {
        // Switches the toolbar navigation icon between the highlighted and the plain menu
        // drawable.
        val iconRes = if (isHighlighted) R.drawable.ic_menu_hightlighted else R.drawable.ic_menu
        val context = requireContext()
        // touches the shared resource lock before the drawable is loaded
        ResourceLock.lock
        binding.toolbar.navigationIcon = DrawableLoader.getDrawable(context, iconRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val context = requireContext()
            ResourceLock.lock
            toolbar.apply {
                navigationIcon = DrawableLoader.getDrawable(context, R.drawable.ic_menu)
                setNavigationOnClickListener(FragmentClickListener(6, this@TicketsFragment))
            }

            ticketsList.adapter = adapterHolder.value as TicketsAdapter
        }
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun showTickets(tickets: List<*>) {
        // Replaces the whole adapter list instead of diffing it, so notifyDataSetChanged redraws
        // every row. An empty list clears the screen. The unchecked cast does not check element
        // types.
        val adapter = adapterHolder.value as TicketsAdapter
        val items = adapter.items
        items.clear()
        @Suppress("UNCHECKED_CAST")
        items.addAll(tickets as Collection<Nothing>)
        adapter.notifyDataSetChanged()
        // Pairs with showProgress, so the progress view stays visible until a list arrives.
        binding.progress.visibility = View.GONE
    }

    /**
     * Presenter actions are ignored by this screen.
     */
    override fun handleEvent(action: PresenterAction) {}

    companion object {

        const val defaultValue: Int = 0
    }
}
