/*
 * Shows the shared loading dialog with its own binding. Once the view exists, it starts the
 * animator sets built for ivLeft and ivRight as one combined animation.
 */
package io.mbc.app.ui.general.loading

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import databinding.MbcLoadingBinding
import io.mbc.presentation.ui.general.loading.LoadingDialog

class MbcLoadingDialog : LoadingDialog<MbcLoadingBinding>(MbcLoadingBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val leftAnimation = getAnimation(ivLeft)
            val rightAnimation = getAnimation(ivRight)
            // Posting to the root view defers the start to a later turn of the main thread's
            // message queue, after onViewCreated has returned.
            rootView.post {
                playAnimationsTogether(leftAnimation, rightAnimation)
            }
        }
    }

    companion object {

        /**
         * Wraps both sets in a new parent set so they begin at the same moment.
         */
        private fun playAnimationsTogether(leftAnimation: AnimatorSet, rightAnimation: AnimatorSet) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(leftAnimation, rightAnimation)
            animatorSet.start()
        }
    }
}
