/*
 * Streams BadgeData, with the user's verification flag fixed at subscription time.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.BadgeData
import kotlinx.coroutines.flow.Flow

interface BadgeMediator {
    fun subscribeBadge(isUserVerified: Boolean): Flow<BadgeData>
}
