/*
 * Shows the confirmation screen for a crypto refill. It reads the chosen network and amount from
 * its arguments and passes them to the presenter as an init action. The presenter then fills the
 * screen by calling this fragment's show and set methods. Each of those methods casts the current
 * view binding to RefillUsdtConfirmBinding, so they work only while the view exists. Clicks on the
 * QR button and the copy button go through listener objects that hold this fragment, and the
 * actions they build reach the presenter through dispatchEvent.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.confirm

import actions.PresenterAction
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import clicks.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.o0_2
import com.brarono.mostbetcash.R
import components.RefillUsdtConfirmComponentImpl
import fields.FieldItemClickListener
import fragments.BaseLayoutFragment
import injection.Injector
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import ru.taltenia.domain.enums.CryptoNetwork
import usdtconfirm.RefillUsdtConfirmActionListener
import usdtconfirm.RefillUsdtConfirmBinding
import usdtconfirm.RefillUsdtConfirmInitAction
import usdtconfirm.RefillUsdtConfirmView

abstract class RefillUsdtConfirmFragment : BaseLayoutFragment(R.layout.fragment_refill_usdt_confirm), RefillUsdtConfirmView {

    /**
     * Taken from the injected confirm component in onAttach; it stays null before the fragment is
     * attached.
     */
    var router: AppRouter? = null
    /**
     * Receiver for this screen's actions, chosen in onAttach; it stays null before the fragment is
     * attached.
     */
    var actionListener: RefillUsdtConfirmActionListener? = null

    @InjectPresenter
    lateinit var presenter: RefillUsdtConfirmPresenter

    /**
     * Turns the inflated layout root into the typed binding; createBinding returns its result, and
     * every view method below casts back to this binding type.
     */
    val bindingFactory: (View) -> RefillUsdtConfirmBinding = RefillUsdtConfirmBinding::bind

    final override fun createBinding(view: View): h4_2 {
        return bindingFactory(view)
    }

    final override fun onAttach(context: Context) {
        // The router is read before super.onAttach runs.
        router = (Injector.get().appComponent().refillComponent().usdtConfirmComponent() as RefillUsdtConfirmComponentImpl).router
        super.onAttach(context)
        // The parent fragment is used when it implements the listener; otherwise the activity is
        // cast, and that cast throws ClassCastException if the activity does not implement it
        // either.
        actionListener = parentFragment as? RefillUsdtConfirmActionListener ?: requireActivity() as RefillUsdtConfirmActionListener
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireViewBinding() as RefillUsdtConfirmBinding).showQrButton.setOnClickListener(ClickListener(1, this))

        val arguments = requireArguments()

        // Whoever opens this screen must supply both arguments: a missing network yields null and
        // the cast throws, while a missing amount reads as 0.0.
        val network = arguments.getSerializable("refill_crypto_network") as CryptoNetwork
        val amount = arguments.getDouble("amount")
        // Network and amount are handed over only once the view exists, because the presenter's
        // answers write straight into the binding.
        presenter.sendAction(RefillUsdtConfirmInitAction(network, amount))
    }

    final override fun showQrCode(bitmap: Bitmap) {
        val binding = requireViewBinding() as RefillUsdtConfirmBinding
        val radiusPx = o0_2.N(requireContext(), 8)

        // Glide loads the bitmap into qrImage and rounds its corners; toInt drops any fraction of
        // the radius value.
        Glide.with(binding.qrImage)
                .load(bitmap)
                .transform(RoundedCorners(radiusPx.toInt()))
                .into(binding.qrImage)
    }

    final override fun showAddress(address: String) {
        val binding = requireViewBinding() as RefillUsdtConfirmBinding
        binding.addressText.text = address
        // The copy listener is rebuilt on each call, so it always holds the address that is shown.
        binding.copyButton.setOnClickListener(FieldItemClickListener(1, this, address, binding))
    }

    final override fun showExpireDate(date: String) {
        (requireViewBinding() as RefillUsdtConfirmBinding).expireDateText.text = date
    }

    final override fun showAmount(amount: String) {
        (requireViewBinding() as RefillUsdtConfirmBinding).amountText.text = amount
    }

    /**
     * The rate is placed into a localized template together with the token title string, not shown
     * on its own.
     */
    final override fun showExchangeRate(rate: String) {
        (requireViewBinding() as RefillUsdtConfirmBinding).exchangeRateText.text =
                getString(R.string.refill_method_crypto_exchange_rate, getString(R.string.refill_method_title_usdt), rate)
    }

    /**
     * GONE also frees the row's layout space, unlike INVISIBLE.
     */
    final override fun setExchangeRateVisible(visible: Boolean) {
        (requireViewBinding() as RefillUsdtConfirmBinding).exchangeRateContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    final override fun setWarningVisible(visible: Boolean) {
        (requireViewBinding() as RefillUsdtConfirmBinding).warningView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Entry point for actions built by this fragment's click listeners.
     */
    final override fun dispatchEvent(event: PresenterAction) {
        presenter.sendAction(event)
    }
}
