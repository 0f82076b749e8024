/*
 * Holds the immutable screen state for the rule list: translated labels, menu and badge flags, and
 * rows made of rules followed by a single version entry.
 */
package io.mbc.presentation.ui.main.rule.list

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.rule.RuleData
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class RuleListState(
    val localization: Localization = Localization(),
    val isMenuAvailable: Boolean = true,
    val isBadgeVisible: Boolean = false,
    val list: PersistentList<Item> = persistentListOf(),
) : BaseState() {

    sealed interface Item {
        data class Rule(
            val id: Long,
            val title: String,
        ) : Item {
            /**
             * Keeps only id and title from the domain rule, so position must be used for ordering
             * before this conversion.
             */
            constructor(ruleData: RuleData) : this(ruleData.id, ruleData.title)
        }

        /**
         * Appended as the last row and carries the rule set's update time.
         */
        data class Version(
            val dateTime: DateTime,
        ) : Item
    }

    /**
     * Both labels stay at their defaults until translations are received and copied in.
     */
    data class Localization(
        val title: String = "",
        val version: String = "",
    )
}
