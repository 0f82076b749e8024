/*
 * Runs the ticket chat. OpenTicket stores the ticket and fans out into two polling loops, update
 * observation and the first message load. Later actions track the draft comment, validate picked
 * images, send comments and mark recorded comments read. State shared between actions lives in
 * fields: ticketId is read by every load, send and mark request, comment and selectedFiles feed
 * SendComment, and unsentCommentIds collects ids for MarkCommentsRead. Every interactor use casts
 * contextProvider to TicketsChatInteractorImpl, so any other implementation throws
 * ClassCastException.
 */
package com.brarono.mostbetcash.ui.presentation.tickets.chat

import actions.PresenterAction
import android.net.Uri
import androidx.lifecycle.e1_2
import androidx.lifecycle.k1_2
import appcontext.AppContextHolder
import collectionutils.CollectionUtils
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import common.CommonUtils
import delays.DelayBlock
import files.UriUtils
import helpers.SuspendFlow
import moxy.InjectViewState
import presentermessages.PresenterMessage
import ranges.NumberRange
import ru.taltenia.domain.entities.FileInfo
import ru.taltenia.domain.enums.ticket.TicketStatus
import strings.StringUtilsKt
import ticketchat.ChatResultHandler
import ticketchat.CommentChanged
import ticketchat.CommentDisplayed
import ticketchat.FilesSelected
import ticketchat.LoadMessages
import ticketchat.MarkCommentsRead
import ticketchat.ObserveChatUpdates
import ticketchat.OpenTicket
import ticketchat.SendComment
import ticketchat.StartLongPolling
import ticketchat.StartShortPolling
import ticketchat.TicketsChatView
import ticketdata.LoadMessagesBlock
import ticketdata.MarkCommentsBlock
import ticketdata.SendCommentBlock
import ticketdata.TicketsChatInteractorImpl
import ticketsdomain.TicketsChatInteractor
import ticks.TickFlow
import utils.ViewUtils
import java.util.LinkedHashSet

