/*
 * FragmentManager helpers for removing all fragments, finding dialogs whose tag is their class
 * simple name, showing at most one dialog per class, and listing visible fragments.
 */
package io.mbc.core_ui.extensions.platform

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.reflect.KClass

/**
 * Removes every currently added fragment in one asynchronous transaction; back stack entries are
 * not popped.
 */
fun FragmentManager.clearBackStack() {
    val transaction = beginTransaction()
    fragments.forEach { fragment ->
        transaction.remove(fragment)
    }
    transaction.commit()
}

fun FragmentManager.getDialogByTag(kClass: KClass<out Fragment>): DialogFragment? {
    val fragment = findFragmentByTag(kClass.simpleName)
    return if (fragment is DialogFragment)
        fragment
    else
        null
}

fun FragmentManager.getAllDialogsByTag(kClass: KClass<out Fragment>): List<DialogFragment> {
    return this.fragments.filter {
        it.tag == kClass.simpleName
    }.mapNotNull {
        if (it is DialogFragment)
            it
        else
            null
    }
}

fun FragmentManager.showSingleDialog(
    kClass: KClass<out DialogFragment>,
    onCreateDialog: () -> DialogFragment
) {
    // Committing after the state is saved would throw, so the call is logged to Crashlytics and
    // nothing is shown.
    if (isStateSaved || isDestroyed)
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Calling showSingleDialog when state is invalid"))
    else {
        // Flushes pending transactions so a dialog that was committed but not yet added is found
        // by the tag check.
        executePendingTransactions()

        if (findFragmentByTag(kClass.simpleName) == null) {
            onCreateDialog().showNow(this, kClass.simpleName)
        }
    }
}

fun FragmentManager.getVisibleFragments(): List<Fragment> {
    return fragments.filter { fragment ->
        fragment.isVisible
    }
}
