/*
 * Shows a bottom dialog that the user cannot cancel at first, stating that a cashpoint is either
 * blocked or warned, with up to three reason lines. onViewCreated binds view state from
 * ViolationState, rebuilds the reason list from the arguments and posts InitViolation to the view
 * model. When translations arrive, the message state chooses showBlocked or showWarned, and both
 * lay out the views and then call showReasons. A CloseEffect tells the OnActionListener that the
 * violation was confirmed and dismisses the dialog. onAttach finds that listener on the parent
 * fragment or, failing that, on the activity.
 */
package io.mbc.presentation.ui.general.violation

import adapters.DelegatesAdapter
import adapters.ItemComparator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import connection.RetryEvent

import d3.a_2

import delegates.TextItemDelegate

import di.ComponentHolder

import io.mbc.domain.entities.data.block.BlockReasonData
import io.mbc.domain.enums.block.BlockReasonType
import io.mbc.presentation.R
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import reasons.ReasonItem

import translations.AgentDecisionText
import translations.BlockedButtonText
import translations.BlockedMessageText
import translations.BlockedTitleText
import translations.BonusAbusingText
import translations.BonusHuntingText
import translations.FakeRegistrationDataText
import translations.FakeReplenishmentCheckText
import translations.HighPokerTurnoverText
import translations.LowEconomyText
import translations.MultiAccountingText
import translations.NonUseBlockText
import translations.SuperCashpointBlockText
import translations.TestReasonText
import translations.TurnoverAbuseText
import translations.ViolationTimerText
import translations.ViolationTranslations
import translations.WarnedButtonText
import translations.WarnedHintText
import translations.WarnedMessageText
import translations.WarnedTitleText
import translations.WithdrawalNotPaidText

import violation.CloseEffect
import violation.ConfirmBlocked
import violation.ConfirmWarning
import violation.InitViolation
import violation.OnActionListener
import violation.ViolationEffect
import violation.ViolationMessage
import violation.ViolationState
import violation.ViolationViewModel
import violation.ViolationViewWrapper

import views.gone

/**
 * B is the binding type. inflate creates it, and onWrapperProvider maps it to a
 * ViolationViewWrapper, so the rest of the class reaches views only through that wrapper.
 */
