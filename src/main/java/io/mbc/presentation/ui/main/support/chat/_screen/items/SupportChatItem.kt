/*
 * Renders one support chat entry by checking which kind of SupportChatState.Item it is and calling
 * the matching composable for that kind. The shared localization, the WebimHackUtils instance and
 * the onPostEvent callback come in here and are passed on only to the item composables that take
 * them.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import io.mbc.data.utils.WebimHackUtils
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatState

/**
 * Declared on ColumnScope, so it can only be called from inside a Column, and each item composable
 * it calls runs in that same column.
 */
@Composable
fun ColumnScope.WebimItem(
    localization: SupportChatState.Localization,
    webimHackUtils: WebimHackUtils,
    item: SupportChatState.Item,
    onPostEvent: (BaseEvent) -> Unit
) {
    // Each branch smart-casts item to its subtype, so every item composable gets its own concrete
    // item type.
    when (item) {
        is SupportChatState.Item.Date -> {
            SupportChatItemDate(
                localization = localization,
                item = item,
            )
        }
        is SupportChatState.Item.OperatorTyping -> {
            SupportChatItemOperatorTyping(
                localization = localization,
                item = item,
            )
        }
        is SupportChatState.Item.Keyboard -> {
            // The keyboard, survey question and both file items receive onPostEvent; these are the
            // only branches that can send events back to the screen.
            SupportChatItemKeyboard(
                item = item,
                onPostEvent = onPostEvent,
            )
        }
        is SupportChatState.Item.ChatClosed -> {
            // The chat-closed and survey-finished entries are drawn from localization alone and
            // need no item data.
            SupportChatItemChatClosed(
                localization = localization,
            )
        }
        is SupportChatState.Item.SurveyQuestion -> {
            SupportChatItemSurveyQuestion(
                localization = localization,
                item = item,
                onPostEvent = onPostEvent,
            )
        }
        is SupportChatState.Item.SurveyFinished -> {
            SupportChatItemSurveyFinished(
                localization = localization,
            )
        }
        is SupportChatState.Item.ClientFile -> {
            SupportChatItemClientFile(
                localization = localization,
                item = item,
                onPostEvent = onPostEvent,
            )
        }
        is SupportChatState.Item.ClientImage -> {
            // Only the two image branches receive webimHackUtils.
            SupportChatItemClientImage(
                localization = localization,
                webimHackUtils = webimHackUtils,
                item = item,
            )
        }
        is SupportChatState.Item.ClientMessage -> {
            // The client message branch gets no localization, unlike the operator message branch.
            SupportChatItemClientMessage(
                item = item,
            )
        }
        is SupportChatState.Item.OperatorFile -> {
            SupportChatItemOperatorFile(
                localization = localization,
                item = item,
                onPostEvent = onPostEvent,
            )
        }
        is SupportChatState.Item.OperatorImage -> {
            SupportChatItemOperatorImage(
                localization = localization,
                webimHackUtils = webimHackUtils,
                item = item,
            )
        }
        is SupportChatState.Item.OperatorMessage -> {
            SupportChatItemOperatorMessage(
                localization = localization,
                item = item,
            )
        }
    }
}
