/*
 * Dagger scope: a DebugScope component reuses each scoped binding's instance.
 */
package io.mbc.presentation.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugScope()
