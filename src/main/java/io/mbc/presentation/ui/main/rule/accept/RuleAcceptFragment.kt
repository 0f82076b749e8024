package io.mbc.presentation.ui.main.rule.accept

import android.content.Context
import androidx.compose.runtime.Composable
import content.RuleAcceptContent
import f1.r1_2
import io.mbc.presentation.ui.base.dialogs.BaseComposeSectionDialog

/**
 * Dialog fragment displaying the rules that the user has to accept.
 */
class RuleAcceptFragment : BaseComposeSectionDialog() {

    private lateinit var listener: OnActionListener

    @Composable
    override fun r1_2.Screen() {
        // Reading the lateinit listener throws if onAttach has not set it
        RuleAcceptContent(
            onClick = { listener },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins if it implements OnActionListener; otherwise the host activity
        // must, or the cast throws on attach.
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    interface OnActionListener

    companion object
}
