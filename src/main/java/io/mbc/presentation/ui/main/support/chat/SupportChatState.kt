/*
 * Models the immutable screen state of a support chat: localized texts, flags for the menu, badge
 * and send button, the typed message, and an ordered list of chat items. Items form a sealed
 * hierarchy of client and operator messages, images and files, date separators, survey questions,
 * button keyboards, a typing indicator and two fixed markers. Each item kind builds its string id
 * in its own way, either from a passed value or from its own content. Client files share time,
 * name and size through three variants, and the Loading and Error variants take their id from the
 * file's Uri.
 */
package io.mbc.presentation.ui.main.support.chat

import android.net.Uri
import io.mbc.core.utils.DateTime
import io.mbc.data.utils.WebimHackUtils
import io.mbc.domain.entities.data.webim.WebimSurveyAnswer
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field except webimHackUtils has a default, so that value must be supplied at every
 * construction, while copy carries it along unchanged.
 */
data class SupportChatState(
    val localization: Localization = Localization(),
    val isMenuAvailable: Boolean = true,
    val isBadgeVisible: Boolean = false,
    val list: PersistentList<Item> = persistentListOf(),
    val messageText: String = "",
    val isSendEnabled: Boolean = false,
    val webimHackUtils: WebimHackUtils,
) : BaseState() {

    /**
     * Subclasses either override id with their own constructor property or pass a derived value up
     * to this constructor.
     */
    sealed class Item(open val id: String) {
        data class ClientMessage(
            override val id: String,
            val text: String,
            val date: String,
        ) : Item(id)

        data class ClientImage(
            override val id: String,
            val date: String,
            val fileUrl: String,
            val height: Int,
            val width: Int,
        ) : Item(id)

        /**
         * The base id is not overridden here, so each variant picks it. For example, Loading and
         * Error built from the same Uri get the same id, its toString text, while Success uses
         * whatever id it is given.
         */
        sealed class ClientFile(
            id: String,
            open val time: String,
            open val fileName: String,
            open val fileSize: String,
        ) : Item(id) {
            data class Loading(
                override val time: String,
                override val fileName: String,
                override val fileSize: String,
                val uri: Uri,
            ) : ClientFile(
                id = uri.toString(),
                time = time,
                fileName = fileName,
                fileSize = fileSize,
            )

            data class Success(
                override val id: String,
                override val time: String,
                override val fileName: String,
                override val fileSize: String,
                val fileUrl: String,
            ) : ClientFile(
                id = id,
                time = time,
                fileName = fileName,
                fileSize = fileSize,
            )

            data class Error(
                override val time: String,
                override val fileName: String,
                override val fileSize: String,
                val uri: Uri,
                val errorType: ErrorType,
            ) : ClientFile(
                id = uri.toString(),
                time = time,
                fileName = fileName,
                fileSize = fileSize,
            )

            /**
             * The first three values describe checks on the picked file, while FAILED_UPLOAD marks
             * a failed upload, and isFailedUpload is true only for that last value.
             */
            enum class ErrorType {
                LESS_MIN_SIZE,
                MORE_MAX_SIZE,
                INVALID_EXTENSION,
                FAILED_UPLOAD,
                ;

                val isFailedUpload
                    get() = this == FAILED_UPLOAD
            }
        }

        data class OperatorMessage(
            override val id: String,
            val senderName: String?,
            val text: String,
            val avatarUrl: String?,
            val date: String,
        ) : Item(id)

        data class OperatorImage(
            override val id: String,
            val date: String,
            val fileUrl: String,
            val avatarUrl: String?,
            val height: Int,
            val width: Int,
        ) : Item(id)

        data class OperatorFile(
            override val id: String,
            val date: String,
            val fileName: String,
            val fileUrl: String,
            val fileSize: String,
            val senderName: String,
            val avatarUrl: String,
        ) : Item(id)

        /**
         * The id is the millis value as text, so a DateTime with millis 1000 gives id "1000", and
         * two separators for the same instant share an id.
         */
        data class Date(val dateTime: DateTime) : Item(dateTime.millis.toString())

        /**
         * The id is the question text itself, so two questions with identical text have equal ids.
         */
        data class SurveyQuestion(
            val avatarUrl: String?,
            val text: String,
            val answer: WebimSurveyAnswer?,
        ) : Item(text)

        data class Keyboard(
            override val id: String,
            val list: PersistentList<Button>,
        ) : Item(id) {
            /**
             * Each button keeps serverSideId and buttonId as separate values next to its label and
             * selection flag.
             */
            data class Button(
                val serverSideId: String,
                val buttonId: String,
                val text: String,
                val isSelected: Boolean,
            )
        }

        /**
         * The id comes from the avatar URL, so typing indicators with the same avatar share an id.
         */
        data class OperatorTyping(val avatarUrl: String?) : Item(avatarUrl.orEmpty())

        /**
         * Both markers are singletons with fixed ids, so each has only one instance and one id.
         */
        data object ChatClosed : Item("chat_closed")
        data object SurveyFinished : Item("survey_finished")
    }

    /**
     * All texts default, so Localization() can be built with no arguments, as the state's own
     * default does.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val today: String = "",
        val supportAssistant: String = "",
        val typing: String = "",

        val yes: String = "",
        val no: String = "",
        val thanksForFeedback: String = "",
        val chatClosed: String = "",

        val errorImageUpload: String = "",
        val errorFileInvalidExtension: String = "",
        val errorFileTooSmall: String = "",
        val errorFileTooBig: String = "",
        val errorFileUpload: String = "",
    )
}
