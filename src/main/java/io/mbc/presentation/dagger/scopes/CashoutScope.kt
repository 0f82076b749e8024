/*
 * Ties scoped bindings to one instance per CashoutScope component lifetime.
 */
package io.mbc.presentation.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CashoutScope()
