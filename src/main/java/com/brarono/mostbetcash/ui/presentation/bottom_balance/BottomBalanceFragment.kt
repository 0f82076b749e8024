/*
 * Displays the cashpoint balance in a bottom panel. hideBalance hides the text while a load runs,
 * showBalance fills in the formatted amount, and showContent reveals the balance once loading
 * ends. Actions go to the presenter through dispatchAction, and the router is resolved in
 * onAttach.
 */
package com.brarono.mostbetcash.ui.presentation.bottom_balance

import android.content.Context
import android.view.View
import com.brarono.mostbetcash.R
import eh.PresenterAction
import fh.BaseBindingFragment
import gg.BottomBalanceBinding
import gm.AppRouter
import hf.Injector
import if_.BottomBalanceComponent
import moxy.presenter.InjectPresenter
import uj.BottomBalanceInflater
import uj.BottomBalanceView

class BottomBalanceFragment : BaseBindingFragment<BottomBalanceBinding>(BottomBalanceInflater), BottomBalanceView {

    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: BottomBalancePresenter

    override fun onAttach(context: Context) {
        // Resolved before super.onAttach; the cast throws if the component is of another type.
        navigator = (Injector.get().components().bottomBalanceHolder.value.component() as BottomBalanceComponent).router
        super.onAttach(context)
    }

    override fun dispatchAction(action: PresenterAction) {
        presenter(action)
    }

    override fun hideBalance() {
        com.bumptech.glide.d_2.o0(binding.loader.progressBar)
        val balance: View = binding.balance
        // INVISIBLE keeps the view's space in the layout. The check skips setting the value again
        // when it is already hidden.
        if (balance.visibility != View.INVISIBLE) {
            balance.visibility = View.INVISIBLE
        }
    }

    override fun showBalance(balance: String) {
        // The raw balance string is inserted into the cashpoint_balance format resource.
        binding.balance.text = getString(R.string.cashpoint_balance, balance)
    }

    override fun showContent() {
        com.bumptech.glide.d_2.n0(binding.loader.root)
        com.bumptech.glide.d_2.o0(binding.balance)
    }
}