@InjectViewState
class TicketsChatPresenter(
    val contextProvider: TicketsChatInteractor,
    val appContext: AppContextHolder
) : BasePresenter<TicketsChatView>() {

    var ticketStatus: TicketStatus? = null

    /**
     * Empty until OpenTicket sets it, so a load, send or mark handled earlier would use "".
     */
    var ticketId: String = ""

    /**
     * Keeps insertion order and holds no duplicates, so a comment displayed twice is recorded
     * once.
     */
    val unsentCommentIds = LinkedHashSet<String>()

    val allowedExtensions: List<String> = CommonUtils.listOfValues("jpeg", "jpg", "png")

    val selectedFiles = ArrayList<Uri>()

    var comment: String = ""

    override fun onMessage(m: PresenterMessage) {
        when (val action = m.action as PresenterAction) {
            is OpenTicket -> {
                // Both values are stored before the follow-up actions are dispatched, because
                // LoadMessages reads ticketId when it handles its message.
                ticketStatus = action.status
                ticketId = action.ticketId

                viewState.showTicketId(ticketId)

                dispatch(StartShortPolling)
                dispatch(ObserveChatUpdates)
                dispatch(StartLongPolling)
                // The first load passes true as the progress flag of launch. LoadMessages results
                // go to ChatResultHandler variants 0 and 1.
                dispatch(LoadMessages(true))
            }

            is LoadMessages -> {
                val interactor = contextProvider as TicketsChatInteractorImpl
                BasePresenter.launch(
                    this,
                    action,
                    SuspendFlow(LoadMessagesBlock(interactor, ticketId, null)),
                    action.withProgress,
                    4
                ).subscribe(ChatResultHandler(this, 0), ChatResultHandler(this, 1))
            }

            is CommentChanged -> comment = action.text

            is FilesSelected -> {
                // Each pick replaces the previous selection instead of adding to it.
                selectedFiles.clear()

                @Suppress("UNCHECKED_CAST")
                for (uri in action.uris as List<Uri>) {
                    val context = appContext.context
                    val name = UriUtils.getFileName(context, uri)
                    val type = context.contentResolver.getType(uri)
                    // The second argument is the part of the content type after "/", or "" when
                    // the resolver reports no type.
                    val file = FileInfo(
                        name,
                        if (type != null) StringUtilsKt.substringAfter(type, "/") else "",
                        UriUtils.getFileSize(context, uri)
                    )

                    // The extension is checked before the size, so an unsupported file over the
                    // limit reports only the extension error. Rejected files are skipped and the
                    // loop goes on. For example, picking a png, a gif and a 6 MB jpg shows two
                    // errors and leaves one file selected.
                    if (!allowedExtensions.contains(file.fileExtension)) {
                        viewState.showUnsupportedFileError()
                        continue
                    }

                    // files larger than 5 MB are rejected
                    if (file.fileSize > 5242880L) {
                        viewState.showFileTooLargeError()
                        continue
                    }

                    // Reached only after both checks pass. A file of exactly 5242880 bytes (5 ×
                    // 1024 × 1024) is accepted because the size test is strict.
                    selectedFiles.add(uri)
                }

                // Counts only accepted files. It runs even when every file was rejected, so the
                // badge then shows 0 and is hidden.
                viewState.updateBadge(selectedFiles.size)
            }

            is SendComment -> {
                val interactor = contextProvider as TicketsChatInteractorImpl
                // Sends comment and selectedFiles as they stand. Neither is cleared here, so a
                // repeated send reuses them unless later actions change them.
                BasePresenter.launch(
                    this,
                    action,
                    SuspendFlow(SendCommentBlock(comment, interactor, selectedFiles, ticketId, null)),
                    false,
                    6
                ).subscribe(ChatResultHandler(this, 2), ChatResultHandler(this, 3))
            }

            is CommentDisplayed -> {
                // Only incoming comments whose status is new or send are recorded. A null status
                // is skipped.
                if (action.isIncoming) {
                    val status = action.status
                    if (status != null && (status.isNew() || status.isSend())) {
                        unsentCommentIds.add(action.commentId)
                    }
                }
            }

            is ObserveChatUpdates -> {
                BasePresenter.observe(
                    this,
                    action,
                    (contextProvider as TicketsChatInteractorImpl).chatEvents.updates,
                    4
                ).collect(e1_2.C)
            }

            is StartLongPolling -> {
                // Ticks run over 0 to Int.MAX_VALUE, each passed through DelayBlock with 10000L.
                // StartShortPolling builds the same pipeline with 1000L and a different collector.
                val range = CollectionUtils.asSource(NumberRange(0, Int.MAX_VALUE))
                val ticks = TickFlow(1, range)
                BasePresenter.observe(this, action, ViewUtils.transform(DelayBlock(10000L, null), ticks), 4)
                    .collect(e1_2.D)
            }

            is StartShortPolling -> {
                val range = CollectionUtils.asSource(NumberRange(0, Int.MAX_VALUE))
                val ticks = TickFlow(1, range)
                BasePresenter.observe(this, action, ViewUtils.transform(DelayBlock(1000L, null), ticks), 4)
                    .collect(e1_2.E)
            }

            is MarkCommentsRead -> {
                // With nothing recorded, no request is made.
                if (unsentCommentIds.isNotEmpty()) {
                    // The same ids value goes to both the mark request and the success handler.
                    val ids = CollectionUtils.copyToSet(unsentCommentIds)
                    val interactor = contextProvider as TicketsChatInteractorImpl
                    BasePresenter.launch(
                        this,
                        action,
                        SuspendFlow(MarkCommentsBlock(interactor, ticketId, ids, null)),
                        false,
                        4
                    ).subscribe(k1_2(14, this, ids), null)
                }
            }
        }
    }
}
