/*
 * Lets the user pick a crypto network and enter a USDT amount, then opens the payment screen for
 * that pair. Text changes in the amount field and the submit click go to listener objects tied to
 * this fragment. RefillUsdtAmountPresenter answers through showItems, setSubmitEnabled,
 * showMinDeposit and openPayment. onAttach resolves the router and the listener before any of
 * these run.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.amount

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.b2_2
import androidx.lifecycle.k1_2

import ac.Navigation

import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R

import dj.LoadMethodCallback

import eh.PresenterAction

import fh.FieldItem

import gm.AppRouter

import hf.Injector

import hj.RefillUsdtFragment

import hm.KeyValuePair

import if_.RefillComponentImpl

import ij.OnActionListener
import ij.RefillUsdtAmountBinding
import ij.RefillUsdtAmountView
import ij.UsdtAmountClickListener

import jj.NetworkAdapter

import moxy.presenter.InjectPresenter

import oa.NumberFormatter

import ru.taltenia.domain.enums.CryptoNetwork

import y3.ViewListeners

import yu.RefillUsdtPaymentFragment

abstract class RefillUsdtAmountFragment : FieldItem(R.layout.fragment_refill_usdt_amount), RefillUsdtAmountView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val bindingInflater: (View) -> RefillUsdtAmountBinding = RefillUsdtAmountBinding::bind
    private val binding: RefillUsdtAmountBinding
        get() = requireBinding() as RefillUsdtAmountBinding

    @InjectPresenter
    lateinit var presenter: RefillUsdtAmountPresenter

    var router: AppRouter? = null

    lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        router = (Injector.get().appComponent().refillComponentFactory().create() as RefillComponentImpl).usdtAmountRouter
        super.onAttach(context)
        // Tries the parent fragment first and uses the activity as a fallback; openPayment later
        // needs this listener to be a RefillUsdtFragment.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Every edit of etAmount is observed and handed to LoadMethodCallback with tag 1; the
            // presenter uses the same callback class with tag 2.
            ViewListeners.observe(textChanges(etAmount), LoadMethodCallback(1, this@RefillUsdtAmountFragment))
            btnSubmit.setOnClickListener(UsdtAmountClickListener(0, this@RefillUsdtAmountFragment))
        }

    }

    override fun sendPresenterAction(action: PresenterAction) {
        presenter.sendAction(action)
    }

    override fun openPayment(network: CryptoNetwork, amount: Double) {
        val parent = listener as RefillUsdtFragment
        // Fails fast when the navigator has not been initialised yet
        Navigation.navigator!!
        val paymentFragment = RefillUsdtPaymentFragment()
        paymentFragment.arguments = com.bumptech.glide.e_2.e(
            KeyValuePair("refill_crypto_network", network),
            KeyValuePair("amount", amount))
        // Adds the payment screen on top in the parent's child manager without popping this one,
        // whereas the Greenback screen pops before it navigates.
        NumberFormatter.addFragment(parent, paymentFragment, parent.childFragmentManager)
    }

    override fun showItems(items: List<CryptoNetwork>) {
        // A new adapter is built on each call, so a repeated list replaces the old choices; the
        // selection listener is given this same adapter and the fragment.
        val adapter = NetworkAdapter(items)
        binding.apply {
            etNetwork.setAdapter(adapter)
            etNetwork.setOnItemSelectedListener(b2_2(2, k1_2(11, adapter, this@RefillUsdtAmountFragment)))
        }
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        binding.btnSubmit.isEnabled = isEnabled
    }

    override fun showMinDeposit(minDeposit: String) {
        // The formatted minimum is placed into the min_deposit_amount string and shown as helper
        // text under the amount field.
        binding.tilAmount.helperText = getString(R.string.min_deposit_amount, minDeposit)
    }

    override fun createBinding(view: View): h4_2 = bindingInflater(view)
}
