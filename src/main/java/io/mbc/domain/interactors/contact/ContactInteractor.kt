/*
 * Adds to BaseInteractor a stream of BadgeData and two plain string lookups: the selected language
 * code and the support email.
 */
package io.mbc.domain.interactors.contact

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface ContactInteractor : BaseInteractor {

    fun subscribeBadge(): Flow<BadgeData>

    fun getLanguageCode(): String
    fun getSupportEmail(): String
}
