/*
 * Holds the latest rule list for each language code in a hash map with no locking. Submitting
 * again for the same code replaces the earlier list.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.RuleCache
import io.mbc.domain.entities.data.rule.RuleListData
import javax.inject.Inject

class RuleCacheImpl @Inject constructor() : RuleCache {

    private var map: HashMap<String, RuleListData> = hashMapOf()

    override fun submit(languageCode: String, ruleListData: RuleListData) {
        map[languageCode] = ruleListData
    }

    override fun getRules(languageCode: String): RuleListData? {
        return map[languageCode]
    }
}
