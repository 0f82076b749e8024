/*
 * Checks in-app notifications end to end. The stub backend is sent a notification over HTTP, and
 * the list view model's paging flow is collected into an AsyncPagingDataDiffer so its items can be
 * snapshotted. The card view model then opens the found item, after which the backend must mark it
 * read. The differ requires a diff callback and an update callback: the diff compares ids and
 * whole items, and the updates are ignored because only the snapshot is read.
 */
package io.mbc.jobs

import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.notification.card.NotificationCardEvent
import io.mbc.presentation.ui.main.notification.list.NotificationListState
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class J33NotificationsTest : JobTest() {

    @Test
    fun listsOpensAndMarksANotificationRead() {
        val id = signIn()
        postNotification(id, "Tariff changed", "Your tariff changes on Monday")

        val component = Dagger.app.main.notification.provide()
        val list = component.notificationListViewModel
        // Both dispatchers are Main, so the differ runs its work on the Robolectric main thread.
        val differ = AsyncPagingDataDiffer(ItemDiff, NoUpdates, Dispatchers.Main, Dispatchers.Main)
        // Collected in the view model's scope; collectLatest cancels a submit still in progress
        // when a newer PagingData arrives.
        list.viewModelScope.launch { list.state.itemFlow.collectLatest { differ.submitData(it) } }
        val item = eventually(60_000) {
            differ.snapshot().items.filterIsInstance<NotificationListState.Item.Notification>()
                .firstOrNull { it.title == "Tariff changed" }
        }
        // A fresh notification starts unread, so the read flag checked later can only come from
        // opening it.
        assertEquals(false, item.isRead)

        val card = component.notificationCardViewModel
        card.post(NotificationCardEvent.Data(item.id))
        val shown = eventually(60_000) { card.state.notification }
        assertEquals("Your tariff changes on Monday", shown.description)
        // Opening the card is the only action taken, and the backend flag is polled until it turns
        // true.
        eventually(60_000) {
            backendState { notifications.first { it.id == item.id }.isRead.takeIf { it } }
        }
    }

    /** The back office sends an in-app notification (POST /_stub/notification). */
    private fun postNotification(franchiseeId: Long, title: String, body: String) {
        // The path is appended without a slash, so backend.baseUrl must end with one.
        val connection = URL(backend.baseUrl + "_stub/notification").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"franchiseeId":$franchiseeId,"title":"$title","body":"$body"}""".toByteArray())
        }
        // Reading responseCode completes the request; any 2xx status counts as accepted.
        assertTrue(connection.responseCode in 200..299)
        connection.disconnect()
    }

    private object ItemDiff : DiffUtil.ItemCallback<NotificationListState.Item>() {
        /**
         * Items are the same when their ids match, and their contents are the same only when the
         * whole items are equal.
         */
        override fun areItemsTheSame(old: NotificationListState.Item, new: NotificationListState.Item) = old.id == new.id
        override fun areContentsTheSame(old: NotificationListState.Item, new: NotificationListState.Item) = old == new
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
