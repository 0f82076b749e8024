/*
 * Base for dialog fragments that show as a bottom sheet filling the window. The sheet is forced
 * expanded, with collapsing skipped, on every resume. Coroutine jobs registered through
 * cancelOnDialogDestroy, including those made by the watcher factory behind EditText.connect, are
 * kept in one CompositeJob. All of them are cancelled when the dialog's view is destroyed.
 * Subclasses must handle connection retry clicks.
 */
package io.mbc.presentation.ui.base.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import events.ConnectionError
import io.EditTextWatcher
import io.WatcherFactory
import jobs.CompositeJob
import kotlinx.coroutines.Job
import network.ConnectionSlowCallback

abstract class BaseBottomDialog: AppCompatDialogFragment(),
    ConnectionSlowCallback {

    private val compositeJob: CompositeJob by lazy { CompositeJob() }

    private val watcherFactory: WatcherFactory by lazy {
        WatcherFactory { job -> job.cancelOnDialogDestroy() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // -1 is MATCH_PARENT for both width and height. Removing the background lets the
            // sheet's own layout show through.
            setLayout(-1, -1)
            setBackgroundDrawable(null)
        }
    }

    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeJob.cancelAll()
    }

    abstract override fun onConnectionTryAgainClicked(type: ConnectionError)

    // A job stored under the same key before is replaced and cancelled
    fun Job.cancelOnDialogDestroy() {
        // The key is the job's hash code as a string, so registering the same job twice keeps a
        // single entry.
        compositeJob.jobs.put(hashCode().toString(), this)?.cancel()
    }

    fun EditText.connect(): EditTextWatcher {
        return EditTextWatcher(watcherFactory, this)
    }

    inline fun <reified M : Any> attachListener(): M {
        // This is an unchecked cast of the parent fragment. It throws if there is no parent or the
        // parent does not implement M.
        return parentFragment as M
    }
}
