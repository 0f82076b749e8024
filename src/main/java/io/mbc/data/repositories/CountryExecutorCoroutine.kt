/*
 * Each call constructs a new repository.CountryRequest and starts it.
 */
package io.mbc.data.repositories

class CountryExecutorCoroutine(
    private val repository: DictionaryRepositoryImpl
) {

    suspend operator fun invoke() {

        repository.CountryRequest().start()
    }
}
