/*
 * Shows the conversation of one support ticket and acts as TicketsChatView for
 * TicketsChatPresenter. onViewCreated wires the toolbar, message list, image picker and input
 * listeners. It then reads the "status" and "id" arguments and dispatches OpenTicket, which starts
 * the presenter's loading and polling. The presenter calls back with message lists, file badge
 * counts, file errors and date or content states. handleEvent passes view-side actions back into
 * the presenter.
 */
package com.brarono.mostbetcash.ui.presentation.tickets.chat

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.f1_2
import androidx.recyclerview.widget.LinearLayoutManager
import bindingclicks.SendClickListener
import bindings.TicketsChatBinding
import callbacks.ActivityResultHandler
import chatadapter.MessagesAdapter
import chatadapter.MessagesDiffCallback
import com.google.android.material.textview.MaterialTextView
import com.brarono.mostbetcash.R
import common.CommonUtils
import components.RoutersComponent
import contracts.FilePickerContract
import delegates.LazyValue
import di.Routers
import diff.AdapterUpdateCallback
import drawables.DrawableLoader
import fragments.BaseFragment
import helpers.DateFormatter
import injection.Injector
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import resources.ResourceLock
import ru.taltenia.domain.enums.ticket.TicketStatus
import ticketchat.ChatClickListener
import ticketchat.CommentTextListener
import ticketchat.OpenTicket
import ticketchat.TicketsChatBindingInflater
import ticketchat.TicketsChatView
import toasts.ToastUtils
import java.util.Calendar

class TicketsChatFragment : BaseFragment<TicketsChatBinding>(TicketsChatBindingInflater), TicketsChatView {

    @InjectPresenter
    lateinit var presenter: TicketsChatPresenter

    /**
     * Lazy holder, so onViewCreated and updateMessages share one MessagesAdapter.
     */
    val adapterHolder = LazyValue(f1_2(23, this))

    /**
     * Set in onViewCreated from registerForActivityResult with FilePickerContract, and null before
     * that.
     */
    var imagePicker: ActivityResultLauncher<*>? = null

    var router: AppRouter? = null

    override fun onAttach(context: Context) {
        // Uses the same router lookup as the ticket list screen but takes ticketsChatRouter. The
        // lookup runs before super.onAttach.
        router = ((Injector.get()
            .appComponent()
            .routers.value as RoutersComponent)
            .provide() as Routers)
            .ticketsChatRouter

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val context = requireContext()
            // touches the shared resource lock before the drawable is loaded
            ResourceLock.lock
            toolbar.apply {
                navigationIcon = DrawableLoader.getDrawable(context, R.drawable.ic_back)
                setNavigationOnClickListener(ChatClickListener(this@TicketsChatFragment, 0))
            }

            messagesList.apply {
                adapter = adapterHolder.value as MessagesAdapter
                // A LinearLayoutManager built only from a context lays rows out vertically.
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Registered inside onViewCreated, so it is registered again each time the view is
            // recreated. The AndroidX result API requires registration before the fragment reaches
            // the started state.
            imagePicker = registerForActivityResult(
                FilePickerContract(),
                ActivityResultHandler(9, this@TicketsChatFragment)
            )

            attachButton.setOnClickListener(ChatClickListener(this@TicketsChatFragment, 1))
            observeText(commentInput)
                .onEach(CommentTextListener(this@TicketsChatFragment, 1))
            sendButton.setOnClickListener(SendClickListener(14, this, this@TicketsChatFragment))

            // The arguments must exist and "status" must hold a TicketStatus, or the cast throws.
            // A missing "id" becomes an empty string.
            val args = requireArguments()
            val chatPresenter = presenter
            val status = args.getSerializable("status") as TicketStatus
            // Dispatched on every view creation, not only the first.
            chatPresenter.dispatch(
                OpenTicket(
                    status,
                    args.getString("id").orEmpty()
                )
            )
        }
    }

    override fun updateMessages(position: Int, messages: List<*>) {
        val adapter = adapterHolder.value as MessagesAdapter
        val items = adapter.items
        // The diff is computed against the old items before they are cleared. Computing it after
        // the replacement would compare the new list with itself and yield no updates.
        val diff = CommonUtils.computeDiff(MessagesDiffCallback(items, messages), false)
        items.clear()
        @Suppress("UNCHECKED_CAST")
        items.addAll(messages as Collection<Nothing>)
        // Dispatched after the replacement, so the adapter already holds the new items while it
        // applies the inserts, removals and changes.
        diff.dispatchTo(AdapterUpdateCallback(adapter))
        binding.messagesList.Z(position)
    }

    override fun updateBadge(filesCount: Int) {
        with(binding) {
            // A count of 0 or less hides the badge, but its text is still set, for example to "0".
            badge.visibility = if (filesCount > 0) View.VISIBLE else View.GONE
            badgeCount.text = filesCount.toString()
        }
    }

    override fun handleEvent(action: PresenterAction) {
        // Unlike the ticket list screen, this screen forwards actions to the presenter instead of
        // ignoring them.
        presenter.dispatch(action)
    }

    override fun showUnsupportedFileError() {
        ToastUtils.showToast(this, R.string.receipt_file_unsupported_extension_errror, null)
    }

    override fun showFileTooLargeError() {
        ToastUtils.showToast(this, R.string.tickets_comment_file_is_too_large, null)
    }

    override fun showChatContent() {
        with(binding) {
            com.bumptech.glide.d_2.o0(messagesContainer)
            com.bumptech.glide.d_2.n0(dateLayout.dateContainer as LinearLayout)
        }
    }

    override fun clearInput() {
        binding.commentInput.text?.clear()
    }

    override fun showTicketId(value: String) {
        binding.toolbar.title = getString(R.string.tickets_ticket_id, value)
    }

    override fun showDate(time: Calendar?) {
        with(binding) {
            // A null time keeps the previous date text, but the container helpers below still run.
            if (time != null) {
                (dateLayout.dateText as MaterialTextView).text = DateFormatter.format(time, 5, null, null, 28)
            }
            // Calls the same two helpers as showChatContent, with the two containers swapped.
            com.bumptech.glide.d_2.n0(messagesContainer)
            com.bumptech.glide.d_2.o0(dateLayout.dateContainer as LinearLayout)
        }
    }

    companion object {

        const val defaultValue: Int = 0
    }
}
