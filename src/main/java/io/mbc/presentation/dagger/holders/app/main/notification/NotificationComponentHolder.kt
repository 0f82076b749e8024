/*
 * Creates NotificationComponent under MainComponent. The holder passes MainComponentHolder up to
 * ChildComponentHolder as the parent holder, and build turns the given MainComponent into this
 * child through notificationBuilder and build.
 */
package io.mbc.presentation.dagger.holders.app.main.notification

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.notification.NotificationComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class NotificationComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, NotificationComponent>(
    parentHolder = mainComponentHolder
) {

    override fun build(parent: MainComponent): NotificationComponent {
        return parent.notificationBuilder().build()
    }
}
