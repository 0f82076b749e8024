/*
 * Declares rule lists that are stored and looked up per language code; the lookup is nullable.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.rule.RuleListData

interface RuleCache {
    fun submit(languageCode: String, ruleListData: RuleListData)
    fun getRules(languageCode: String): RuleListData?
}
