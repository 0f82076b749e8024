/*
 * Shows one Greenback refill method. It reads the method data from the fragment arguments, fills
 * the toolbar, logo and item list, and forwards user actions to RefillGreenbackPresenter. The
 * presenter drives the screen back through showItems, openPaymentUrl and showOtherMethods.
 * onAttach must run before any of these, because it resolves the router and the listener that
 * showOtherMethods later casts to RefillFragment.
 */
package com.brarono.mostbetcash.ui.main.refill.greenback

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.f1_2

import ac.Navigation

import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.main.refill.RefillFragment

import dj.GreenbackClickListener
import dj.MethodLoadedEvent
import dj.OnActionListener
import dj.RefillGreenbackBinding
import dj.RefillGreenbackView

import eh.PresenterAction

import ej.ScreenActions

import fh.FieldItem

import fj.RefillUrlFragment

import gm.AppRouter

import hf.Injector

import hm.KeyValuePair

import if_.RefillComponentImpl

import moxy.presenter.InjectPresenter

import n2.ImageLoaders

import oa.MathUtilsKt
import oa.ViewUtils

import ru.taltenia.domain.entities.data.refill.GreenbackMethodData

import uu.ItemsAdapter

import vu.OtherMethodsFragment

abstract class RefillGreenbackFragment : FieldItem(R.layout.fragment_refill_greenback), RefillGreenbackView, ScreenActions {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val bindingInflater: (View) -> RefillGreenbackBinding = RefillGreenbackBinding::bind
    private val binding: RefillGreenbackBinding
        get() = requireBinding() as RefillGreenbackBinding
    private val adapter by lazy(f1_2(20, this))

    @InjectPresenter
    lateinit var presenter: RefillGreenbackPresenter

    var router: AppRouter? = null

    lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        router = (Injector.get().appComponent().refillComponentFactory().create() as RefillComponentImpl).greenbackRouter
        super.onAttach(context)
        // Prefers the parent fragment as the listener and falls back to the activity; if neither
        // implements OnActionListener, the cast throws.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument under this key is required; a missing key or a value of another type makes
        // the cast fail.
        val data = requireArguments().getSerializable("greenback_method_data") as GreenbackMethodData

        binding.apply {
            // Both clickable views share GreenbackClickListener and differ only in the integer
            // passed, 0 here and 1 for the submit button.
            llPaymentOtherMethods.setOnClickListener(GreenbackClickListener(this@RefillGreenbackFragment, 0))

            toolbar.setText(com.bumptech.glide.d_2.T(data))

            val logo = data.payload.logo
            if (logo != null) {
                val uri = Uri.parse(logo)
                // The shared image loader is created on first use
                if (ImageLoaders.instance == null) {
                    ImageLoaders.instance = ImageLoaders(2)
                }
                ImageLoaders.instance.of(view.context).load(uri, ivMethodLogo)
            }

            rvItems.adapter = adapter as ItemsAdapter

            btnSubmit.setOnClickListener(GreenbackClickListener(this@RefillGreenbackFragment, 1))

            // Sent last, after the list adapter is attached, so the presenter's reply through
            // showItems fills a list that is already on screen.
            presenter.sendAction(MethodLoadedEvent(data))
        }

    }

    override fun sendPresenterAction(action: PresenterAction) {
        presenter.sendAction(action)
    }

    override fun showItems(items: List<Any>) {
        (adapter as ItemsAdapter).setItems(items)
    }

    override fun openPaymentUrl(url: String) {
        // Pops the current back-stack entry first, then swaps in RefillUrlFragment with the URL
        // stored under the key url.
        parentFragmentManager.popBackStack()
        val urlFragment = RefillUrlFragment()
        urlFragment.arguments = com.bumptech.glide.e_2.e(KeyValuePair("url", url))
        MathUtilsKt.replaceFragment(this, urlFragment, parentFragmentManager)
    }

    /**
     * The binding getter casts requireBinding() back to RefillGreenbackBinding, so the binding
     * built here must stay of that type.
     */
    override fun createBinding(view: View): h4_2 = bindingInflater(view)

    override fun showOtherMethods() {
        parentFragmentManager.popBackStack()
        // The listener must be a RefillFragment here, and the dialog opens in that fragment's
        // child manager rather than this fragment's.
        val fragment = listener as RefillFragment
        // Fails fast when the navigator has not been initialised yet
        Navigation.navigator!!
        ViewUtils.showDialog(OtherMethodsFragment(), fragment.childFragmentManager)
    }
}
