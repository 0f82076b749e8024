/*
 * Produces UUID strings in two ways: from a given source string, or with no input.
 */
package io.mbc.domain.providers

interface UuidProvider {

    fun generate(source: String): String

    fun generate(): String
}
