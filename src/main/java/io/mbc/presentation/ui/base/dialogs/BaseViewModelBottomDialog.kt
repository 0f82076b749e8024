/*
 * View-binding bottom dialog that inflates a binding, wraps it in a subclass-made wrapper, and
 * routes view-model effects and state to handlers. onCreateView creates the binding and wrapper
 * and onDestroyView drops them, so both are valid only while the view exists. onViewCreated starts
 * three RESUMED-only collectors: screen effects go to onEffect, and general and global effects go
 * to onEffectGeneral. Unlike the Compose base, a ConnectionSlowEffect shows a single
 * slow-connection dialog, a TranslationsEffect also calls onTranslations, and helpers exist for
 * toasts and for translating keys.
 */
package io.mbc.presentation.ui.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import di.AppServices

import effects.ConnectionSlowEffect
import effects.ErrorEffect
import effects.GeneralEffect
import effects.LanguageChangedEffect
import effects.NoOpEffect
import effects.OnActionListener
import effects.ShowSnackbarEffect
import effects.TranslationsEffect
import effects.ViewEffect

import events.ConnectionError

import extensions.applyLocale
import extensions.navigate
import extensions.updateLocale

import io.SnackbarFactory
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowDialog
import io.mbc.presentation.ui.general.error.ErrorDialog

import java.util.Locale

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import language.toLanguageCode
import language.toLocaleConfig

import logging.ErrorReporter

import state.ViewState

import translations.TranslationKey
import translations.TranslationSection

import utils.TranslationsUtils

import viewmodel.BaseViewModel

import wrapper.ViewWrapper

abstract class BaseViewModelBottomDialog<B : ViewBinding, W : ViewWrapper, S : ViewState, E : ViewEffect>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    @JvmField val translationSection: TranslationSection
) : BaseBottomDialog() {

    private val translationsUtils = TranslationsUtils().also {
        it.section = translationSection
    }

    /**
     * Null outside the view's lifetime; the public getters below assume non-null.
     */
    private var _binding: B? = null
    private var _wrapper: W? = null

    private var toast: Toast? = null

    abstract val viewModel: BaseViewModel

    private val snackbarFactory: SnackbarFactory by lazy {
        SnackbarFactory(requireView())
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: B
        get() = _binding!!

    val wrapper: W
        get() = _wrapper!!


    abstract fun onEffect(effect: E)

    abstract fun provideViewWrapper(binding: B): W

    abstract fun onTranslations()

    abstract override fun onConnectionTryAgainClicked(event: ConnectionError)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = inflate(inflater, container, false)
        // Built from the fresh binding, so a new wrapper comes with each new view.
        _wrapper = provideViewWrapper(binding)
        return binding.root
    }

    /**
     * Dropping both references stops the fragment from holding a destroyed view hierarchy while
     * the fragment instance itself stays alive.
     */
    override fun onDestroyView() {
        _binding = null
        _wrapper = null
        super.onDestroyView()
    }

    fun ConnectionError.post() {
        viewModel.onEvent(this)
    }


    /**
     * Not open here, unlike the Compose base, so subclasses can't change this routing.
     */
    fun onEffectGeneral(effect: GeneralEffect) {
        when (effect) {
            is OnActionListener -> navigate(
                this, AppServices.argsFactory.navigator(), effect.action
            )
            is ShowSnackbarEffect -> snackbarFactory.create(effect.message)
                ?.show()
            is ErrorEffect -> {
                val fragmentManager = childFragmentManager
                val errorDialogClass = ErrorDialog::class
                // A dialog can't be shown once the state is saved or the manager is gone
                if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                    ErrorReporter.getInstance()
                        .report(Exception("Calling showSingleDialog when state is invalid"))
                    return
                }
                fragmentManager.executePendingTransactions()
                // Only one instance of the dialog is shown at a time
                if (fragmentManager.findFragmentByTag(errorDialogClass.simpleName) == null) {
                    AppServices.argsFactory.errorDialog(effect.error)
                        .showNow(fragmentManager, errorDialogClass.simpleName)
                }
            }

            is ConnectionSlowEffect -> {
                // Uses the same guard and the same single-instance check as the error branch,
                // keyed by the slow dialog's simple class name.
                val fragmentManager = childFragmentManager
                val slowDialogClass = ConnectionSlowDialog::class
                if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                    ErrorReporter.getInstance()
                        .report(Exception("Calling showSingleDialog when state is invalid"))
                    return
                }
                fragmentManager.executePendingTransactions()
                if (fragmentManager.findFragmentByTag(slowDialogClass.simpleName) == null) {
                    // showNow adds the dialog synchronously, so a second ConnectionSlowEffect
                    // arriving right after finds its tag.
                    ConnectionSlowDialog.newInstance(effect.event)
                        .showNow(fragmentManager, slowDialogClass.simpleName)
                }
            }


            is NoOpEffect -> Unit

            is TranslationsEffect -> {
                // Translations are stored before onTranslations runs, so the subclass reads the
                // new strings.
                translationsUtils.updateTranslations(effect.translations)
                onTranslations()
            }
            is LanguageChangedEffect -> {
                val locale = Locale(effect.languageData.toLanguageCode())
                updateLocale(
                    this, locale, effect.languageData.toLocaleConfig()
                )
                applyLocale(this, locale)
                onLanguageChanged(effect.languageData)
            }

        }
    }

    open fun onLanguageChanged(languageData: LanguageData) {

    }


    /**
     * The cast is unchecked, so the view model's state must be of type S; the call must happen
     * while viewLifecycleOwner is available, or it throws.
     */
    fun <T> bindState(mapper: (S) -> T, binder: (T) -> Unit) {
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.state
                        .map { mapper(it as S) }
                        .collect { binder(it) }
                }
            }
        }

    }


    /**
     * Separate coroutines because each collect never returns; collection stops on pause and
     * restarts on resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.effects.collect { onEffect(it as E) }
                }
            }
        }
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.generalEffects.collect { onEffectGeneral(it) }
                }
            }
        }
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.globalEffects.collect { onEffectGeneral(it) }
                }
            }
        }
    }

    /**
     * Lets subclasses write key.get() to translate through this dialog's section.
     */
    fun TranslationKey.get(): String = translationsUtils.translate(this)

    fun getTranslationsUtils(): TranslationsUtils = translationsUtils


    /**
     * One Toast is reused: the first call creates it, and later calls only change its text and
     * show it again, so the same Toast object is reshown rather than a new one made for each call.
     */
    fun showToast(st: String?) {
        if (toast == null) toast =
            Toast.makeText(context, st, Toast.LENGTH_SHORT)
        toast?.setText(st)
        toast?.show()
    }
}
