/*
 * Bindings tagged GeneralScope are created once per matching component instance.
 */
package io.mbc.presentation.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GeneralScope()
