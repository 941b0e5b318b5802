/*
 * Bundles eight unrelated callbacks into one function object, with caseIndex choosing which one
 * runs on each invoke. The callbacks persist a list through AnnotationLoader, inflate a
 * ViewBinding by reflection, insert event or reminder rows, apply image-template settings to a
 * ChatFragment, select a music effect, forward a usage-limit button action, and pick a reply-email
 * connector. receiver and argument are fixed at construction and cast inside each case, while obj
 * is the per-call input. If caseIndex does not match the captured types, the cast fails with
 * ClassCastException when invoke runs, not at construction.
 */
package app.annotation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import app.chat2.ChatMessageAdapter
import app.detail.listeners.DeferredTaskRunnable
import app.reminder.data.EventDao
import app.reminder.data.EventEntity
import app.reminder.data.ReminderDao
import app.reminder.data.ReminderEntity
import app.reminder.data.ReminderInsertAdapter
import com.bridevan.zentarex.common.bean.ConnectorInfo
import com.bridevan.zentarex.common.bean.ImageTemplates
import com.bridevan.zentarex.common.bean.MusicEffectData
import com.bridevan.zentarex.common.bean.UsageLimitCardData
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import fb.j_2
import fb.q_2
*/
import kotlin.coroutines.Continuation
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import x9.m_2
*/

/**
 * Several small callbacks sharing one class; [caseIndex] selects which one runs.
 */
