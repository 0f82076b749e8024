/*
 * Shows the refill screen's list of items and opens the settings or methods dialogs that the
 * presenter asks for. When the fragment attaches, it takes the app router from the refill
 * component. Once the view exists, it wires the back button to finish the host activity and
 * attaches a RefillAdapter. That adapter gets this fragment as the listener for simple,
 * confirmation, greenback and MBC method items. The presenter drives the view through showItems,
 * onRefillSettings and openRefillMethods, and item events go back through onPresenterAction.
 */
package com.brarono.mostbetcash.ui.main.refill

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brarono.mostbetcash.R
import components.RefillComponent
import confirmation.ConfirmationItemListener
import dialoghelpers.DialogHelper
import fragments.BaseMvpFragment
import globals.AppGlobals
import greenback.GreenbackMethodItemListener
import injection.Injector
import mbcmethods.MbcMethodItemListener
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import refillitems.RefillAdapter
import refillitems.RefillItemsView
import refillmethods.RefillMethodsDialogFragment
import refillscreen.FragmentRefillBinding
import refillscreen.RefillView
import ru.RefillSettingsDialogFragment
import ru.taltenia.domain.entities.RefillSettingsData
import settingsfallback.RefillSettingsFallbackFragment
import simpleitems.SimpleItemListener

abstract class RefillFragment : BaseMvpFragment(R.layout.fragment_refill), RefillView, RefillItemsView,
    SimpleItemListener, ConfirmationItemListener, GreenbackMethodItemListener, MbcMethodItemListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var appRouter: AppRouter

    @InjectPresenter
    lateinit var presenter: RefillPresenter
    private val bindingFactory: (View) -> FragmentRefillBinding = FragmentRefillBinding::bind
    /**
     * Created on first access, when it is set on the list in onViewCreated.
     */
    private val adapter by lazy { RefillAdapter(this) }

    override fun createBinding(view: View) = bindingFactory(view)

    override fun onAttach(context: Context) {
        appRouter = (Injector.instance().components().refillProvider().provide() as RefillComponent).appRouter
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding() as FragmentRefillBinding).apply {
            back.setOnClickListener { requireActivity().finish() }
            list.adapter = adapter
        }
    }

    override fun showItems(items: List<Any>) {
        // The list is untyped because it holds shimmer placeholders while loading and method items
        // afterwards.
        adapter.submitList(items)
    }

    /**
     * isAvailable chooses the dialog: true opens RefillSettingsDialogFragment and false opens the
     * fallback. The presenter passes true for bank card and false for USDT. The settings data is
     * not forwarded to either dialog here.
     */
    override fun onRefillSettings(data: RefillSettingsData, isAvailable: Boolean) {
        if (isAvailable) {
            // Fails if the navigator has not been initialized
            AppGlobals.navigator
            DialogHelper.show(RefillSettingsDialogFragment(), childFragmentManager)
        } else {
            AppGlobals.navigator
            DialogHelper.show(RefillSettingsFallbackFragment(), childFragmentManager)
        }
    }

    override fun openRefillMethods() {
        AppGlobals.navigator
        DialogHelper.show(RefillMethodsDialogFragment(), childFragmentManager)
    }

    override fun onPresenterAction(action: PresenterAction) {
        presenter.presenterAction(action)
    }
}
