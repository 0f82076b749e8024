/*
 * Memberless marker annotation, retained at runtime and readable through reflection.
 */
package io.mbc.data.network.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderPlatform
