/*
 * Routes one of two results for the all-agents screen, picked by the action code given at
 * construction. Action 0 takes a category list Result: it stops the refresh spinner, swaps the
 * loading view for the list when needed and passes a successful list to the adapter. Any other
 * action takes a picked AgentData: it hides the keyboard, clears the ask input and opens that
 * agent.
 */
package app.agent.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import zentarex.util.hide
import zentarex.util.makeVisible
import app.speech.AppNavigator
import com.bridevan.zentarex.common.bean.AgentData
import com.bridevan.zentarex.ui.agent.AllAgentActivity

class AllAgentCallback(
    private val activity: AllAgentActivity,
    private val action: Int
) : (Any) -> Unit {

    override fun invoke(obj: Any) {
        when (action) {
            // Result of loading the agent categories
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = obj as Result<List<Nothing>>
                activity.binding.swipeRefreshAllAgentAct.isRefreshing = false
                val swipeRefreshAllAgentAct: View = activity.binding.swipeRefreshAllAgentAct
                // While the list is still hidden (as on the first load), show it and hide the
                // loading indicator; later calls find it visible and skip the swap.
                if (swipeRefreshAllAgentAct.visibility != View.VISIBLE) {
                    makeVisible(activity.binding.swipeRefreshAllAgentAct)
                    hide(activity.binding.loadingAllAgentAct)
                }
                // A failed Result leaves the adapter's current list unchanged, though the spinner
                // and view swap above have already run.
                result.onSuccess { list ->
                    activity.categoryAdapter.submitList(list)
                }
            }
            // An agent was picked
            else -> {
                // Every action other than 0 lands here, so obj must be an AgentData or this cast
                // throws.
                val agentKey = obj as AgentData
                val agentRlvAllAgentAct: View = activity.binding.agentRlvAllAgentAct
                val inputMethodManager =
                    agentRlvAllAgentAct.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(agentRlvAllAgentAct.windowToken, 0)
                activity.binding.askInputViewAllAgentAct.clearInput()
                AppNavigator.openAgent(activity, agentKey)
            }
        }
    }
}
