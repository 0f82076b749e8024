/*
 * Shows the rules list on a toolbar screen whose mode comes from the "is_root" argument, and
 * forwards user actions to RulesPresenter. onAttach reads the router from the app injector before
 * the base attach runs. onViewCreated then dispatches InitAction, and the presenter calls back
 * into setNavigationMode, showRules, updateMenuIcon and showAcceptDialog. The arguments bundle
 * must be set and should hold "is_root", because requireArguments throws when there is no bundle.
 */
package com.brarono.mostbetcash.ui.presentation.rules

import acceptdialog.AcceptRulesDialog
import actions.PresenterAction
import adapters.RulesAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import callbacks.LoadMethodCallback
import com.google.android.gms.internal.measurement.o0_2
import com.brarono.mostbetcash.R
import compat.DrawableLoader
import decorations.ListDividerDecoration
import fragments.BaseFragment
import injection.AppInjector
import moxy.presenter.InjectPresenter
import navigation.NavigationComponent
import providers.ScreensProvider
import routing.AppRouter
import ru.taltenia.domain.entities.Rules
import rulesscreen.InitAction
import rulesscreen.NavigationClickListener
import rulesscreen.RulesBindingInflater
import rulesscreen.RulesView
import utils.ViewUtils
import viewbinding.RulesBinding

internal class RulesFragment :
    BaseFragment<RulesBinding>(RulesBindingInflater),
    RulesView {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @InjectPresenter
    lateinit var presenter: RulesPresenter

    @JvmField
    var router: AppRouter? = null

    override fun setNavigationMode(isRoot: Boolean) {
        binding.toolbar.apply {
            if (isRoot) {
                navigationIcon = o0_2.n(requireContext(), R.drawable.ic_menu)
                // Root screens get the menu icon and a listener built with DEFAULT_FLAG. Nested
                // screens get the back icon and a listener built with 1, so one listener class
                // handles both cases and tells them apart by that argument.
                setNavigationOnClickListener(NavigationClickListener(this@RulesFragment, DEFAULT_FLAG))
            } else {
                navigationIcon = o0_2.n(requireContext(), R.drawable.ic_back)
                setNavigationOnClickListener(NavigationClickListener(this@RulesFragment, 1))
            }
        }
    }

    override fun showRules(rules: Rules) {
        // A new adapter is built for each Rules value and replaces any adapter already on the
        // recycler.
        val adapter = RulesAdapter(rules, LoadMethodCallback(7, this))
        binding.recycler.apply {
            setAdapter(adapter)
            g(ListDividerDecoration(requireContext(), false, 6))
        }
    }

    override fun updateMenuIcon(highlighted: Boolean) {
        val isRoot = requireArguments().getBoolean("is_root")
        // Only root screens show the menu icon, so a nested screen keeps its back icon whatever
        // highlighted is.
        if (isRoot) {
            val iconId = if (highlighted) R.drawable.ic_menu_hightlighted else R.drawable.ic_menu
            val icon = DrawableLoader.load(requireContext(), iconId)
            binding.toolbar.navigationIcon = icon
        }
    }

    override fun showAcceptDialog() {
        // Fails fast if the screens are not initialised yet
        ScreensProvider.screens
        ViewUtils.showDialog(AcceptRulesDialog(), childFragmentManager)
    }

    //region Navigation

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the navigation component is not a
        // NavigationComponent.
        router = (AppInjector.get()
            .appComponent()
            .navigation
            .value
            .getComponent() as NavigationComponent).router

        super.onAttach(context)
    }

    //endregion

    //region BaseFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isRoot = requireArguments().getBoolean("is_root")
        presenter.dispatch(InitAction(isRoot))
    }

    override fun dispatchAction(action: PresenterAction) {
        presenter.dispatch(action)
    }

    //endregion
}
