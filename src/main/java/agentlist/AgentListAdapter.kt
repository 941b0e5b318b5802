/*
 * Shows a two-level list: an outer BaseQuickAdapter row per category, and inside each row a nested
 * RecyclerView in a 4-column grid, fed by a private adapter over that category's agents. The
 * title's click listener is set once when a holder is created, and each agent cell's listener is
 * set when it is bound. Both listeners read the callback properties at click time, so callbacks
 * set after binding still take effect.
 */
package agentlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.common.bean.AgentData
import com.bridevan.zentarex.common.bean.CategorizedAgentData
import com.bridevan.zentarex.databinding.ItemCategoryAgentBinding
import com.bridevan.zentarex.databinding.ItemCategoryAgentGridListBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The home second floor's agent list: one row per category (its name over a grid of its agents).
 * A tap on an agent goes to [onAgentClick]; a tap on a category's name runs the item click.
 */
class AgentListAdapter : BaseQuickAdapter<CategorizedAgentData, AgentListAdapter.CategoryHolder>() {
    var onAgentClick: ((AgentData) -> Unit)? = null
    /**
     * Private and set only through setOnItemClick; a title tap before it is set does nothing.
     */
    private var onItemClick: (() -> Unit)? = null

    fun setOnItemClick(block: () -> Unit) {
        onItemClick = block
    }

    class CategoryHolder(val binding: ItemCategoryAgentBinding) : RecyclerView.ViewHolder(binding.root)

    class AgentHolder(val binding: ItemCategoryAgentGridListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CategoryHolder {
        val holder = CategoryHolder(ItemCategoryAgentBinding.inflate(LayoutInflater.from(context), parent, false))
        /**
         * The layout manager is set once per holder here, so binding a recycled row only swaps the
         * nested adapter.
         */
        holder.binding.agentsRlvCategoryAgentItem.layoutManager = GridLayoutManager(context, 4)
        holder.binding.titleTvCategoryAgentItem.setOnClickListener { onItemClick?.invoke() }
        return holder
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int, item: CategorizedAgentData?) {
        if (item == null) return
        holder.binding.titleTvCategoryAgentItem.text = item.name
        // Every bind gives the grid a new AgentGridAdapter over item.agents, so a recycled row
        // never keeps the previous category's agents.
        holder.binding.agentsRlvCategoryAgentItem.adapter = AgentGridAdapter(item.agents)
    }

    /**
     * Inner, so its cells can read the outer adapter's onAgentClick.
     */
    private inner class AgentGridAdapter(private val agents: List<AgentData>) : RecyclerView.Adapter<AgentHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AgentHolder(ItemCategoryAgentGridListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = agents.size

        override fun onBindViewHolder(holder: AgentHolder, position: Int) {
            val agent = agents[position]
            holder.binding.nameTvCategoryAgentGridListItem.text = agent.displayName
            holder.binding.iconImgItemCategoryAgentGridListItem.loadImage(agent.icon)
            // The listener captures this cell's agent at bind time, so a recycled cell reports the
            // agent it now shows.
            holder.binding.root.setOnClickListener { onAgentClick?.invoke(agent) }
        }
    }
}
