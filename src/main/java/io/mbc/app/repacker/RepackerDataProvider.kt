/*
 * Reads the bundled regInfo.json asset and parses it into RepackerData with Gson on the IO
 * dispatcher. The lazy deferred starts on the first provide call, and every later caller awaits
 * that same result, so the file is read at most once.
 */
package io.mbc.app.repacker

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@Singleton
class RepackerDataProvider @Inject constructor(private val context: Context) {

    private val repackerDataDeferred = CoroutineScope(Dispatchers.IO).async(
        start = CoroutineStart.LAZY
    ) {
        try {
            val repackerFileInfo = context.assets.open(REPACKER_FILE_NAME).bufferedReader()
                .use { it.readText() }
            val gson = Gson()
            gson.fromJson(repackerFileInfo, RepackerData::class.java)
        } catch (e: Exception) {
            // A missing or malformed asset yields null instead of an exception, so callers must
            // handle absent data.
            null
        }
    }

    suspend fun provide(): RepackerData? = repackerDataDeferred.await()

    private companion object {
        const val REPACKER_FILE_NAME = "regInfo.json"
    }

}
