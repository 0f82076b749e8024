/*
 * Shows a Compose bottom sheet for deleting a chat file. Screen renders WebimFileDeleteScreen with
 * the view model. Once the view exists, the dialog posts a FileDeleteEvent carrying the message id
 * from its arguments, and it ignores any effects that come back.
 */
package io.mbc.presentation.ui.main.webim.file.delete

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import composables.WebimFileDeleteScreen
import filedelete.FileDeleteEffect
import filedelete.FileDeleteEvent
import filedelete.FileDeleteState
import filedelete.FileDeleteViewModel
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import strings.FileDeleteLayout

class WebimFileDeleteDialog : BaseComposeBottomDialog<FileDeleteState, FileDeleteEffect>(FileDeleteLayout) {

    /**
     * This view model is scoped to the fragment and outlives view recreation.
     */
    override val viewModel: FileDeleteViewModel by viewModels {
        viewModelFactory { initializer { FileDeleteViewModel() } }
    }

    @Composable
    override fun Screen() {
        WebimFileDeleteScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event is posted on every view creation, so a recreated view, such as after
        // rotation, sends it again to the same view model.
        post(FileDeleteEvent(requireArguments().getString(ARG_MESSAGE_ID, "")))
    }

    override fun onEffect(effect: FileDeleteEffect) {}

    companion object {
        private const val ARG_MESSAGE_ID = "arg_message_id"
    }
}