open class ViolationDialog<
    B : a_2>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> ViolationViewWrapper
) :
    BaseViewModelBottomDialog<B, ViolationViewWrapper, ViolationState, ViolationEffect>(
        inflate,
        ViolationTranslations
    ) {

    /**
     * onViewCreated sets this and onDestroyView clears it. showReasons uses a safe call, so reason
     * updates that arrive after the view is gone are skipped.
     */
    private var adapter: DelegatesAdapter? = null

    override val viewModel: ViolationViewModel by viewModels()

    override fun provideViewWrapper(binding: B): ViolationViewWrapper {
        return onWrapperProvider(binding)
    }

    /**
     * A retry from the connection UI goes to the view model as an ordinary posted message.
     */
    override fun onConnectionTryAgainClicked(event: RetryEvent) {
        post(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This starts the dialog as non-cancelable. The isCancelableState binding below can change
        // it later.
        setCancelable(false)
        val wrapper = getWrapper()

        // fails early when the app component is not initialized yet
        ComponentHolder.component

        // A single delegate renders every ReasonItem. The adapter is created again for each view
        // and stored so that showReasons can push items to it.
        val reasonsAdapter = DelegatesAdapter(listOf(TextItemDelegate(ItemComparator, 0, 11)))
        adapter = reasonsAdapter
        wrapper.reasonsList.adapter = reasonsAdapter

        // Each binding pairs a selector on ViolationState with an applier. All three are
        // registered before InitViolation is posted at the end of this method.
        bindState(isTimerVisible) { applyTimerVisibility(wrapper, it) }
        bindState(isCancelableState) { applyCancelableTo(this, it) }
        bindState(isSendButtonEnabled) { applySendButtonEnabled(this, it) }

        val arguments = requireArguments()
        val isBlocked = arguments.getBoolean(IS_BLOCKED)
        val cashpointId = arguments.getString(CASHPOINT_ID) ?: ""
        // Reasons are stored flat: a count, then one Serializable per index. For example, a count
        // of 2 reads keys ending _0 and _1. A missing count reads as 0 and gives an empty list. A
        // missing or differently typed entry makes the cast throw.
        val reasonsSize = arguments.getInt("reason_list_list_size")
        val reasons = ArrayList<BlockReasonData>(reasonsSize)
        for (index in 0 until reasonsSize) {
            reasons.add(arguments.getSerializable("reason_list_list_$index") as BlockReasonData)
        }
        // toList hands the view model a read-only copy rather than the ArrayList built here.
        post(InitViolation(cashpointId, reasons.toList(), isBlocked))
    }

    override fun onDestroyView() {
        // The adapter reference is dropped before the base teardown runs.
        adapter = null
        super.onDestroyView()
    }

    /**
     * Both appliers build text through get() translation lookups, so they are bound here rather
     * than in onViewCreated.
     */
    override fun onTranslations() {
        bindState(getTimerText) { applyTimerText(this, it) }

        bindState(getMessageState) { applyMessage(this, it) }
    }

    /**
     * Only CloseEffect is handled; any other ViolationEffect is ignored.
     */
    override fun onEffect(effect: ViolationEffect) {
        when (effect) {
            is CloseEffect -> {
                // This relies on onAttach having set the lateinit listener. Confirmation is
                // reported before the dialog dismisses itself.
                val replyListener = this.listener
                replyListener.onViolationConfirmed()
                dismiss()
            }
        }
    }

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = this.parentFragment
        // The parent fragment is tried first with a safe cast. The activity fallback uses a hard
        // cast, so a host that implements neither makes attach throw ClassCastException.
        var listener = parent as? OnActionListener
        if (listener == null) {
            val act = this.requireActivity()
            listener = act as OnActionListener
        }
        this.listener = listener
    }

    /**
     * The label is a separate view, so the enabled flag is mirrored in its colour: colorText when
     * enabled, colorTextGray when disabled.
     */
    private fun setSendButtonEnabled(isEnabled: Boolean) {
        val wrapper = getWrapper()
        wrapper.button.isEnabled = isEnabled
        val textColor = ContextCompat.getColor(
            requireContext(),
            if (isEnabled) {
                R.color.colorText
            } else {
                R.color.colorTextGray
            }
        )
        wrapper.buttonText.setTextColor(textColor)
    }

    private fun setTimerText(text: String) {
        // ViolationTimerText is a format pattern that receives the timer string. For example, a
        // pattern of "%s left" with "05:00" gives "05:00 left".
        val timeText = String.format(get(ViolationTimerText), text)
        getWrapper().timerText.text = timeText
    }

    /**
     * The blocked layout sets the image, hides the hint and the timer, and wires the button to
     * dismissBlocked.
     */
    private fun showBlocked(cashpointId: String, reasons: List<BlockReasonData>) {
        val wrapper = getWrapper()

        wrapper.image.setImageResource(R.drawable.img_blocked_cashpoint)

        val titleText = get(BlockedTitleText)
        wrapper.title.text = titleText

        // The translated pattern gets the cashpoint id, and the result is parsed as compact HTML,
        // so markup in the translation is rendered.
        val messageText = HtmlCompat.fromHtml(
            String.format(get(BlockedMessageText), cashpointId),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        wrapper.message.text = messageText
        wrapper.hint.gone()

        val buttonText = get(BlockedButtonText)
        wrapper.buttonText.text = buttonText
        wrapper.button.setOnClickListener { dismissBlocked(this, it) }

        // The isTimerVisible binding also writes this view's visibility, so a later state update
        // can show it again.
        wrapper.timerText.gone()

        showReasons(reasons)
    }

    private fun showReasons(reasons: List<BlockReasonData>) {
        // OTHER and UNKNOWN keep the server text. Every other type uses its translation and falls
        // back to reason.text when get returns null. Because when is used as a value, adding a
        // BlockReasonType constant breaks compilation until it is mapped here. Nulls are dropped
        // before take, so they use no slots. For example, five reasons with one null text give
        // four, and three are shown.
        val filtered = reasons.map { reason ->
            when (reason.type) {
                BlockReasonType.OTHER -> reason.text
                BlockReasonType.AGENT_DECISION -> get(AgentDecisionText)
                    ?: reason.text
                BlockReasonType.BONUS_ABUSING -> get(BonusAbusingText)
                    ?: reason.text
                BlockReasonType.BONUS_HUNTING -> get(BonusHuntingText)
                    ?: reason.text
                BlockReasonType.FAKE_REGISTRATION_DATA -> get(FakeRegistrationDataText)
                    ?: reason.text
                BlockReasonType.FAKE_REPLENISHMENT_CHECK -> get(FakeReplenishmentCheckText)
                    ?: reason.text
                BlockReasonType.HIGH_POKER_TURNOVER -> get(HighPokerTurnoverText)
                    ?: reason.text
                BlockReasonType.LOW_ECONOMY -> get(LowEconomyText)
                    ?: reason.text
                BlockReasonType.MULTI_ACCOUNTING -> get(MultiAccountingText)
                    ?: reason.text
                BlockReasonType.NON_USE_BLOCK -> get(NonUseBlockText)
                    ?: reason.text
                BlockReasonType.SUPER_CASHPOINT_BLOCK -> get(SuperCashpointBlockText)
                    ?: reason.text
                BlockReasonType.TEST -> get(TestReasonText)
                    ?: reason.text
                BlockReasonType.TURNOVER_ABUSE -> get(TurnoverAbuseText)
                    ?: reason.text
                BlockReasonType.WITHDRAWAL_NOT_PAID_TO_PLAYER -> get(WithdrawalNotPaidText)
                    ?: reason.text
                BlockReasonType.UNKNOWN -> reason.text
            }
        }.filterNotNull().map { ReasonItem(it) }.take(REASONS_MAXIMUM)

        // The list is hidden when nothing is left after filtering.
        getWrapper().reasonsList.isVisible = filtered.isNotEmpty()
        adapter?.setItems(filtered)
    }

    /**
     * The warned layout leaves the image and the timer as other code set them, and it shows the
     * hint text.
     */
    private fun showWarned(cashpointId: String, reasons: List<BlockReasonData>) {
        val wrapper = getWrapper()

        val titleText = get(WarnedTitleText)
        wrapper.title.text = titleText

        val messageText = HtmlCompat.fromHtml(
            String.format(get(WarnedMessageText), cashpointId),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        wrapper.message.text = messageText

        // WarnedHintText fills the hint view, not the button, despite the variable name.
        val buttonText = get(WarnedHintText)
        wrapper.hint.text = buttonText

        val acknowledgeText = get(WarnedButtonText)
        wrapper.buttonText.text = acknowledgeText
        // Unlike dismissBlocked, this click does not dismiss. In the warned path, closing is left
        // to CloseEffect handling in onEffect.
        wrapper.button.setOnClickListener { acknowledgeWarned(this, it) }

        showReasons(reasons)
    }

    /**
     * ConfirmBlocked is posted before dismiss, while the dialog and its view model are still
     * active.
     */
    private fun dismissBlocked(dialog: ViolationDialog<B>, view: View) {
        dialog.post(ConfirmBlocked)
        dialog.dismiss()
    }

    private fun acknowledgeWarned(dialog: ViolationDialog<B>, view: View) {
        dialog.post(ConfirmWarning)
    }

    /**
     * The private lambdas below are the selector and applier pairs used by bindState. Selectors
     * read one field of ViolationState. Appliers take the dialog or the wrapper as receiver so
     * they can reach its private functions or views.
     */
    companion object {
        /**
         * These are the argument keys read in onViewCreated.
         */
        const val IS_BLOCKED = "is_blocked"
        const val CASHPOINT_ID = "cashpoint_id"
        const val REASON_LIST = "reason_list"

        /**
         * showReasons applies this cap after null texts are filtered out.
         */
        @JvmStatic
        val REASONS_MAXIMUM = 3

        // region lambda functions

        private val getTimerText: ViolationState.() -> String = { timer }

        private val isCancelableState: ViolationState.() -> Boolean = { isCancelable }

        /**
         * The star-projected receiver lets one shared lambda serve any binding type B.
         */
        private val applySendButtonEnabled: ViolationDialog<*>.(Boolean) -> Unit = { isEnabled ->
            setSendButtonEnabled(isEnabled)
        }

        private val applyCancelableTo: ViolationDialog<*>.(Boolean) -> Unit = { isCancelable ->
            setCancelable(isCancelable)
        }

        private val isSendButtonEnabled: ViolationState.() -> Boolean = { isSendButtonEnabled }

        /**
         * Its receiver is the wrapper rather than the dialog, matching the call in onViewCreated
         * that passes wrapper explicitly.
         */
        private val applyTimerVisibility: ViolationViewWrapper.(Boolean) -> Unit = { isVisible ->
            timerText.isVisible = isVisible
        }

        private val isTimerVisible: ViolationState.() -> Boolean = { isTimerVisible }

        /**
         * A null message leaves the views untouched. Otherwise isBlocked chooses the blocked or
         * the warned layout, and both receive the same id and reasons.
         */
        private val applyMessage: ViolationDialog<*>.(ViolationMessage?) -> Unit = { message ->
            if (message != null) {
                val reasons = message.reasons
                val cashpointId = message.cashpointId
                if (message.isBlocked) {
                    showBlocked(cashpointId, reasons)
                } else {
                    showWarned(cashpointId, reasons)
                }
            }
        }

        /**
         * This selects the message that drives applyMessage; it may be null.
         */
        private val getMessageState: ViolationState.() -> ViolationMessage? = { messageState }

        /**
         * This applies the timer string through setTimerText each time the timer state changes.
         */
        private val applyTimerText: ViolationDialog<*>.(String) -> Unit = { timer ->
            setTimerText(timer)
        }

        // endregion
    }
}
