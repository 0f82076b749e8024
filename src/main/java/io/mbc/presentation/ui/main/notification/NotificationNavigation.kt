/*
 * Registers a nested navigation graph under route type R that starts at the notification list.
 * Selecting a notification pushes a Card route holding its id, and the card's back action pops
 * everything above the list entry.
 */
package io.mbc.presentation.ui.main.notification

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.notification.card._screen.NotificationCardScreen
import io.mbc.presentation.ui.main.notification.list._screen.NotificationListScreen

/**
 * NavGraphBuilder를 확장하여 Notification feature의 navigation graph를 빌드
 */
inline fun <reified R : Any> NavGraphBuilder.notificationGraph(
    navController: NavController,
    crossinline onMenuClicked: () -> Unit,
) = navigation<R>(startDestination = NotificationRoute.List) {

    composable<NotificationRoute.List> {
        NotificationListScreen(
            onNotificationClicked = { notificationId ->
                navController.navigate(NotificationRoute.Card(notificationId))
            },
            onMenuClicked = { onMenuClicked() }
        )
    }

    composable<NotificationRoute.Card> { backStackEntry ->
        val notificationId = backStackEntry.toRoute<NotificationRoute.Card>().notificationId
        // The non-inclusive pop keeps the list entry on top, and the popped card state is not
        // saved.
        NotificationCardScreen(notificationId = notificationId, onBackClicked = {
            navController.popBackStack(
                NotificationRoute.List::class,
                inclusive = false,
                saveState = false
            )
        })
    }

}
