/*
 * Separates bindings of the same type; an injection site must carry this annotation to match.
 */
package io.mbc.presentation.dagger.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TokenRefresh()
