/*
 * Shows a ticket image in a bottom dialog and lets the user save it through TicketImageViewModel.
 * The image address comes from the ARG_IMAGE_URL argument; without one the dialog dismisses itself
 * at once. Saving posts the drawable currently shown together with the app name read from
 * appNameId. The view model replies with ImageSavedEffect, which shows a translated toast.
 */
package io.mbc.presentation.ui.main.tickets.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import binding.ViewBindingType
import connection.ConnectionRetryEvent
import imageloading.loadImage
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import outline.RoundedCorners
import outline.RoundedOutlineProvider
import ticketimage.ImageSavedEffect
import ticketimage.SaveImageEvent
import ticketimage.TicketImageEffect
import ticketimage.TicketImageState
import ticketimage.TicketImageViewModel
import ticketimage.TicketImageWrapper
import translations.TicketImageSave
import translations.TicketImageSaved
import translations.TicketImageScreen
import viewmodel.ViewModelFactory

open class TicketImageDialog<B : ViewBindingType>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    @StringRes private val appNameId: Int,
    private val onWrapperProvider: (B) -> TicketImageWrapper
) : BaseViewModelBottomDialog<B, TicketImageWrapper, TicketImageState, TicketImageEffect>(inflate, TicketImageScreen) {
    override val viewModel: TicketImageViewModel by viewModels { ViewModelFactory }

    /**
     * Posts whatever drawable the image view holds at the time of the call, so the result depends
     * on how far loading has got.
     */
    fun saveImage() {
        val wrapper = getWrapper()
        val appName = getString(appNameId)
        post(SaveImageEvent(wrapper.image.drawable, appName))
    }

    override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) = post(event)

    override fun provideViewWrapper(binding: B) = onWrapperProvider.invoke(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getWrapper()) {
            val imageUrl = arguments?.getString(ARG_IMAGE_URL)
            // Both null and empty addresses take the dismiss path below.
            if (!imageUrl.isNullOrEmpty()) {
                loadImage(image, imageUrl)
                // The rounded outline plus clipToOutline clips the picture to rounded corners on
                // all four sides.
                image.outlineProvider = RoundedOutlineProvider(RoundedCorners.ALL)
                image.clipToOutline = true
                closeButton.setOnClickListener { dismiss() }
                saveButton.setOnClickListener { saveImage() }
                // Returning here skips the dismiss call that handles the missing-address case.
                return
            }
            // Nothing to show without an image address
            dismiss()
        }
    }

    override fun onEffect(effect: TicketImageEffect) {
        when (effect) {
            // context?.let skips the toast when the dialog is no longer attached to a context.
            ImageSavedEffect -> context?.let {
                Toast.makeText(it, get(TicketImageSaved), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onTranslations() {
        getWrapper().saveButton.text = get(TicketImageSave)
    }

    companion object {
        private const val ROUND_CORNERS_RADIUS = 16f

        /**
         * Key under which callers put the image address into this dialog's arguments.
         */
        @JvmStatic
        val ARG_IMAGE_URL = "arg_image_url"
    }
}
