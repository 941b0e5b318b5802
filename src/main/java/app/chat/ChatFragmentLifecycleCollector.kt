/*
 * Runs ChatFragmentStartup each time the fragment's view lifecycle reaches STARTED and cancels it
 * when it falls below STARTED; invoke suspends until that lifecycle is destroyed.
 */
package app.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridevan.zentarex.ui.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope

class ChatFragmentLifecycleCollector(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ChatFragmentStartup(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
