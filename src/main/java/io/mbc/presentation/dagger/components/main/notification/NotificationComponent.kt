/*
 * Exposes the notification list and card view models as a Dagger subcomponent; any
 * NotificationScope binding is shared by both for as long as one built component instance lives.
 */
package io.mbc.presentation.dagger.components.main.notification

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.notification.NotificationModule
import io.mbc.presentation.dagger.scopes.NotificationScope
import io.mbc.presentation.ui.main.notification.card.NotificationCardViewModel
import io.mbc.presentation.ui.main.notification.list.NotificationListViewModel

@NotificationScope
@Subcomponent(modules = [NotificationModule::class])
interface NotificationComponent {

    val notificationListViewModel: NotificationListViewModel

    val notificationCardViewModel: NotificationCardViewModel

    /**
     * The builder takes no inputs, so everything NotificationModule doesn't provide has to come
     * from the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): NotificationComponent
    }
}
