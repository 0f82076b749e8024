/*
 * Non-cancelable bottom dialog that makes the user accept the rules before going on. Ticking the
 * checkbox, directly or through its surrounding row, posts the checked state, and the submit
 * button is enabled only while the view model state says accepted. Submit, logout confirmation and
 * connection retries go to the view model as events, and its effects close the dialog, restart at
 * the root SingleActivity or open RulesActivity. The description is built from a translation whose
 * link annotations become clickable spans, and the leave icon asks for logout confirmation in a
 * separate alert first.
 */
package io.mbc.presentation.ui.main.rules.accept

import alerts.AlertDialogBuilder
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import binding.ViewBindingType
import config.RegionConfig
import connection.ConnectionRetryEvent
import core.UiHelpers
import factories.FactoryProducer
import functions.BindingInflater
import functions.ViewWrapperProvider
import io.mbc.presentation.ui.SingleActivity
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import io.mbc.presentation.ui.main.rules.RulesActivity
import navigation.Navigation
import rulesaccept.RulesAcceptCheckedEvent
import rulesaccept.RulesAcceptCloseEffect
import rulesaccept.RulesAcceptEffect
import rulesaccept.RulesAcceptLogoutEvent
import rulesaccept.RulesAcceptOpenMainEffect
import rulesaccept.RulesAcceptOpenRulesEffect
import rulesaccept.RulesAcceptOwnerLazyProducer
import rulesaccept.RulesAcceptState
import rulesaccept.RulesAcceptSubmitEvent
import rulesaccept.RulesAcceptViewModel
import rulesaccept.RulesAcceptWrapper
import spans.LinkClickSpan
import suppliers.RulesOwnerProducer
import translations.RulesAcceptButton
import translations.RulesAcceptScreen
import translations.RulesAcceptTitle
import viewmodel.ViewModelDelegate

open class RulesAcceptDialog<B : ViewBindingType>(inflate: BindingInflater, private val onWrapperProvider: ViewWrapperProvider) :
    BaseViewModelBottomDialog<B, RulesAcceptWrapper, RulesAcceptState, RulesAcceptEffect>(
        inflate,
        RulesAcceptScreen,
    ) {

    override fun onEffect(effect: RulesAcceptEffect) {
        // Three effects are handled; any other effect type throws.
        when (effect) {
            RulesAcceptCloseEffect -> dismiss()
            RulesAcceptOpenMainEffect -> Navigation.openRootActivity(this, SingleActivity::class)
            RulesAcceptOpenRulesEffect -> Navigation.openActivity(this, RulesActivity::class)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideViewWrapper(binding: B): RulesAcceptWrapper {
        return onWrapperProvider.invoke(binding) as RulesAcceptWrapper
    }

    // View model resolved lazily through the owner of this dialog
    override val viewModel: RulesAcceptViewModel by run {
        val factoryProducer = FactoryProducer(15)
        val ownerProducer = RulesOwnerProducer(5, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, RulesOwnerProducer(6, ownerProducer))
        ViewModelDelegate(
            RulesAcceptViewModel::class,
            RulesAcceptOwnerLazyProducer(owner, 0),
            factoryProducer,
            RulesAcceptOwnerLazyProducer(owner, 1),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(wrapper) {
            ivLeave.setOnClickListener {
                showLogoutConfirmDialog()
            }
            flRulesWrapper.setOnClickListener {
                // Flipping isChecked fires the listener below, so tapping the row posts the same
                // event as tapping the checkbox.
                cbAccept.isChecked = !cbAccept.isChecked
            }
            cbAccept.setOnCheckedChangeListener { _, isChecked ->
                post(RulesAcceptCheckedEvent(isChecked))
            }
            tvSubmit.setOnClickListener {
                post(RulesAcceptSubmitEvent)
            }
            // This keeps the button in step with state, so submit cannot be tapped until accepted
            // is true.
            bindState({ state: RulesAcceptState -> state.accepted }, { enabled: Boolean -> tvSubmit.isEnabled = enabled })
        }
    }

    override fun onTranslations() {
        with(wrapper) {
            tvTitle.text = get(RulesAcceptTitle)
            tvSubmit.text = get(RulesAcceptButton)
        }
        // The description needs a lookup by key and link spans, so it is set up apart from the
        // plain texts above.
        setupRulesDescription()
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
        post(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes only when code
        // dismisses it, as the close effect does.
        isCancelable = false
        return dialog
    }

    private fun setupRulesDescription() {
        // The link color is chosen from one of two color resources depending on the region config.
        val linkColor = requireContext().getColor(
            if (RegionConfig.isMbc) 2131099705 else 2131100588
        )
        val clickableSpan = LinkClickSpan(linkColor, this, 1)
        val utils = translationsUtils
        val key = utils.screen.key + ".confirmation"
        // The key is the screen key plus ".confirmation"; for example, a screen key "rules_accept"
        // gives "rules_accept.confirmation". first throws NoSuchElementException if no translation
        // has that key.
        val description = utils.translations.first { it.key == key }.value
        wrapper.tvDescription.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The annotations in the text become clickable spans, and LinkMovementMethod is what
            // lets the TextView pass taps on to them.
            text = UiHelpers.annotateLinks(description, clickableSpan)
        }
    }

    private fun showLogoutConfirmDialog() {
        val titleUtils = translationsUtils
        val titleKey = titleUtils.screen.key + ".logout_title"
        // Each of the three lookups throws if its key is missing, so a translation set without
        // logout_title, ok or cancel makes the leave tap crash.
        val title = titleUtils.translations.first { it.key == titleKey }.value
        val confirmUtils = translationsUtils
        val confirmKey = confirmUtils.screen.key + ".ok"
        val confirm = confirmUtils.translations.first { it.key == confirmKey }.value
        val cancelUtils = translationsUtils
        val cancelKey = cancelUtils.screen.key + ".cancel"
        val cancel = cancelUtils.translations.first { it.key == cancelKey }.value
        // Logout is posted only from the positive button; cancel gets no listener, so it posts
        // nothing.
        AlertDialogBuilder(requireContext(), 2132017255)
            .setMessage(title)
            .setPositiveButton(confirm) { _, _ -> post(RulesAcceptLogoutEvent) }
            .setNegativeButton(cancel, null)
            .create()
            .show()
    }
}
