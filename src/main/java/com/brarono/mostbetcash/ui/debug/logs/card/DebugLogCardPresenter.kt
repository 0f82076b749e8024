/*
 * Turns a LogData into display rows for the log card. LogDataAction stores the entry and sets a
 * title. It then dispatches RenderBodyAction, which runs RenderBodyCoroutine as a flow, or goes
 * straight to BuildItemsAction when there is no body text. BuildItemsAction hides the progress
 * indicator and builds field rows for each log kind. It adds a body row from bodyText only when
 * that text is non-blank, and formatHeaders joins header pairs into the text of the headers row.
 */
package com.brarono.mostbetcash.ui.debug.logs.card

import android.text.SpannableStringBuilder
import androidx.lifecycle.e1_2
import com.google.gson.GsonBuilder
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import debuglog.BuildItemsAction
import debuglog.DebugLogCardView
import debuglog.LogDataAction
import debuglog.RenderBodyAction
import debuglog.RenderBodyCoroutine
import events.ActionEvent
import flows.BlockFlow
import logitems.FieldItem
import logitems.SpannedFieldItem
import markdown.MarkdownRenderer
import markdownstyle.MarkdownConfig
import markdownstyle.MarkdownStyles
import moxy.InjectViewState
import ru.taltenia.domain.entities.data.log.LogData

/**
 * Presenter for DebugLogCardFragment
 */
@InjectViewState
class DebugLogCardPresenter : BasePresenter<DebugLogCardView>() {

    val gson = GsonBuilder().apply { k = true }.create()

    // The renderer is built from the default styles passed through a holder
    val markdownRenderer = ActionEvent(21, 0).let {
        it.payload = MarkdownStyles.DEFAULT
        MarkdownRenderer(it.payload as MarkdownConfig)
    }

    /**
     * Set by LogDataAction and read later by BuildItemsAction, so both actions must run on the
     * same presenter in that order.
     */
    var currentLog: LogData? = null
    /**
     * Not assigned anywhere in this class; a body or message row is added only if this holds
     * non-blank text by the time BuildItemsAction runs.
     */
    var bodyText: SpannableStringBuilder? = null

    override fun handleAction(action: ActionEvent) {
        when (val event = action.payload) {
            is LogDataAction -> {
                currentLog = event.logData

                // Socket and SocketState entries get no title.
                when (currentLog) {
                    is LogData.Request -> viewState.setTitle("Debug Menu / Logs / Request")
                    is LogData.Response -> viewState.setTitle("Debug Menu / Logs / Response")
                    is LogData.SocketMessage -> viewState.setTitle("Debug Menu / Logs / Socket")
                    is LogData.Socket -> {}
                    is LogData.SocketState -> {}
                }

                val log = currentLog
                // Blank counts as empty, so a Request whose body is only spaces skips markdown and
                // builds rows directly; Socket, SocketState and a null entry always go to
                // BuildItemsAction.
                val needRenderMarkdown = when (log) {
                    is LogData.Request -> !log.body.isNullOrBlank()
                    is LogData.Response -> !log.body.isNullOrBlank()
                    is LogData.SocketMessage -> log.message.isNotBlank()
                    else -> false
                }
                if (needRenderMarkdown) {
                    dispatch(RenderBodyAction)
                } else {
                    dispatch(BuildItemsAction)
                }
            }

            is RenderBodyAction -> launchFlow(event, BlockFlow(RenderBodyCoroutine(this, null))).onError(e1_2.y)

            is BuildItemsAction -> {
                viewState.hideProgress()

                // Socket and SocketState entries, and a null currentLog, produce no rows, and
                // showLogs is not called.
                when (val log = currentLog) {
                    is LogData.Request -> {
                        val items = buildList<Any> {
                            add(FieldItem("Date and Time:", log.date))
                            add(FieldItem("Type:", log.method))
                            add(FieldItem("Url:", log.url))

                            // An empty header list gets no row at all rather than a blank one.
                            if (log.headerList.isNotEmpty()) {
                                add(FieldItem("Headers:", formatHeaders(log.headerList)))
                            }

                            val body = bodyText
                            if (!body.isNullOrBlank()) {
                                add(SpannedFieldItem("Body:", body))
                            }
                        }

                        viewState.showLogs(items)
                    }

                    is LogData.Response -> {
                        val items = buildList<Any> {
                            add(FieldItem("Date and Time:", log.date))
                            // Joins code and method with a space; for example, code 200 and method
                            // GET give "200 GET".
                            add(FieldItem("Type:", listOf(log.code, log.method).joinToString(" ")))
                            add(FieldItem("Url:", log.url))

                            if (log.headerList.isNotEmpty()) {
                                add(FieldItem("Headers:", formatHeaders(log.headerList)))
                            }

                            val body = bodyText
                            if (!body.isNullOrBlank()) {
                                add(SpannedFieldItem("Body:", body))
                            }
                        }

                        viewState.showLogs(items)
                    }

                    is LogData.SocketMessage -> {
                        val items = buildList<Any> {
                            add(FieldItem("Date and Time:", log.date))
                            add(FieldItem("Topic:", log.topic))

                            val body = bodyText
                            if (!body.isNullOrBlank()) {
                                add(SpannedFieldItem("Message:", body))
                            }
                        }

                        viewState.showLogs(items)
                    }

                    is LogData.Socket -> {}
                    is LogData.SocketState -> {}
                    else -> {}
                }
            }
        }
    }

    companion object {

        /**
         * Formats a list of headers into a formatted string.
         *
         * @param headerList The list of headers to format.
         * @return The formatted string.
         */
        @JvmStatic
        fun formatHeaders(headerList: List<Pair<String, String>>): String {
            // Returns early for an empty list, although the callers in this class already skip the
            // headers row in that case.
            if (headerList.isEmpty()) return ""

            // Each pair becomes a "key: value" line, and trim drops the final newline, so the
            // pairs (Accept, json) and (X, 1) yield "Accept: json" and "X: 1" on two lines.
            return buildString {
                headerList.forEach {
                    append(it.first).append(": ").append(it.second).append("\n")
                }
            }.trim()
        }
    }
}
