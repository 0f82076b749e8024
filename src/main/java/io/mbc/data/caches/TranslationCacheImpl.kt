/*
 * Holds the latest translation list for each section in memory, one StateFlow per section, so
 * callers can read it at once or watch for changes. submit splits a flat list by key prefix and
 * passes each group to submitSection, which replaces that section's value.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.TranslationCache
import io.mbc.domain.entities.TranslationData
import io.mbc.domain.translation.Translations
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class TranslationCacheImpl @Inject constructor() : TranslationCache {

    companion object {
        private val sectionList = Translations.sections
    }

    private val sectionFlowMap = ConcurrentHashMap<Translations.Section, MutableStateFlow<List<TranslationData>>>()

    /**
     * A prefix matching no sectionName makes first throw NoSuchElementException before anything is
     * emitted; for example "auth.title" goes to the section named "auth".
     */
    override suspend fun submit(translationList: List<TranslationData>) {
        // Keys are "<section>.<name>"; group by the section prefix
        val sectionToTranslationList = translationList
            .groupBy { translationData ->
                translationData.key.split(".").first()
            }
            .mapKeys { (sectionName, _) ->
                sectionList.first { it.sectionName == sectionName }
            }

        // Sections absent from the input are not emitted to, so they keep their previous list.
        sectionToTranslationList.forEach { entry ->
            submitSection(entry.key, entry.value)
        }
    }

    override suspend fun submitSection(section: Translations.Section, translationList: List<TranslationData>) {
        getSectionFlow(section).emit(translationList)
    }

    /**
     * A StateFlow's replay cache holds exactly its current value, so this returns the last
     * submitted list, or an empty list before any submit.
     */
    override fun getSection(section: Translations.Section): List<TranslationData> = getSectionFlow(section)
        .replayCache
        .firstOrNull()
        ?: listOf()

    override fun subscribeSection(section: Translations.Section): Flow<List<TranslationData>> = getSectionFlow(section)
        .filterNotNull()

    /**
     * getOrPut hands every caller the same flow for a section, so submits and readers meet on one
     * flow.
     */
    private fun getSectionFlow(section: Translations.Section) = sectionFlowMap.getOrPut(section) { MutableStateFlow(listOf()) }

}
