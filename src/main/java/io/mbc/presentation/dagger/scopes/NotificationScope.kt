/*
 * NotificationScope ties bindings to their component, and RUNTIME retention keeps it visible to
 * reflection.
 */
package io.mbc.presentation.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationScope()
