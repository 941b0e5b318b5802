/*
 * Rows are built in onCreate from whatever actions holds at that point, so actions and the click
 * listener should be set before the popup is shown; a later change to actions adds no rows.
 */
package popup

import android.content.Context
import android.view.LayoutInflater
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.ItemMailAgentQuickActionBinding
import com.bridevan.zentarex.databinding.LayoutMailAgentQuickActionsPopupBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup listing the email's quick actions (layout_mail_agent_quick_actions_popup). A tap
 * closes the popup and hands the action's text to the click listener; the close icon only closes.
 */
class ActionListPopup(context: Context) : BottomPopupView(context) {
    /**
     * Items may be of any type: each row shows, and reports on a tap, the item's toString(), so a
     * null item appears as "null".
     */
    var actions: List<*> = emptyList<Any>()
    private var onActionClick: ((Any?) -> Any?)? = null

    fun setOnActionClick(listener: (Any?) -> Any?) {
        onActionClick = listener
    }

    override fun getImplLayoutId(): Int = R.layout.layout_mail_agent_quick_actions_popup

    override fun onCreate() {
        super.onCreate()
        val binding = LayoutMailAgentQuickActionsPopupBinding.bind(popupImplView)
        binding.closeImgMailAgentActions.setOnClickListener { dismiss() }
        val inflater = LayoutInflater.from(context)
        for (action in actions) {
            val text = action.toString()
            // The container is passed only for layout params; attachToRoot is false because the
            // row is added below with addView.
            val item = ItemMailAgentQuickActionBinding.inflate(inflater, binding.actionsContainerMailAgentActions, false)
            item.tvQuickAction.text = text
            // dismiss() runs first, then the listener gets the row's text; with no listener set, a
            // tap only closes the popup.
            item.root.setOnClickListener {
                dismiss()
                onActionClick?.invoke(text)
            }
            binding.actionsContainerMailAgentActions.addView(item.root)
        }
    }
}