class MultiCaseLambda(
    @JvmField
    val receiver: Any,
    @JvmField
    val argument: Any,
    @JvmField
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Puts the fragment in receiver and the list in argument, and fixes caseIndex at 5, the
     * music-effect case.
     */
    constructor(list: ArrayList<*>, fragment: ChatFragment) : this(fragment, list, 5)

    /**
     * Needed for unchecked generic casts such as the cast to EntityInsertAdapter<EventEntity>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 passes the continuation through, so its result is whatever persistAll
                // returns.
                val continuation = obj as Continuation<*>
                AnnotationLoader.persistAll(
                    receiver as AnnotationLoader,
                    argument as ArrayList<*>,
                    continuation
                )
            }

            1 -> {
                val cls = obj as Class<*>
                // Looks up a static inflate(LayoutInflater, ViewGroup, boolean). javaPrimitiveType
                // gives boolean.class, so the lookup matches a primitive parameter rather than
                // java.lang.Boolean; getMethod throws NoSuchMethodException when no such method
                // exists.
                val method = cls.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )

                // The null target works because inflate is static, and passing false means the
                // inflated view is not attached to the ViewGroup.
                val result = method.invoke(
                    null,
                    receiver as LayoutInflater,
                    argument as ViewGroup,
                    false
                )

                result as ViewBinding
            }

            2 -> {
                ((receiver as EventDao).insertAdapter as EntityInsertAdapter<EventEntity>)
                    .insert(obj as SQLiteConnection, argument as EventEntity)
                Unit
            }

            // Runs the insert and the two queries below on the same connection, because changes()
            // and last_insert_rowid() describe the most recent statement on that connection.
            3 -> {
                // Inserts the reminder and returns its row id, or -1 when no row was inserted.
                val connection = obj as SQLiteConnection
                val reminderDao = receiver as ReminderDao

                val insertAdapter = reminderDao.insertAdapter as ReminderInsertAdapter

                val entity = argument as ReminderEntity

                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; an
                // entity with id 7 is inserted as 7. INSERT OR ABORT makes a constraint conflict
                // fail the statement.
                connection.prepare(
                    "INSERT OR ABORT INTO `schedule_reminders` " +
                        "(`id`,`eventId`,`triggerTimeMs`,`requestCode`,`offsetMinutes`," +
                        "`occurrenceStartMs`,`title`,`provider`) " +
                        "VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
                ).use { statement ->
                    insertAdapter.bind(statement, entity)
                    statement.step()
                }

                val changes = connection.prepare("SELECT changes()").use { statement ->
                    statement.step()
                    statement.getLong(0)
                }

                // A count of 0 means no row was added, so the case returns -1 instead of a rowid.
                if (changes.toInt() == 0) {
                    -1L
                } else {
                    connection.prepare("SELECT last_insert_rowid()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                }
            }

            4 -> {
                // obj is the text that ends up in the chat input box.
                val str = obj as String
                val imageTemplates = argument as ImageTemplates

                val podcastStyleName = imageTemplates.podcastStyleName
                val language = imageTemplates.language

                val chatFragment = receiver as ChatFragment

                // The host is applied only when the style name equals one of hostOptions exactly;
                // a blank name or an empty option list skips this step.
                if (!podcastStyleName.isBlank() && !chatFragment.hostOptions.isEmpty()) {
                    val matchedHost = chatFragment.hostOptions.firstOrNull { option ->
                        option == podcastStyleName
                    }

                    if (matchedHost != null && !matchedHost.isBlank()) {
                        chatFragment.host = matchedHost
                        chatFragment.podcastAgentParamsView?.setSelectedHost(matchedHost)
                    }
                }

                // A null language becomes an empty string, so the language step below is skipped.
                val trimmedLanguage = language?.let { it.trim() } ?: ""

                if (!trimmedLanguage.isBlank()) {
                    // First compares the normalized language against languageOptions directly.
                    var matchedLanguage = chatFragment.languageOptions.firstOrNull { languageOption ->
                        !languageOption.isBlank() &&
                            !trimmedLanguage.isBlank() &&
                            ChatFragment.normalizeLanguageTag(languageOption) ==
                            ChatFragment.normalizeLanguageTag(trimmedLanguage)
                    }

                    // As a fallback, finds a pair whose second element matches after normalization
                    // and uses that pair's first element as the option.
                    val matchedPair = chatFragment.languageCodePairs.firstOrNull { pair ->
                        !pair.second.isBlank() &&
                            !trimmedLanguage.isBlank() &&
                            ChatFragment.normalizeLanguageTag(pair.second) ==
                            ChatFragment.normalizeLanguageTag(trimmedLanguage)
                    }

                    if (matchedLanguage == null) {
                        matchedLanguage = matchedPair?.first
                    }

                    if (matchedLanguage != null) {
                        chatFragment.language = matchedLanguage
                        chatFragment.podcastAgentParamsView?.setSelectedLanguage(matchedLanguage)
                    }
                }

                // Runs whether or not a host or language matched.
                chatFragment.binding.askInputViewChatAct.inputText = str
                Unit
            }

            5 -> {
                val effectCode = obj as String
                val options = argument as ArrayList<*>

                // When no effect has this code, nothing changes and the case returns Unit.
                val selectedEffect = options.firstOrNull { option ->
                    (option as MusicEffectData).code == effectCode
                } as MusicEffectData?

                if (selectedEffect != null) {
                    val chatFragment2 = receiver as ChatFragment

                    chatFragment2.selectedMusicEffect = selectedEffect

                    chatFragment2.musicAgentParamsView?.setSelectedEffect(selectedEffect)

                    chatFragment2.binding.askInputViewChatAct.setHintText(selectedEffect.placeholder)

                    // Finds the list position of the chosen effect to pass to the deferred task.
                    val selectedIndex = options.indexOfFirst { option ->
                        (option as MusicEffectData).code == selectedEffect.code
                    }

                    if (selectedIndex >= 0) {
                        // View.post queues the runnable on the UI thread, so it runs after the
                        // current callback returns rather than immediately.
                        chatFragment2.binding.root
                            .post(DeferredTaskRunnable(selectedIndex, 2, chatFragment2))
                    }
                }

                Unit
            }

            // When scriptHolderX is null, the button action is dropped.
            6 -> {
                (receiver as ChatMessageAdapter).scriptHolderX
                    ?.invoke((argument as UsageLimitCardData).buttonAction)
                Unit
            }

            else -> {
                // obj must be a non-null index; a null here throws at the !! below.
                val num = obj as Int?
                val replyEmailBottomSheetFragment = receiver as ReplyEmailBottomSheetFragment

                val list = argument as List<*>
                // getOrNull yields null for an out-of-range index; with a two-item list and index
                // 5, selectedConnector becomes null.
                replyEmailBottomSheetFragment.selectedConnector =
                    list.getOrNull(num!!) as ConnectorInfo?

                val textView = replyEmailBottomSheetFragment.binding.fromTvReplyEmail

                // Falls back to a string resource when there is no connector or its email is null.
                val email = replyEmailBottomSheetFragment.selectedConnector?.email
                    ?: replyEmailBottomSheetFragment.getString(2131886613)

                textView.text = email
                Unit
            }
        }
    }
}
