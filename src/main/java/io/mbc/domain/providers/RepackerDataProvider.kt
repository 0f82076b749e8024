/*
 * Supplies RepackerData from a suspending call whose nullable result allows an implementation to
 * return no data.
 */
package io.mbc.domain.providers

import io.mbc.domain.entities.data.repacker.RepackerData

interface RepackerDataProvider {

    suspend fun provide(): RepackerData?
}
