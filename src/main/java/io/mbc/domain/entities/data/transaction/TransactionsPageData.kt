package io.mbc.domain.entities.data.transaction

/**
 * Страница с транзакциями
 *
 * @property list - список транзакций
 * @property totalCount - общее количество транзакций
 */
data class TransactionsPageData(val list: List<TransactionData>,
                                val totalCount: Int)
