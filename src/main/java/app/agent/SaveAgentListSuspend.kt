/*
 * Fetches every agent, caches the list, and resumes a waiting caller. load runs AllAgentCall
 * through safeApiCall. When that succeeds with a non-null list, load replaces
 * GlobalState.agentList, and for a non-empty list it also stores the JSON under "agent_list". The
 * continuation gets the list, or null on a failed result or a thrown error. invoke lets the class
 * serve as a coroutine body.
 */
package app.agent

import kotlin.coroutines.resume
import app.core.PreferencesStore
import app.remote.GlobalState
import app.repo.calls.AllAgentCall
import app.speech.AppCoroutines
import app.speech.JsonUtils
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CancellableContinuation

class SaveAgentListSuspend(
    private val viewModel: ChatViewModel,
    private val outerContinuation: CancellableContinuation<ArrayList<out Any?>?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: ChatViewModel, outerContinuation: CancellableContinuation<ArrayList<out Any?>?>, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, outerContinuation)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        try {
            val resp = safeApiCall(false) { AllAgentCall(viewModel.repository)() }
            if (resp.isSuccess) {

                val list = resp.dataOrNull as ArrayList<out Any?>?
                if (list != null) {
                    val context = AppCoroutines.getGlobalContext()

                    // The global gets its own copy, so later changes to the returned list do not
                    // reach it.
                    GlobalState.agentList = ArrayList(list)

                    val prefs = PreferencesStore.getInstance(context)
                    val editor = prefs.editor

                    // An empty list still clears the global but leaves the stored JSON untouched,
                    // so the previous cached list survives.
                    if (!list.isEmpty()) {
                        // A serialization failure is only printed, and the list is still resumed
                        // to the caller.
                        try {
                            val json = JsonUtils.toJson(list)
                            if (json != null && !json.isEmpty()) {
                                editor.putString("agent_list", json)
                                editor.commit()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                outerContinuation.resume(list)
            } else {
                outerContinuation.resume(null)
            }
        } catch (e: Throwable) {
            outerContinuation.resume(null)
        }

    }
}
