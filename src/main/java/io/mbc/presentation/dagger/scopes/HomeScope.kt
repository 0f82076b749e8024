/*
 * Scope marker: HomeScope bindings live as long as their component.
 */
package io.mbc.presentation.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope()
