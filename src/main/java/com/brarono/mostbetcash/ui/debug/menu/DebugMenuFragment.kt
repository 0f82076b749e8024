/*
 * Shows the debug menu. The fragment sets up a MenuAdapter list plus close and refresh buttons,
 * while DebugMenuPresenter pushes header rows through DebugMenuView.showItems. On attach it
 * resolves an OnActionListener, checking the parent fragment first and then the activity.
 */
package com.brarono.mostbetcash.ui.debug.menu

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import bindings.FragmentDebugMenuBinding
import com.google.android.material.datepicker.p_2
import components.ComponentProvider
import debugmenu.DebugMenuBindingInflater
import debugmenu.DebugMenuView
import debugmenu.OnActionListener
import di.Injector
import feature.FeatureComponent
import fragments.BaseFragment
import menuitems.MenuEffectListener
import menulist.MenuAdapter
import moxy.presenter.InjectPresenter
import navigation.AppRouter

class DebugMenuFragment : BaseFragment<FragmentDebugMenuBinding>(DebugMenuBindingInflater), DebugMenuView,
    MenuEffectListener {

    @InjectPresenter
    @JvmField
    var presenter: DebugMenuPresenter? = null

    var menuAdapter: MenuAdapter? = null
    var appConfig: AppRouter? = null
    var actionListener: OnActionListener? = null

    override fun onAttach(context: Context) {
        appConfig =
            ((Injector.getInstance().componentProvider.value as ComponentProvider).provide() as FeatureComponent).appConfig
        super.onAttach(context)

        // Throws ClassCastException when neither the parent fragment nor the activity implements
        // OnActionListener.
        actionListener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onDestroyView() {
        // Drops the adapter along with the view, so a showItems call after onDestroyView does
        // nothing.
        menuAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(p_2(7, this))

        menuAdapter = MenuAdapter(this)
        binding.menuList.run {
            adapter = menuAdapter
            // With no item animator, resubmitted lists update without change animations.
            itemAnimator = null
        }

        binding.refreshButton.setOnClickListener(p_2(9, this))
    }

    /**
     * Effects coming from the menu items are ignored.
     */
    override fun onEffect(action: PresenterAction) {}

    override fun showItems(items: List<Any>) {
        menuAdapter?.submitList(items)
    }
}
