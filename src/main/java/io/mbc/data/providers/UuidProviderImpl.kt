/*
 * Generates UUID strings, either random or derived from a source string.
 */
package io.mbc.data.providers

import io.mbc.domain.providers.UuidProvider
import java.util.UUID
import javax.inject.Inject

internal class UuidProviderImpl @Inject constructor(
) : UuidProvider {

    override fun generate(): String = UUID.randomUUID().toString()
    /**
     * Name-based UUID from the source's UTF-8 bytes, so equal inputs always give the same result.
     */
    override fun generate(source: String): String = UUID.nameUUIDFromBytes(source.toByteArray()).toString()

}
