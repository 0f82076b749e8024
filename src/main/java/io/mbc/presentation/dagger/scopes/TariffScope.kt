/*
 * Scope annotation: TariffScope bindings are built once per component.
 */
package io.mbc.presentation.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TariffScope()
