/*
 * Draws a support-chat keyboard message as a row of tappable chips that wraps onto new lines, with
 * one chip for each button in the item's list. Each chip's fill, border and text colors animate
 * between a selected and an unselected look, driven by the button's isSelected flag. A click sends
 * a SupportChatEvent.ButtonClicked with the button's ids to the caller's onPostEvent. The
 * composable holds no selection state of its own, so a choice only shows once the caller passes in
 * an updated item.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatEvent
import io.mbc.presentation.ui.main.support.chat.SupportChatState.Item

import kotlinx.collections.immutable.persistentListOf

/**
 * FlowRow belongs to the experimental layout API, so this opt-in is needed to use it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SupportChatItemKeyboard(
    item: Item.Keyboard,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // End alignment pushes each line of chips to the right edge, and the 8 dp gap applies both
    // between chips and between wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.End),
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        // The animation state is remembered by position inside this loop, so reordering the list
        // moves a running color animation onto a different button.
        item.list.forEach { button ->
            val backgroundColor by animateColorAsState(
                targetValue = if (button.isSelected) {
                    Theme.colors.dark300
                } else {
                    Color.Transparent
                }
            )
            // Unselected chips get a gray outline and no fill, while a selected chip swaps to a
            // dark fill with a transparent outline.
            val textBackgroundColor by animateColorAsState(
                targetValue = if (button.isSelected) {
                    Color.Transparent
                } else {
                    Theme.colors.gray300
                }
            )
            val textColor by animateColorAsState(
                targetValue = if (button.isSelected) {
                    Theme.colors.white
                } else {
                    Theme.colors.black
                }
            )

            // Once any button has been chosen, the whole keyboard stops reacting to clicks
            val disabled = item.list.any { it.isSelected }

            // Background and border come before padding, so they cover the padded area, and the
            // whole padded chip is the touch target.
            AppText(
                modifier = Modifier
                    .background(color = backgroundColor, shape = Theme.shapes.radius8)
                    .border(
                        width = 2.dp,
                        color = textBackgroundColor,
                        shape = Theme.shapes.radius8,
                    )
                    .clickable(
                        enabled = disabled.not(),
                        onClick = remember(button, onPostEvent) {
                            {
                                // The handler is remembered with the button and callback as keys,
                                // so it is rebuilt only when one of them changes.
                                onPostEvent(
                                    SupportChatEvent.ButtonClicked(
                                        serverSideId = button.serverSideId,
                                        buttonId = button.buttonId,
                                    )
                                )
                            }
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = button.text,
                color = textColor,
                style = Theme.styles.headline_H3,
            )
        }
    }
}

/**
 * Only the first button is selected, which shows both looks side by side and leaves every chip
 * unclickable.
 */
@Preview
@Composable
fun SupportChatItemKeyboard_Preview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        // The labels differ in length to show chips of different widths in the flow layout.
        val keyboard = Item.Keyboard(
            id = "",
            list = persistentListOf(
                Item.Keyboard.Button(serverSideId = "", buttonId = "", text = "Да", isSelected = true),
                Item.Keyboard.Button(serverSideId = "", buttonId = "", text = "Нет", isSelected = false),
                Item.Keyboard.Button(serverSideId = "", buttonId = "", text = "Не знаю", isSelected = false),
                Item.Keyboard.Button(serverSideId = "", buttonId = "", text = "Проблемы с выводом средств", isSelected = false)
            )
        )
        // A remembered no-op keeps the callback the same object on each preview recomposition.
        SupportChatItemKeyboard(
            item = keyboard,
            onPostEvent = remember { {} }
        )
    }
}
