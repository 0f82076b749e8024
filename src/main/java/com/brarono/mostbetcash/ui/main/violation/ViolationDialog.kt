/*
 * Shows a dialog that the user cannot cancel, telling them their cashpoint has either been blocked
 * or received a warning, with up to three reasons. onViewCreated reads the arguments bundle, packs
 * it into ViolationInit and passes it to the presenter. The presenter then calls showBlocked or
 * showWarning, and for warnings it drives the button state and timer through setButtonEnabled,
 * setTimerVisible and showTimer. Button clicks send ViolationBlockAction or ViolationWarnAction
 * back through dispatchAction. The reasons adapter exists only between onViewCreated and
 * onDestroyView.
 */
package com.brarono.mostbetcash.ui.main.violation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.brarono.mostbetcash.R
import dh.BaseBindingDialog
import eh.PresenterAction
import gg.ViolationDialogBinding
import gm.AppRouter
import hf.Injector
import if_.ViolationComponent
import moxy.presenter.InjectPresenter
import nh.ReasonsAdapter
import rj.ViolationBindingInflater
import rj.ViolationBlockAction
import rj.ViolationInit
import rj.ViolationView
import rj.ViolationWarnAction
import ru.taltenia.domain.entities.data.block.BlockReasonData
import ru.taltenia.domain.enums.block.BlockReasonType
import sj.ReasonItem

class ViolationDialog : BaseBindingDialog<ViolationDialogBinding>(ViolationBindingInflater), ViolationView {

    /**
     * Assigned in onAttach before super.onAttach, so it is set before any view callback runs.
     */
    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: ViolationPresenter

    /**
     * Nullable because it lives only as long as the view; showReasons uses a safe call, so a
     * submission made after onDestroyView does nothing.
     */
    var reasonsAdapter: ReasonsAdapter? = null

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the component returned is not a
        // ViolationComponent.
        navigator = (Injector.get().components().violationComponent() as ViolationComponent).router
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter is not kept after its RecyclerView is gone.
        reasonsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back press and outside taps disabled, the action button is the only way to leave
        // the dialog.
        isCancelable = false

        reasonsAdapter = ReasonsAdapter()
        binding.reasonsList.adapter = reasonsAdapter

        // requireArguments throws if no bundle was set. Missing keys fall back to defaults:
        // is_blocked false selects the warning path, the cashpoint id becomes an empty string and
        // a missing size gives zero reasons.
        val bundle = requireArguments()
        val isBlocked = bundle.getBoolean("is_blocked")
        val cashpointId = bundle.getString("cashpoint_id").orEmpty()
        // Reasons are stored as a size entry followed by one indexed serializable entry per reason
        val reasonsSize = bundle.getInt("reason_list_list_size")
        val reasons = ArrayList<BlockReasonData>(reasonsSize)
        for (index in 0 until reasonsSize) {
            // For a size of 2 this reads reason_list_list_0 and reason_list_list_1; a missing
            // entry yields null and the cast to the non-null type throws.
            reasons.add(bundle.getSerializable("reason_list_list_$index") as BlockReasonData)
        }
        // The presenter, not the dialog, chooses between the blocked and warning layouts.
        presenter(
            ViolationInit(
                cashpointId = cashpointId,
                reasons = reasons.toList(),
                isBlocked = isBlocked,
            )
        )
    }

    override fun dispatchAction(action: PresenterAction) {
        presenter(action)
    }

    /**
     * Disabling the container stops its click listener from firing. takeIf returns R.color.white
     * when enabled is true and null otherwise, which falls through to R.color.color_grey.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        binding.actionContainer.isEnabled = enabled
        val textColor = ContextCompat.getColor(requireContext(), R.color.white.takeIf { enabled } ?: R.color.color_grey)
        binding.button.setTextColor(textColor)
    }

    override fun setTimerVisible(visible: Boolean) {
        binding.timer.isVisible = visible
    }

    /**
     * Blocked layout: the button leads to logout. The timer is hidden because no countdown is
     * started for blocks.
     */
    override fun showBlocked(cashpointId: String, reasons: List<BlockReasonData>) {
        binding.icon.setImageResource(R.drawable.ic_error_outlined)
        binding.title.text = getString(R.string.violation_dialog_block_title)
        binding.description.text = HtmlCompat.fromHtml(
            getString(R.string.violation_dialog_block_description, cashpointId),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
        com.bumptech.glide.d_2.n0(binding.postDescription)
        binding.button.text = getString(R.string.logout)
        binding.actionContainer.setOnClickListener {
            dispatchAction(ViolationBlockAction)
        }
        setTimerVisible(false)
        showReasons(reasons)
    }

    /**
     * Warning layout: the timer is left alone here because the presenter's countdown callbacks
     * show and hide it.
     */
    override fun showWarning(cashpointId: String, reasons: List<BlockReasonData>) {
        binding.icon.setImageResource(R.drawable.ic_warn)
        binding.title.text = getString(R.string.violation_dialog_warn_title)
        binding.description.text = HtmlCompat.fromHtml(
            getString(R.string.violation_dialog_warn_description, cashpointId),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
        binding.postDescription.text = getString(R.string.violation_dialog_warn_post_description)
        binding.button.text = getString(R.string.action_continue)
        binding.actionContainer.setOnClickListener {
            dispatchAction(ViolationWarnAction)
        }
        showReasons(reasons)
    }

    /**
     * time is already whole seconds, formatted by the presenter.
     */
    override fun showTimer(time: String) {
        binding.timer.text = getString(R.string.will_be_available_within_seconds, time)
    }

    /**
     * OTHER and UNKNOWN use the reason's own text and every other type uses a localized string.
     * mapNotNull drops a reason only when that own text is null. take(3) runs after mapping, so
     * five valid reasons show three, and an empty result hides the list.
     */
    fun showReasons(reasons: List<BlockReasonData>) {
        val reasonItems = reasons.mapNotNull {
            when (it.type) {
                BlockReasonType.TEST -> getString(R.string.restriction_test)
                BlockReasonType.OTHER -> it.text
                BlockReasonType.LOW_ECONOMY -> getString(R.string.restriction_low_economy)
                BlockReasonType.HIGH_POKER_TURNOVER -> getString(R.string.restriction_high_poker_turnover)
                BlockReasonType.NON_USE_BLOCK -> getString(R.string.restriction_non_use_block)
                BlockReasonType.BONUS_ABUSING -> getString(R.string.restriction_bonus_abusing)
                BlockReasonType.AGENT_DECISION -> getString(R.string.restriction_agent_decision)
                BlockReasonType.BONUS_HUNTING -> getString(R.string.restriction_bonus_hunting)
                BlockReasonType.SUPER_CASHPOINT_BLOCK -> getString(R.string.restriction_super_cashpoint_block)
                BlockReasonType.MULTI_ACCOUNTING -> getString(R.string.restriction_multi_accounting)
                BlockReasonType.TURNOVER_ABUSE -> getString(R.string.restriction_turnover_abuse)
                BlockReasonType.FAKE_REPLENISHMENT_CHECK -> getString(R.string.restriction_fake_replenishment_check)
                BlockReasonType.FAKE_REGISTRATION_DATA -> getString(R.string.restriction_fake_registration_data)
                BlockReasonType.WITHDRAWAL_NOT_PAID_TO_PLAYER -> getString(R.string.restriction_withdrawal_not_paid_to_player)
                BlockReasonType.UNKNOWN -> it.text
            }
        }
            .map { ReasonItem(it) }
            .take(3)
        binding.reasonsList.isVisible = reasonItems.isNotEmpty()
        reasonsAdapter?.submit(reasonItems)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
