/*
 * Extension functions that let a Fragment start activities with no transition animation, read
 * colors, copy text to the clipboard, and switch locale and layout direction. Direction changes
 * walk the whole view tree below the fragment's root view. View models can be built lazily from a
 * supplier lambda. Dialogs are shown or dismissed by a tag equal to their class simple name, using
 * getAllDialogsByTag from the FragmentManager extensions.
 */
package io.mbc.core_ui.extensions.platform

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

fun Fragment.start(kClass: KClass<out Activity>, onBundle: ((Intent) -> Unit)? = null) {
    val intent = Intent(requireContext(), kClass.java)
    onBundle?.invoke(intent)
    startActivity(intent)
    // Zero enter and exit animations make the switch instant; the same call ends the other start
    // functions.
    requireActivity().overridePendingTransition(0, 0)
}

/**
 * Starts the target as the root of a fresh task, then finishes the current activity.
 */
fun Fragment.startAsRoot(kClass: KClass<out Activity>, onBundle: ((Intent) -> Unit)? = null) {
    val intent = Intent(requireActivity(), kClass.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    onBundle?.invoke(intent)
    startActivity(intent)
    requireActivity().finish()
    requireActivity().overridePendingTransition(0, 0)
}

fun Fragment.startBackTo(kClass: KClass<out Activity>, onBundle: ((Intent) -> Unit)? = null) {
    val intent = Intent(requireContext(), kClass.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // With CLEAR_TOP, activities above an existing target instance are removed, and SINGLE_TOP
    // hands that instance the intent instead of recreating it.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    onBundle?.invoke(intent)
    startActivity(intent)
    requireActivity().overridePendingTransition(0, 0)
}

fun Fragment.getCompatColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(requireContext(), colorId)
}

fun Fragment.copyToBuffer(name: String, value: String) {
    requireContext().let {
        it.getClipboardManager().setPrimaryClip(ClipData.newPlainText(name, value))
    }
}

fun Fragment.setLayoutDirection(locale: Locale, direction: Int) {
    // The configuration takes its direction from the locale, but the views get the explicit
    // direction argument, so the two can disagree.
    resources.configuration.setLayoutDirection(locale)
    when (val container = requireView()) {
        is ViewGroup -> container.changeDirection(direction)
        else -> container.layoutDirection = direction
    }
}

fun Fragment.setLocale(locale: Locale) {
    Locale.setDefault(locale)
    resources.configuration.setLocale(locale)
    // Pushes the edited configuration back so that later resource lookups use the new locale.
    resources.updateConfiguration(resources.configuration, resources.displayMetrics)
}

/**
 * Sets the direction on this group and each child, recursing into nested groups so every
 * descendant is reached.
 */
private fun ViewGroup.changeDirection(direction: Int) {
    layoutDirection = direction
    repeat(childCount) { index ->
        val view = getChildAt(index)
        view.layoutDirection = direction

        when {
            // Text direction of edit texts follows their layout direction
            view is EditText -> view.textDirection = when {
                view.layoutDirection == View.LAYOUT_DIRECTION_RTL -> View.TEXT_DIRECTION_RTL
                view.layoutDirection == View.LAYOUT_DIRECTION_LTR -> View.TEXT_DIRECTION_LTR
                else -> view.textDirection
            }
            view is ViewGroup -> view.changeDirection(direction)
        }
    }
}

/**
 * The view model is created on first access and scoped to this fragment's ViewModelStore; the
 * factory ignores modelClass and returns the supplier's result, unchecked-cast to T.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelInjector(crossinline viewModelProvider: () -> VM): Lazy<VM> {
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    val factory = object : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider.invoke() as T
        }
    }

    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = { factory })
}

fun Fragment.processSingleDialog(dialog: DialogFragment, isVisible: Boolean) {
    if (isVisible) {
        // A dialog counts as a duplicate only if it is visible; a hidden one with the same tag
        // does not block a new show.
        val dialogDuplication =
            childFragmentManager.getAllDialogsByTag(dialog::class).any { it.isVisible }

        if (!dialogDuplication) {
            dialog.show(childFragmentManager, dialog::class.simpleName)

            // show() commits asynchronously; executing now adds the dialog at once, so an
            // immediate second call finds it and does not show another.
            childFragmentManager.executePendingTransactions()
        }
    } else {
        // Dismisses every dialog with this class's tag, whether visible or not.
        childFragmentManager.getAllDialogsByTag(dialog::class).forEach {
            it.dismiss()
        }
    }
}
