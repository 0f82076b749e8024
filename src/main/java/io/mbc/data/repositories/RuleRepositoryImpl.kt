package io.mbc.data.repositories

import io.mbc.domain.caches.RuleCache
import io.mbc.domain.entities.data.rule.RuleListData
import io.mbc.domain.repositories.RuleRepository
import io.mbc.domain.sources.remote.RuleRemoteDataSource
import javax.inject.Inject

/**
 * Репозиторий для получения правил работы сервиса
 */

internal class RuleRepositoryImpl @Inject constructor(
    private val ruleRuleRemoteDataSource: RuleRemoteDataSource,

    private val ruleCache: RuleCache
) : RuleRepository {

    /**
     * Запрос правил: сначала из кеша, иначе с сервера с сохранением в кеш
     *
     * [languageCode] - код языка
     * [RuleListData] - список правил
     */
    override suspend fun getRules(languageCode: String): RuleListData {
        val list = ruleCache.getRules(languageCode)

        // Rules are cached per language code. Only a null from the cache leads to a network
        // request.
        if (list != null) return list

        val rules = ruleRuleRemoteDataSource.getRules(languageCode)

        // Stores the rules under the same language code, so later calls for that language are
        // served from the cache.
        ruleCache.submit(languageCode, rules)

        return rules
    }

    /**
     * Метод предоставляет информацию, принял ли пользователь оферту
     * [franchiseeId] - ID франчайзи
     * [Boolean] - true - если пользователь принял оферту
     */
    override suspend fun isRulesAccepted(franchiseeId: Long): Boolean {
        // This result is never cached. Each call asks the server.
        return ruleRuleRemoteDataSource.isRulesAccepted(franchiseeId)
    }

    /**
     * Метод принения оферты
     * [franchiseeId] - ID пользователя
     */
    override suspend fun acceptRules(franchiseeId: Long) {
        ruleRuleRemoteDataSource.acceptRules(franchiseeId)
    }
}
