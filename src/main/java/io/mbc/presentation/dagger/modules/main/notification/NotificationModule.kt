/*
 * Registers notification bindings for Dagger under NotificationScope: the nested MediatorModule
 * maps NotificationMediator to its data-layer implementation and InteractorModule maps the list
 * and card interactors. Both nested modules take effect only because the outer module's includes
 * list names them, and each scoped binding resolves to one instance per NotificationScope
 * component.
 */
package io.mbc.presentation.dagger.modules.main.notification

import dagger.Binds
import dagger.Module

import io.mbc.data.mediators.NotificationMediatorImpl
import io.mbc.domain.interactors.notification.NotificationCardInteractor
import io.mbc.domain.interactors.notification.NotificationListInteractor
import io.mbc.domain.interactors.notification.impl.NotificationCardInteractorImpl
import io.mbc.domain.interactors.notification.impl.NotificationListInteractorImpl
import io.mbc.domain.mediators.NotificationMediator
import io.mbc.presentation.dagger.scopes.NotificationScope

@Module(includes = [
    NotificationModule.MediatorModule::class,
    NotificationModule.InteractorModule::class
])
interface NotificationModule {

    @Module
    interface MediatorModule {

        @Binds
        @NotificationScope
        fun provideNotificationMediator(impl: NotificationMediatorImpl): NotificationMediator
    }

    /**
     * If both interactors inject NotificationMediator, they receive the same instance, since the
     * mediator is scoped to the same component.
     */
    @Module
    interface InteractorModule {

        @Binds
        @NotificationScope
        fun provideNotificationListInteractor(impl: NotificationListInteractorImpl): NotificationListInteractor

        @Binds
        @NotificationScope
        fun provideNotificationCardInteractor(impl: NotificationCardInteractorImpl): NotificationCardInteractor
    }
}
