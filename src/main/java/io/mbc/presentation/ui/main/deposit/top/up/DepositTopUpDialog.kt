package io.mbc.presentation.ui.main.deposit.top.up

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.compose.runtime.Composable
import deposittopup.DepositCashpointEffect
import deposittopup.DepositTopUpEffect
import deposittopup.DepositTopUpEvent
import deposittopup.DepositTopUpState
import deposittopup.DepositTopUpViewModel
import deposittopupui.DepositTopUpScreen
import filepicker.FilePicker
import injection.DepositTopUpComponent
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import keys.DepositTopUpPage
import services.AppServices

/**
 * Deposit top up screen.
 */
class DepositTopUpDialog : BaseComposeBottomDialog<DepositTopUpState, DepositTopUpEffect>(DepositTopUpPage) {

	// ----------------------------- PROPERTIES -----------------------------

	/**
	 * A listener that woks with this dialog action events.
	 */
	private lateinit var listener: OnActionListener

	/**
	 * View model controls logic and contains functioning of this screen.
	 */
	override val viewModel: DepositTopUpViewModel by lazy {
		// The lazy block builds the component on first access. The cast throws if the factory
		// returns any other component type.
		val component = AppServices.get().component().depositTopUpFactory().create() as DepositTopUpComponent
		DepositTopUpViewModel(component.appComponent.context.get(), component.args.get())
	}

	/**
	 * File picker that posts the picked file uri.
	 */
	private val filePicker = FilePicker(this) { file ->
		post(DepositCashpointEffect(file))
	}

	@Composable
	override fun Screen() {
		with(viewModel) {
			DepositTopUpScreen()
		}
	}

	// ----------------------------- LIFECYCLE -----------------------------

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A parent fragment takes precedence over the activity. If neither implements
		// OnActionListener, the cast throws when the dialog attaches.
		listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Arguments are posted only on first creation. Recreation from saved state does not post
		// them again. A missing key reads as 0.
		if (savedInstanceState == null) {
			with(requireArguments()) {
				post(
					DepositTopUpEvent(
						cashpointId = getLong(ARG_CASHPOINT_ID),
						requisiteId = getLong(ARG_REQUISITE_ID)
					)
				)
			}
		}
	}

	override fun onEffect(effect: DepositTopUpEffect) {
		when (effect) {
			is DepositTopUpEffect.Close -> dismiss()
			is DepositTopUpEffect.PickFile -> {
				// Opens an image picker through the file picker launcher, if it is registered.
				val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
				// The launcher is nullable. When it is null, the picker intent is never launched
				// and no file is posted.
				filePicker.launcher?.launch(intent)
			}
			is DepositTopUpEffect.Processed -> {
				// The dialog is dismissed before the listener is told, and the listener receives
				// this dialog instance.
				dismiss()
				listener.onDepositProcessed(this)
			}
		}
	}

	// ----------------------------- LISTENER -----------------------------

	/**
	 * A listener interface that woks with this dialog action events.
	 */
	interface OnActionListener {

		// ------------------------------ METHODS ------------------------------

		/**
		 * Invokes when deposit processed.
		 * Sends event to launch new screen dialog that informs as user requested cashpoint deposit operation processed.
		 *
		 * @param dialog is instance of current dialog.
		 */
		fun onDepositProcessed(dialog: DepositTopUpDialog)
	}

	// ------------------------------- Compaion -------------------------------

	companion object {

		// -----------------------------  CONSTANTS ---------------------------------

		/**
		 * Argument key for the cashpoint id passed to this dialog instance.
		 */
		private const val ARG_CASHPOINT_ID = "arg_cashpoint_id"

		/**
		 * Argument key for the deposit requisite id passed to this dialog instance.
		 */
		private const val ARG_REQUISITE_ID = "arg_requisite_id"

		// ---------------------------- METHODS -------------------------------

		/**
		 * Creates a new instance of this dialog.
		 *
		 * @param cashpoint is a cashpoint id argument.
		 * @param requisite is a deposit requisite id argument.
		 */
		@JvmStatic
		operator fun invoke(cashpoint: LongArg, requisite: LongArg) =
			DepositTopUpDialog()
				.putArgs()
				.longArg(ARG_CASHPOINT_ID to cashpoint.arg)
				.longArg(ARG_REQUISITE_ID to requisite.arg)
				.build()
	}
}
