/*
 * Base dialog fragment for loading screens. A subclass passes a view-binding inflater. The
 * fragment builds a non-cancelable dialog with the loading theme, inflates the binding as its
 * content, and clears the binding when the view is destroyed. Subclasses can call getAnimation to
 * get a scale-in animator for any view.
 */
package io.mbc.presentation.ui.general.loading

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import io.mbc.app.R

open class LoadingDialog<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : AppCompatDialogFragment() {

    private var _binding: B? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because the
     * backing field is null outside that window.
     */
    val binding get() = checkNotNull(_binding)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.AppTheme_Dialog_Loading).also {
            it.setCancelable(false)
            // Set on both the dialog and the fragment, so neither a back press nor an outside
            // touch dismisses the loader.
            isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun getAnimation(view: View): AnimatorSet {
        // The scale is zeroed before the animators are built, so the view stays invisible until
        // the caller starts the returned set.
        view.scaleX = 0f
        view.scaleY = 0f
        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, SCALE).setDuration(ANIMATION_DURATION)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, SCALE).setDuration(ANIMATION_DURATION)
        return AnimatorSet().apply { playTogether(scaleXAnimator, scaleYAnimator) }
    }

    companion object {

        private const val SCALE = 1f
        private const val ANIMATION_DURATION = 500L

    }

}
